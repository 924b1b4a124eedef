/*
 * Gives typed access to the views of the layout activity_about_us_setting and to its presenter
 * variable, and builds instances of the binding from that layout. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout id, so what callers
 * get back is the concrete subclass with its views already found. Callers then hand over a
 * presenter through setPresenter, which the subclass implements and which stores into mPresenter.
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

import com.obnonia.shicijia.ui.activity.AboutUsSettingActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

public abstract class ActivityAboutUsSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View title;

  @NonNull
  public final KaitiTextView tvMoreProduction;

  @NonNull
  public final KaitiTextView tvUserProtocol;

  @NonNull
  public final KaitiTextView tvWeixinPublic;

  /**
   * Null until the subclass's setPresenter stores a presenter, so getPresenter can return null.
   */
  @Bindable
  protected AboutUsSettingActivity.AboutUsSettingPresenter mPresenter;

  /**
   * Stores the five views the subclass picks out of its bindings array; _localFieldCount goes to
   * the base class as the number of observed local fields, which is 0 in the shown subclass.
   */
  protected ActivityAboutUsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, View title, KaitiTextView tvMoreProduction, KaitiTextView tvUserProtocol,
      KaitiTextView tvWeixinPublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.title = title;
    this.tvMoreProduction = tvMoreProduction;
    this.tvUserProtocol = tvUserProtocol;
    this.tvWeixinPublic = tvWeixinPublic;
  }

  public abstract void setPresenter(@Nullable AboutUsSettingActivity.AboutUsSettingPresenter presenter);

  @Nullable
  public AboutUsSettingActivity.AboutUsSettingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAboutUsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and adds it to root only when attachToRoot is true; root
    // still supplies layout params when not attaching.
    return ViewDataBinding.<ActivityAboutUsSettingBinding>inflateInternal(inflater, R.layout.activity_about_us_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityAboutUsSettingBinding>inflateInternal(inflater, R.layout.activity_about_us_setting, null, false, component);
  }

  public static ActivityAboutUsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityAboutUsSettingBinding)bind(component, view, R.layout.activity_about_us_setting);
  }
}
