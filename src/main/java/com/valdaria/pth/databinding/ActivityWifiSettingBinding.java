/*
 * Declares the view handles and presenter slot for the Wi‑Fi setting layout, and offers the static
 * entry points that create a binding for it. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_wifi_setting. The returned
 * object is whatever concrete binding the data binding framework registers for that layout.
 * Subclasses receive the already-located views through the constructor and must implement
 * setPresenter.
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

import com.obnonia.shicijia.ui.activity.WifiSettingActivity;
import com.valdaria.pth.R;

public abstract class ActivityWifiSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOnlyWifi;

  @NonNull
  public final ImageView ivOpenFourGeneration;

  @NonNull
  public final ImageView ivPlayCache;

  @NonNull
  public final ImageView ivTwoOrThreeGeneration;

  @NonNull
  public final View title;

  /**
   * Protected so the implementation can write it in setPresenter and read it in executeBindings;
   * getPresenter returns it unchanged, which is null until a presenter is set.
   */
  @Bindable
  protected WifiSettingActivity.WifiSettingPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive already cast from the
   * implementation's binding array.
   */
  protected ActivityWifiSettingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivOnlyWifi, ImageView ivOpenFourGeneration,
      ImageView ivPlayCache, ImageView ivTwoOrThreeGeneration, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOnlyWifi = ivOnlyWifi;
    this.ivOpenFourGeneration = ivOpenFourGeneration;
    this.ivPlayCache = ivPlayCache;
    this.ivTwoOrThreeGeneration = ivTwoOrThreeGeneration;
    this.title = title;
  }

  public abstract void setPresenter(@Nullable WifiSettingActivity.WifiSettingPresenter Presenter);

  @Nullable
  public WifiSettingActivity.WifiSettingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiSettingBinding>inflateInternal(inflater, R.layout.activity_wifi_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityWifiSettingBinding>inflateInternal(inflater, R.layout.activity_wifi_setting, null, false, component);
  }

  public static ActivityWifiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already-inflated view; the cast relies on that view having been
    // inflated from activity_wifi_setting.
    return (ActivityWifiSettingBinding)bind(component, view, R.layout.activity_wifi_setting);
  }
}
