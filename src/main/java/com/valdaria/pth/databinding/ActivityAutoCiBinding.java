/*
 * Typed holder for the layout activity_auto_ci, exposing three TextViews and no variables. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding's bind, all keyed by that layout id. Callers therefore get the concrete subclass
 * with its views already located.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public abstract class ActivityAutoCiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvZero;

  /**
   * The subclass passes tvFirst, tvSecond and tvZero from bindings slots 2, 3 and 1.
   */
  protected ActivityAutoCiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond, TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvZero = tvZero;
  }

  @NonNull
  public static ActivityAutoCiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoCiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoCiBinding>inflateInternal(inflater, R.layout.activity_auto_ci, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoCiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoCiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<ActivityAutoCiBinding>inflateInternal(inflater, R.layout.activity_auto_ci, null, false, component);
  }

  public static ActivityAutoCiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoCiBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_auto_ci, cast to this type.
    return (ActivityAutoCiBinding)bind(component, view, R.layout.activity_auto_ci);
  }
}
