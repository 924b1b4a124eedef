/*
 * Exposes the DrawText view of the fragment_guidefirst layout and provides static factories that
 * inflate the layout or bind its existing root. Calls without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_guidefirst, and
 * FragmentGuidefirstBindingImpl fills the field from slot 1.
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
 * Base binding for fragment_guidefirst: the views with ids.
 */
public abstract class FragmentGuidefirstBinding extends ViewDataBinding {
  /**
   * Final; it holds the view with id drawtext for the binding's lifetime.
   */
  @NonNull
  public final DrawText drawtext;

  /**
   * _localFieldCount counts watched observable fields; the Impl uses 0.
   */
  protected FragmentGuidefirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawText drawtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawtext = drawtext;
  }

  /**
   * If attachToRoot is false, the inflated layout is not added to root.
   */
  @NonNull
  public static FragmentGuidefirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidefirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidefirstBinding>inflateInternal(inflater, R.layout.fragment_guidefirst, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidefirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidefirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a view that has no parent.
    return ViewDataBinding.<FragmentGuidefirstBinding>inflateInternal(inflater, R.layout.fragment_guidefirst, null, false, component);
  }

  public static FragmentGuidefirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidefirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_guidefirst layout; the cast narrows the generic
    // binding.
    return (FragmentGuidefirstBinding)bind(component, view, R.layout.fragment_guidefirst);
  }
}
