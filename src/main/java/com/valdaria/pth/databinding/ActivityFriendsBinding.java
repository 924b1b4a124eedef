/*
 * Abstract binding for activity_friends that exposes two KaitiTextViews and a ViewPager, holds the
 * FriendsPresenter the layout reads, and provides inflate and bind factories. The subclass's
 * setPresenter stores the presenter, and getPresenter returns it. The factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind R.layout.activity_friends.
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
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.ui.activity.FriendsActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Base binding for activity_friends: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final KaitiTextView tvFans;

  @NonNull
  public final KaitiTextView tvFriends;

  @NonNull
  public final ViewPager viewpagerFriends;

  @Bindable
  protected FriendsActivity.FriendsPresenter mPresenter;

  protected ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KaitiTextView tvFans, KaitiTextView tvFriends, ViewPager viewpagerFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFans = tvFans;
    this.tvFriends = tvFriends;
    this.viewpagerFriends = viewpagerFriends;
  }

  /**
   * The subclass implements this by storing the presenter, marking it dirty and requesting a
   * rebind; null is accepted and clears the click listeners on the next pass.
   */
  public abstract void setPresenter(@Nullable FriendsActivity.FriendsPresenter Presenter);

  @Nullable
  public FriendsActivity.FriendsPresenter getPresenter() {
    // Returns the last presenter set, or null before setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the layout becomes a child of root; with a null root nothing is
    // attached and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  public static ActivityFriendsBinding bind(@NonNull View view) {
    // Binds an already inflated activity_friends view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
