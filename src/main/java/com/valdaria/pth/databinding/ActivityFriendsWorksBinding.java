/*
 * Gives typed access to the activity_friends_works layout: the RecyclerView that has an id, a
 * presenter slot, and static factories that either inflate the layout or attach to views that
 * already exist. Each inflate overload ends in inflateInternal with
 * R.layout.activity_friends_works. Each bind overload ends in the base bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies worksView
 * through the constructor and implements setPresenter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.activity.FriendsWorksActivity;
import com.valdaria.pth.R;

/**
 * Base binding for activity_friends_works: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivityFriendsWorksBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds by id, and never reassigned.
   */
  @NonNull
  public final RecyclerView worksView;

  @Bindable
  protected FriendsWorksActivity.FriendsWorksPresenter mPresenter;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected ActivityFriendsWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView worksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.worksView = worksView;
  }

  /**
   * The subclass stores the presenter and asks for a rebind. A null presenter leaves the margin at
   * 0 and removes click handling on the next pass.
   */
  public abstract void setPresenter(@Nullable FriendsWorksActivity.FriendsWorksPresenter Presenter);

  @Nullable
  public FriendsWorksActivity.FriendsWorksPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityFriendsWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on as for LayoutInflater.inflate, and the type argument
    // fixes the result type.
    return ViewDataBinding.<ActivityFriendsWorksBinding>inflateInternal(inflater, R.layout.activity_friends_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back without a parent.
    return ViewDataBinding.<ActivityFriendsWorksBinding>inflateInternal(inflater, R.layout.activity_friends_works, null, false, component);
  }

  public static ActivityFriendsWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_friends_works layout, or the cast of the base result
    // fails.
    return (ActivityFriendsWorksBinding)bind(component, view, R.layout.activity_friends_works);
  }
}
