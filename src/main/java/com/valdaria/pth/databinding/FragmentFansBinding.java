/*
 * Exposes the RecyclerView of the fragment_fans layout and offers static factories that inflate
 * the layout or bind an existing root view. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_fans, and FragmentFansBindingImpl
 * fills the field.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdaria.pth.R;

/**
 * Base binding for fragment_fans: the views with ids.
 */
public abstract class FragmentFansBinding extends ViewDataBinding {
  /**
   * Final; the Impl supplies slot 1 of its bindings array.
   */
  @NonNull
  public final RecyclerView recyclerviewFans;

  /**
   * _localFieldCount is the count of watched observable fields, which is 0 from the Impl.
   */
  protected FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewFans = recyclerviewFans;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view stays
   * unattached.
   */
  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view without a parent.
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
  }

  public static FragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_fans layout and casts the generic binding to
    // this type.
    return (FragmentFansBinding)bind(component, view, R.layout.fragment_fans);
  }
}
