/*
 * Exposes the DrawText view of the fragment_guidesecond layout and offers static factories to
 * inflate the layout or bind its existing root. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_guidesecond, and
 * FragmentGuidesecondBindingImpl fills the field from slot 1.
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
 * Base binding for fragment_guidesecond: the views with ids.
 */
public abstract class FragmentGuidesecondBinding extends ViewDataBinding {
  /**
   * Final; it points at the view with id drawtext2 for the binding's lifetime.
   */
  @NonNull
  public final DrawText drawtext2;

  /**
   * _localFieldCount counts observable fields being watched; the Impl supplies 0.
   */
  protected FragmentGuidesecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawText drawtext2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawtext2 = drawtext2;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and is not the parent.
   */
  @NonNull
  public static FragmentGuidesecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidesecondBinding>inflateInternal(inflater, R.layout.fragment_guidesecond, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidesecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a view that has no parent.
    return ViewDataBinding.<FragmentGuidesecondBinding>inflateInternal(inflater, R.layout.fragment_guidesecond, null, false, component);
  }

  public static FragmentGuidesecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidesecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_guidesecond layout; the cast narrows the generic
    // binding.
    return (FragmentGuidesecondBinding)bind(component, view, R.layout.fragment_guidesecond);
  }
}
