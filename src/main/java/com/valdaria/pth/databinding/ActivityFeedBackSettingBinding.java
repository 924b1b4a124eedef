/*
 * Abstract binding for activity_feed_back_setting that exposes the EditText and the title view,
 * holds the FeedBackSettingPresenter the layout reads, and provides inflate and bind factories.
 * The subclass's setPresenter stores the presenter, and getPresenter reads it back. The factories
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind R.layout.activity_feed_back_setting.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.activity.FeedBackSettingActivity;
import com.valdaria.pth.R;

/**
 * Base binding for activity_feed_back_setting: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivityFeedBackSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInput;

  @NonNull
  public final View title;

  @Bindable
  protected FeedBackSettingActivity.FeedBackSettingPresenter mPresenter;

  protected ActivityFeedBackSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtInput, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInput = edtInput;
    this.title = title;
  }

  /**
   * The subclass implements this by storing the presenter, marking it dirty and asking for a
   * rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable FeedBackSettingActivity.FeedBackSettingPresenter Presenter);

  @Nullable
  public FeedBackSettingActivity.FeedBackSettingPresenter getPresenter() {
    // Returns the presenter last set, or null before any setPresenter call.
    return mPresenter;
  }

  @NonNull
  public static ActivityFeedBackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackSettingBinding>inflateInternal(inflater, R.layout.activity_feed_back_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackSettingBinding>inflateInternal(inflater, R.layout.activity_feed_back_setting, null, false, component);
  }

  public static ActivityFeedBackSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackSettingBinding)bind(component, view, R.layout.activity_feed_back_setting);
  }
}
