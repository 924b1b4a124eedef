/*
 * Exposes the DrawText view of the fragment_guidethird layout and offers static factories that
 * inflate the layout or bind its existing root. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_guidethird, and the subclass
 * constructor supplies the DrawText.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.widget.DrawText;
import com.valdaria.pth.R;

/**
 * Base binding for fragment_guidethird: the views with ids.
 */
public abstract class FragmentGuidethirdBinding extends ViewDataBinding {
  /**
   * Final; it holds the view with id drawtext3 for the binding's lifetime.
   */
  @NonNull
  public final DrawText drawtext3;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentGuidethirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawText drawtext3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawtext3 = drawtext3;
  }

  /**
   * With attachToRoot false, the inflated layout is not added to root.
   */
  @NonNull
  public static FragmentGuidethirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidethirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidethirdBinding>inflateInternal(inflater, R.layout.fragment_guidethird, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidethirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidethirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<FragmentGuidethirdBinding>inflateInternal(inflater, R.layout.fragment_guidethird, null, false, component);
  }

  public static FragmentGuidethirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidethirdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_guidethird layout; the cast narrows the generic
    // binding to this type.
    return (FragmentGuidethirdBinding)bind(component, view, R.layout.fragment_guidethird);
  }
}
