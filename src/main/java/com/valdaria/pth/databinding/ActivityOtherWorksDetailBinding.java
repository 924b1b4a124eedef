/*
 * Defines the typed view holder for the activity_other_works_detail layout. It holds fifteen view
 * references that are fixed at construction, plus a bindable WorksDetailPresenter. The static
 * inflate and bind methods pass the layout id to ViewDataBinding or DataBindingUtil, which return
 * the binding with these fields filled. Callers then supply the presenter through setPresenter,
 * which the concrete subclass implements. The non-deprecated overloads differ only in passing
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.valdaria.pth.R;

public abstract class ActivityOtherWorksDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentGoodBottom;

  @NonNull
  public final ImageView ivLikeBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSeparate;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * title is typed as a plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View title;

  @NonNull
  public final KaitiTextView tvDate;

  @NonNull
  public final KaitiTextView tvGoodNumberBottom;

  @NonNull
  public final KaitiTextView tvNickName;

  @NonNull
  public final KaitiTextView tvPoemContent;

  @NonNull
  public final KaitiTextView tvPoemSecond;

  @NonNull
  public final KaitiTextView tvPoemTitle;

  @NonNull
  public final KaitiTextView tvTime;

  @Bindable
  protected OtherWorksDetailActivity.WorksDetailPresenter mPresenter;

  /**
   * Each view arrives already located in the inflated tree. _localFieldCount tells the base class
   * how many observable fields to track, and the subclass passes 0.
   */
  protected ActivityOtherWorksDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivCommentGoodBottom, ImageView ivLikeBottom,
      LinearLayout llContent, LinearLayout llSeparate, RecyclerView recyclerviewComment,
      RelativeLayout rlTop, View title, KaitiTextView tvDate, KaitiTextView tvGoodNumberBottom,
      KaitiTextView tvNickName, KaitiTextView tvPoemContent, KaitiTextView tvPoemSecond,
      KaitiTextView tvPoemTitle, KaitiTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCommentGoodBottom = ivCommentGoodBottom;
    this.ivLikeBottom = ivLikeBottom;
    this.llContent = llContent;
    this.llSeparate = llSeparate;
    this.recyclerviewComment = recyclerviewComment;
    this.rlTop = rlTop;
    this.title = title;
    this.tvDate = tvDate;
    this.tvGoodNumberBottom = tvGoodNumberBottom;
    this.tvNickName = tvNickName;
    this.tvPoemContent = tvPoemContent;
    this.tvPoemSecond = tvPoemSecond;
    this.tvPoemTitle = tvPoemTitle;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind instead of only
   * storing the value.
   */
  public abstract void setPresenter(@Nullable OtherWorksDetailActivity.WorksDetailPresenter presenter);

  @Nullable
  public OtherWorksDetailActivity.WorksDetailPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityOtherWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherWorksDetailBinding>inflateInternal(inflater, R.layout.activity_other_works_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ActivityOtherWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherWorksDetailBinding>inflateInternal(inflater, R.layout.activity_other_works_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOtherWorksDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherWorksDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind here resolves to the inherited ViewDataBinding.bind(component, view, layoutId), and its
    // result is cast to this type.
    return (ActivityOtherWorksDetailBinding)bind(component, view, R.layout.activity_other_works_detail);
  }
}
