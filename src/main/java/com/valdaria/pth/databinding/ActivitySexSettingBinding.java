/*
 * Declares typed view references and a presenter slot for the activity_sex_setting layout, plus
 * static methods that inflate that layout or attach to an existing view and return the binding as
 * this type. A subclass finds the views and passes them to the constructor, which keeps them in
 * public final fields. The presenter lives in a protected @Bindable field whose setter is left to
 * subclasses.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.activity.SexSettingActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

public abstract class ActivitySexSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button save;

  @NonNull
  public final View title;

  @NonNull
  public final KaitiTextView tvMan;

  @NonNull
  public final KaitiTextView tvWoman;

  @Bindable
  protected SexSettingActivity.SexSettingPresenter mPresenter;

  /**
   * Takes views that are already located; _localFieldCount is passed to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  protected ActivitySexSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button save, View title, KaitiTextView tvMan, KaitiTextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
    this.title = title;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  /**
   * ActivitySexSettingBindingImpl implements this by storing the presenter, setting a dirty bit
   * and requesting a rebind.
   */
  public abstract void setPresenter(@Nullable SexSettingActivity.SexSettingPresenter Presenter);

  @Nullable
  public SexSettingActivity.SexSettingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySexSettingBinding>inflateInternal(inflater, R.layout.activity_sex_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivitySexSettingBinding>inflateInternal(inflater, R.layout.activity_sex_setting, null, false, component);
  }

  public static ActivitySexSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySexSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_sex_setting layout.
    return (ActivitySexSettingBinding)bind(component, view, R.layout.activity_sex_setting);
  }
}
