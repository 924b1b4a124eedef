/*
 * Abstract binding for activity_comment_setting that holds three ImageView and TextView pairs with
 * ids (all, care and close) and offers inflate and bind factories. The factories without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads build the binding from R.layout.activity_comment_setting through ViewDataBinding.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Base binding for activity_comment_setting: the views with ids.
 */
public abstract class ActivityCommentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allImage;

  @NonNull
  public final ImageView careImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final TextView tvClose;

  /**
   * The subclass passes in the views it found for the ids. _localFieldCount is the number of
   * observable fields the binding tracks, and the implementation passes zero.
   */
  protected ActivityCommentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allImage, ImageView careImage, ImageView closeImage, TextView tvAll,
      TextView tvCare, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allImage = allImage;
    this.careImage = careImage;
    this.closeImage = closeImage;
    this.tvAll = tvAll;
    this.tvCare = tvCare;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ActivityCommentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses whether the inflated layout becomes a child of root; a null root means
    // no parent and no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentSettingBinding>inflateInternal(inflater, R.layout.activity_comment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityCommentSettingBinding>inflateInternal(inflater, R.layout.activity_comment_setting, null, false, component);
  }

  public static ActivityCommentSettingBinding bind(@NonNull View view) {
    // bind attaches a binding to a view already inflated from this layout rather than inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (ActivityCommentSettingBinding)bind(component, view, R.layout.activity_comment_setting);
  }
}
