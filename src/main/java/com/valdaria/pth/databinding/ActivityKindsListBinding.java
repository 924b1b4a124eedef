/*
 * Gives typed access to the activity_kinds_list layout: a RecyclerView and a KaitiTextView, each
 * captured by id, with no bindable variable. Static inflate overloads end in inflateInternal with
 * R.layout.activity_kinds_list. Static bind overloads end in the base bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Base binding for activity_kinds_list: the views with ids.
 */
public abstract class ActivityKindsListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final RecyclerView recyclerviewKindsItem;

  /**
   * Set only by the constructor, together with the list.
   */
  @NonNull
  public final KaitiTextView tvKinds;

  /**
   * The list comes before the text view; a subclass must pass them in this order.
   */
  protected ActivityKindsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewKindsItem, KaitiTextView tvKinds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewKindsItem = recyclerviewKindsItem;
    this.tvKinds = tvKinds;
  }

  @NonNull
  public static ActivityKindsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKindsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the meaning they have in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityKindsListBinding>inflateInternal(inflater, R.layout.activity_kinds_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKindsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKindsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attaching.
    return ViewDataBinding.<ActivityKindsListBinding>inflateInternal(inflater, R.layout.activity_kinds_list, null, false, component);
  }

  public static ActivityKindsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKindsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an activity_kinds_list layout for the cast to succeed.
    return (ActivityKindsListBinding)bind(component, view, R.layout.activity_kinds_list);
  }
}
