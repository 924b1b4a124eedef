/*
 * Declares the abstract binding for the activity_share_setting layout. It holds the title view and
 * the presenter variable. Every static inflate and bind overload hands this layout's id to the
 * data binding library and returns a subclass that supplies setPresenter. Callers inflate or bind
 * first, then pass a presenter to setPresenter so the subclass can rebind the views.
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

import com.obnonia.shicijia.ui.activity.ShareSettingActivity;
import com.valdaria.pth.R;

/**
 * Base binding for activity_share_setting: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivityShareSettingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found for R.id.title and never reassigned. It
   * is typed only as View, so callers must cast it for anything more specific.
   */
  @NonNull
  public final View title;

  @Bindable
  protected ShareSettingActivity.ShareSettingPresenter mPresenter;

  protected ActivityShareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setPresenter(@Nullable ShareSettingActivity.ShareSettingPresenter Presenter);

  @Nullable
  public ShareSettingActivity.ShareSettingPresenter getPresenter() {
    // Returns null until setPresenter has run, and after that whatever was last passed, which may
    // also be null.
    return mPresenter;
  }

  @NonNull
  public static ActivityShareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, tied to R.layout.activity_share_setting.
    return ViewDataBinding.<ActivityShareSettingBinding>inflateInternal(inflater, R.layout.activity_share_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityShareSettingBinding>inflateInternal(inflater, R.layout.activity_share_setting, null, false, component);
  }

  public static ActivityShareSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_share_setting layout.
    return (ActivityShareSettingBinding)bind(component, view, R.layout.activity_share_setting);
  }
}
