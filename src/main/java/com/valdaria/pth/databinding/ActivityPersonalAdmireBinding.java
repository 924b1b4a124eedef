/*
 * Declares the typed view holder for the activity_personal_admire layout. It exposes a settings
 * Button, a KaitiTextView title and a RecyclerView, and carries a bindable
 * PersonalSettingPresenter. The static inflate and bind methods pass this layout id to
 * ViewDataBinding or DataBindingUtil, and the concrete subclass implements setPresenter to store
 * the presenter and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.activity.PersonalSettingActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

public abstract class ActivityPersonalAdmireBinding extends ViewDataBinding {
  /**
   * These three views arrive already located in the inflated tree and never change for the life of
   * the binding.
   */
  @NonNull
  public final Button settingBtn;

  @NonNull
  public final KaitiTextView title;

  @NonNull
  public final RecyclerView worksView;

  /**
   * The layout uses PersonalSettingActivity's presenter type. It stays null until setPresenter is
   * called.
   */
  @Bindable
  protected PersonalSettingActivity.PersonalSettingPresenter mPresenter;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityPersonalAdmireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button settingBtn, KaitiTextView title, RecyclerView worksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBtn = settingBtn;
    this.title = title;
    this.worksView = worksView;
  }

  /**
   * Implemented by the subclass so the new presenter marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setPresenter(@Nullable PersonalSettingActivity.PersonalSettingPresenter presenter);

  @Nullable
  public PersonalSettingActivity.PersonalSettingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPersonalAdmireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAdmireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalAdmireBinding>inflateInternal(inflater, R.layout.activity_personal_admire, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ActivityPersonalAdmireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAdmireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalAdmireBinding>inflateInternal(inflater, R.layout.activity_personal_admire, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_personal_admire, using the default binding
   * component.
   */
  public static ActivityPersonalAdmireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalAdmireBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalAdmireBinding)bind(component, view, R.layout.activity_personal_admire);
  }
}
