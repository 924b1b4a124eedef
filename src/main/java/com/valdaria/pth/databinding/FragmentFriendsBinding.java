/*
 * Exposes the RecyclerView of the fragment_friends layout and provides static factories to inflate
 * that layout or bind its existing root. Overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_friends, and
 * FragmentFriendsBindingImpl fills the field.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdaria.pth.R;

/**
 * Base binding for fragment_friends: the views with ids.
 */
public abstract class FragmentFriendsBinding extends ViewDataBinding {
  /**
   * Final; the Impl supplies it from slot 1 of the bindings array.
   */
  @NonNull
  public final RecyclerView recyclerviewFriends;

  /**
   * The Impl passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewFriends = recyclerviewFriends;
  }

  /**
   * Setting attachToRoot to false keeps the view unattached while root still provides layout
   * parameters.
   */
  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give an unattached view.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  public static FragmentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_friends layout; the cast narrows the generic
    // binding.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
