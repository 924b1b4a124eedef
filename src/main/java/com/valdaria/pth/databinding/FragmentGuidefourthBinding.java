/*
 * Exposes the DrawText view of the fragment_guidefourth layout and offers static factories to
 * inflate the layout or bind its root. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_guidefourth, and
 * FragmentGuidefourthBindingImpl fills the field from slot 1.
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
 * Base binding for fragment_guidefourth: the views with ids.
 */
public abstract class FragmentGuidefourthBinding extends ViewDataBinding {
  /**
   * Final; it refers to the view with id drawtext4 for the binding's lifetime.
   */
  @NonNull
  public final DrawText drawtext4;

  /**
   * _localFieldCount is the number of watched observable fields; the Impl passes 0.
   */
  protected FragmentGuidefourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawText drawtext4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawtext4 = drawtext4;
  }

  /**
   * Setting attachToRoot to false leaves the inflated view outside root.
   */
  @NonNull
  public static FragmentGuidefourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidefourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidefourthBinding>inflateInternal(inflater, R.layout.fragment_guidefourth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidefourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidefourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce an unattached view.
    return ViewDataBinding.<FragmentGuidefourthBinding>inflateInternal(inflater, R.layout.fragment_guidefourth, null, false, component);
  }

  public static FragmentGuidefourthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidefourthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_guidefourth layout; the cast narrows the generic
    // binding to this type.
    return (FragmentGuidefourthBinding)bind(component, view, R.layout.fragment_guidefourth);
  }
}
