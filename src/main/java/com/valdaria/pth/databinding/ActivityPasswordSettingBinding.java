/*
 * Declares the typed view holder for the activity_password_setting layout. It exposes one view,
 * title, and a bindable PasswordSettingPresenter. The static inflate and bind methods pass the
 * layout id to ViewDataBinding or DataBindingUtil to build the binding, and the concrete subclass
 * implements setPresenter.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.activity.PasswordSettingActivity;
import com.valdaria.pth.R;

public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View title;

  /**
   * Null until setPresenter is called. getPresenter returns it unchanged.
   */
  @Bindable
  protected PasswordSettingActivity.PasswordSettingPresenter mPresenter;

  /**
   * title arrives already located in the inflated tree. The subclass passes 0 as _localFieldCount.
   */
  protected ActivityPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented by the subclass so setting the presenter also marks the binding dirty and requests
   * a rebind.
   */
  public abstract void setPresenter(@Nullable PasswordSettingActivity.PasswordSettingPresenter presenter);

  @Nullable
  public PasswordSettingActivity.PasswordSettingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ActivityPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordSettingBinding)bind(component, view, R.layout.activity_password_setting);
  }
}
