/*
 * Declares the views of activity_message_setting that the code reaches, three notice icons and a
 * title, together with the MessageSettingPresenter that the layout binds. Callers create it
 * through inflate or bind, which each return the subclass for R.layout.activity_message_setting.
 * They then hand over a presenter through the abstract setPresenter, which the subclass implements
 * by storing mPresenter and scheduling a rebind. getPresenter only reads back that stored value.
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

import com.obnonia.shicijia.ui.activity.MessageSettingActivity;
import com.valdaria.pth.R;

/**
 * Base binding for activity_message_setting: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFriendsMessageNotice;

  @NonNull
  public final ImageView ivPushMyDynamic;

  @NonNull
  public final ImageView ivReceiverPushNotice;

  /**
   * Typed as plain View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View title;

  /**
   * Written only by the subclass's setPresenter and read by getPresenter and the bind pass; it
   * stays null until a presenter is set.
   */
  @Bindable
  protected MessageSettingActivity.MessageSettingPresenter mPresenter;

  /**
   * Subclasses pass the icons and title already cast from the inflated tree.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFriendsMessageNotice, ImageView ivPushMyDynamic, ImageView ivReceiverPushNotice,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFriendsMessageNotice = ivFriendsMessageNotice;
    this.ivPushMyDynamic = ivPushMyDynamic;
    this.ivReceiverPushNotice = ivReceiverPushNotice;
    this.title = title;
  }

  /**
   * Implementations store the presenter, mark it dirty and queue a rebind, so views change on the
   * next bind pass and not at once.
   */
  public abstract void setPresenter(@Nullable MessageSettingActivity.MessageSettingPresenter Presenter);

  @Nullable
  public MessageSettingActivity.MessageSettingPresenter getPresenter() {
    // Returns whatever was last set, including null.
    return mPresenter;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; the overloads without a
   * component use DataBindingUtil's default.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_message_setting.
   */
  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
