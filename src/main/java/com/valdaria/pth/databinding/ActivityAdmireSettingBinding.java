/*
 * Typed holder for the layout activity_admire_setting, exposing its bar image and title views and
 * a PersonalSettingPresenter variable. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id and returns the concrete subclass. The subclass
 * implements setPresenter, which stores into mPresenter.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.activity.PersonalSettingActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

public abstract class ActivityAdmireSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarNotNotice;

  @NonNull
  public final KaitiTextView title;

  /**
   * Null until the subclass's setPresenter runs; getPresenter returns it as is.
   */
  @Bindable
  protected PersonalSettingActivity.PersonalSettingPresenter mPresenter;

  /**
   * Receives the two id-only views from the subclass's bindings array; _localFieldCount is passed
   * to the base class unchanged.
   */
  protected ActivityAdmireSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarNotNotice, KaitiTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarNotNotice = ivBarNotNotice;
    this.title = title;
  }

  public abstract void setPresenter(@Nullable PersonalSettingActivity.PersonalSettingPresenter presenter);

  @Nullable
  public PersonalSettingActivity.PersonalSettingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAdmireSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmireSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params and adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAdmireSettingBinding>inflateInternal(inflater, R.layout.activity_admire_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdmireSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmireSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityAdmireSettingBinding>inflateInternal(inflater, R.layout.activity_admire_setting, null, false, component);
  }

  public static ActivityAdmireSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdmireSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for a view already inflated from activity_admire_setting and casts it to
    // this type.
    return (ActivityAdmireSettingBinding)bind(component, view, R.layout.activity_admire_setting);
  }
}
