/*
 * Exposes the RecyclerView of the activity_personal_message_setting layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each factory without a component argument forwards to a deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the twins pass the layout id to ViewDataBinding,
 * which returns the concrete binding.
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
 * Base binding for activity_personal_message_setting: the views with ids.
 */
public abstract class ActivityPersonalMessageSettingBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the concrete subclass fills it from slot 1 of its mapped
   * view array.
   */
  @NonNull
  public final RecyclerView messageView;

  /**
   * The local field count goes to ViewDataBinding unchanged; the concrete subclass passes 0
   * because it observes no fields.
   */
  protected ActivityPersonalMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  @NonNull
  public static ActivityPersonalMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalMessageSettingBinding>inflateInternal(inflater, R.layout.activity_personal_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityPersonalMessageSettingBinding>inflateInternal(inflater, R.layout.activity_personal_message_setting, null, false, component);
  }

  public static ActivityPersonalMessageSettingBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalMessageSettingBinding)bind(component, view, R.layout.activity_personal_message_setting);
  }
}
