/*
 * Declares the view fields and presenter slot for the name-setting layout: a nickname EditText, a
 * save Button and a title View. Static factories inflate R.layout.activity_name_setting or bind an
 * existing view. The overloads without a component fall through to the deprecated component-taking
 * versions using DataBindingUtil.getDefaultComponent(). The subclass implements setPresenter and
 * the binding pass.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.activity.NameSettingActivity;
import com.valdaria.pth.R;

/**
 * To create an instance against a child view, use
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link #bind(android.view.View)}.
 */
public abstract class ActivityNameSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNickName;
  @NonNull
  public final Button save;
  /**
   * title is typed as a plain View, so any caller needing a specific widget type has to cast it.
   */
  @NonNull
  public final View title;
  /**
   * Written by the subclass's setPresenter and read by getPresenter; it is null until a presenter
   * is set.
   */
  @Bindable
  protected NameSettingActivity.NameSettingPresenter mPresenter;

  protected ActivityNameSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtNickName, Button save, View title) {
    // The local field count flows to the base class; the subclass passes 0 since nothing here is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNickName = edtNickName;
    this.save = save;
    this.title = title;
  }

  /**
   * Implementations store the presenter and schedule a rebind that reapplies the layout's margin.
   */
  public abstract void setPresenter(@Nullable NameSettingActivity.NameSettingPresenter Presenter);

  @Nullable
  public NameSettingActivity.NameSettingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityNameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so binding adapters registered globally apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed name-setting layout id, so the fields above always correspond to views in
    // that layout.
    return ViewDataBinding
        .<ActivityNameSettingBinding>inflateInternal(inflater, R.layout.activity_name_setting, root,
            attachToRoot, component);
  }

  @NonNull
  public static ActivityNameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding
        .<ActivityNameSettingBinding>inflateInternal(inflater, R.layout.activity_name_setting, null,
            false, component);
  }

  @NonNull
  public static ActivityNameSettingBinding bind(@NonNull View view) {
    // Expects a view inflated from the name-setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the base class using this layout id and casts the result to this type.
    return (ActivityNameSettingBinding) bind(component, view, R.layout.activity_name_setting);
  }
}
