/*
 * Gives typed access to the activity_gelv_detail layout: two KaitiTextViews that have ids, a
 * presenter slot, and static factories that inflate the layout or attach to existing views.
 * Inflate overloads end in inflateInternal with R.layout.activity_gelv_detail. Bind overloads end
 * in the base bind. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass supplies both text views through the constructor and implements setPresenter.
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

import com.obnonia.shicijia.ui.activity.GeLvDetailActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Base binding for activity_gelv_detail: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivityGelvDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id tv_ci_detail.
   */
  @NonNull
  public final KaitiTextView tvCiDetail;

  /**
   * Assigned once in the constructor from the view with id tv_cipai.
   */
  @NonNull
  public final KaitiTextView tvCipai;

  @Bindable
  protected GeLvDetailActivity.GeLvPresenter mPresenter;

  /**
   * The order of the text-view parameters matters: the subclass passes its id-mapped slots in this
   * order, not in slot order.
   */
  protected ActivityGelvDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KaitiTextView tvCiDetail, KaitiTextView tvCipai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCiDetail = tvCiDetail;
    this.tvCipai = tvCipai;
  }

  /**
   * The subclass stores the presenter and schedules a rebind. With null, the next pass sets margin
   * 0 and removes the click handler.
   */
  public abstract void setPresenter(@Nullable GeLvDetailActivity.GeLvPresenter Presenter);

  @Nullable
  public GeLvDetailActivity.GeLvPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityGelvDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component so callers may leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGelvDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as for LayoutInflater.inflate. The result type comes from the
    // type argument.
    return ViewDataBinding.<ActivityGelvDetailBinding>inflateInternal(inflater, R.layout.activity_gelv_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGelvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGelvDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is returned detached.
    return ViewDataBinding.<ActivityGelvDetailBinding>inflateInternal(inflater, R.layout.activity_gelv_detail, null, false, component);
  }

  public static ActivityGelvDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGelvDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if view is the root of an activity_gelv_detail layout; otherwise the cast fails.
    return (ActivityGelvDetailBinding)bind(component, view, R.layout.activity_gelv_detail);
  }
}
