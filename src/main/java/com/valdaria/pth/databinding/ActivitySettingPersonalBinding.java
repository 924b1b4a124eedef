/*
 * Exposes ten views of the activity_setting_personal layout, among them a CircleImageView avatar,
 * a plain View named title and eight KaitiTextView labels, plus a PersonalSettingPresenter slot
 * that a concrete subclass fills through setPresenter. The static factories pair up: overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated variants, which
 * give the layout id to ViewDataBinding to inflate a new tree or bind an existing one.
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

import com.obnonia.shicijia.ui.activity.PersonalSettingActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.valdaria.pth.R;

/**
 * Base binding for activity_setting_personal: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivitySettingPersonalBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Typed as plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View title;

  @NonNull
  public final KaitiTextView tvCurrentPosition;

  @NonNull
  public final KaitiTextView tvNickName;

  @NonNull
  public final KaitiTextView tvSettingAvatar;

  @NonNull
  public final KaitiTextView tvSettingName;

  @NonNull
  public final KaitiTextView tvSettingPassword;

  @NonNull
  public final KaitiTextView tvSettingPosition;

  @NonNull
  public final KaitiTextView tvSettingSex;

  @NonNull
  public final KaitiTextView tvSex;

  @Bindable
  protected PersonalSettingActivity.PersonalSettingPresenter mPresenter;

  protected ActivitySettingPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, View title, KaitiTextView tvCurrentPosition,
      KaitiTextView tvNickName, KaitiTextView tvSettingAvatar, KaitiTextView tvSettingName,
      KaitiTextView tvSettingPassword, KaitiTextView tvSettingPosition, KaitiTextView tvSettingSex,
      KaitiTextView tvSex) {
    // Passes the local field count through and keeps each view argument unchanged in its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.title = title;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvNickName = tvNickName;
    this.tvSettingAvatar = tvSettingAvatar;
    this.tvSettingName = tvSettingName;
    this.tvSettingPassword = tvSettingPassword;
    this.tvSettingPosition = tvSettingPosition;
    this.tvSettingSex = tvSettingSex;
    this.tvSex = tvSex;
  }

  /**
   * Left abstract; the concrete binding decides how a new presenter marks views for rebinding.
   */
  public abstract void setPresenter(@Nullable PersonalSettingActivity.PersonalSettingPresenter Presenter);

  @Nullable
  public PersonalSettingActivity.PersonalSettingPresenter getPresenter() {
    // Null until a presenter has been set.
    return mPresenter;
  }

  @NonNull
  public static ActivitySettingPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the component object is passed to ViewDataBinding unchanged.
    return ViewDataBinding.<ActivitySettingPersonalBinding>inflateInternal(inflater, R.layout.activity_setting_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent; the caller adds the root view to the hierarchy.
    return ViewDataBinding.<ActivitySettingPersonalBinding>inflateInternal(inflater, R.layout.activity_setting_personal, null, false, component);
  }

  public static ActivitySettingPersonalBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPersonalBinding)bind(component, view, R.layout.activity_setting_personal);
  }
}
