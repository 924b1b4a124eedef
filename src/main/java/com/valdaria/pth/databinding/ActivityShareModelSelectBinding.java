/*
 * Declares typed references to the views of the activity_share_model_select layout: image views,
 * linear layouts, a text view and a ViewPager. It also holds a presenter slot of type
 * ModelSelectPresenter. A subclass finds the views and passes them to the constructor, which keeps
 * each in a public final field. Static inflate and bind methods create or attach the layout and
 * return it as this type.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.ui.activity.ShareModelSelectActivity;
import com.valdaria.pth.R;

public abstract class ActivityShareModelSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangeColor;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivShareAishici;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareQqZone;

  @NonNull
  public final ImageView ivShareWeixin;

  @NonNull
  public final ImageView ivShareWeixinCircle;

  @NonNull
  public final LinearLayout llShareAishici;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqZone;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinCircle;

  @NonNull
  public final LinearLayout mould;

  @NonNull
  public final ImageView rlFirst;

  @NonNull
  public final ImageView rlFive;

  @NonNull
  public final ImageView rlFourth;

  @NonNull
  public final ImageView rlSecond;

  @NonNull
  public final ImageView rlThird;

  @NonNull
  public final TextView tvForClick;

  @NonNull
  public final ViewPager viewpagerModel;

  /**
   * Read back through getPresenter; how and when it is written is left to the subclass's
   * setPresenter.
   */
  @Bindable
  protected ShareModelSelectActivity.ModelSelectPresenter mPresenter;

  /**
   * Parameters are sorted alphabetically by field name, so callers must pass views in exactly this
   * order; for example rlFive comes before rlFourth, rlSecond and rlThird, and viewpagerModel is
   * last.
   */
  protected ActivityShareModelSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChangeColor, ImageView ivLine, ImageView ivShareAishici,
      ImageView ivShareQq, ImageView ivShareQqZone, ImageView ivShareWeixin,
      ImageView ivShareWeixinCircle, LinearLayout llShareAishici, LinearLayout llShareQq,
      LinearLayout llShareQqZone, LinearLayout llShareWeixin, LinearLayout llShareWeixinCircle,
      LinearLayout mould, ImageView rlFirst, ImageView rlFive, ImageView rlFourth,
      ImageView rlSecond, ImageView rlThird, TextView tvForClick, ViewPager viewpagerModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangeColor = ivChangeColor;
    this.ivLine = ivLine;
    this.ivShareAishici = ivShareAishici;
    this.ivShareQq = ivShareQq;
    this.ivShareQqZone = ivShareQqZone;
    this.ivShareWeixin = ivShareWeixin;
    this.ivShareWeixinCircle = ivShareWeixinCircle;
    this.llShareAishici = llShareAishici;
    this.llShareQq = llShareQq;
    this.llShareQqZone = llShareQqZone;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinCircle = llShareWeixinCircle;
    this.mould = mould;
    this.rlFirst = rlFirst;
    this.rlFive = rlFive;
    this.rlFourth = rlFourth;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.tvForClick = tvForClick;
    this.viewpagerModel = viewpagerModel;
  }

  /**
   * Abstract: a concrete subclass decides how a new presenter is stored and when the views are
   * rebound.
   */
  public abstract void setPresenter(@Nullable ShareModelSelectActivity.ModelSelectPresenter Presenter);

  /**
   * Returns whatever mPresenter holds, which may be null.
   */
  @Nullable
  public ShareModelSelectActivity.ModelSelectPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityShareModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_share_model_select and returns the binding typed
    // as this class.
    return ViewDataBinding.<ActivityShareModelSelectBinding>inflateInternal(inflater, R.layout.activity_share_model_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout parameters apply to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareModelSelectBinding>inflateInternal(inflater, R.layout.activity_share_model_select, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static ActivityShareModelSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareModelSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_share_model_select.
    return (ActivityShareModelSelectBinding)bind(component, view, R.layout.activity_share_model_select);
  }
}
