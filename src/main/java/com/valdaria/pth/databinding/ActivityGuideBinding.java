/*
 * Gives typed access to the activity_guide layout: a start button, a ViewPager and a
 * CircleIndicator, each captured by id. There is no bindable variable, so the class only holds
 * views and offers static ways to get them. Inflate overloads end in inflateInternal with
 * R.layout.activity_guide. Bind overloads end in the base bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.widget.CircleIndicator;
import com.valdaria.pth.R;

/**
 * Base binding for activity_guide: the views with ids.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id btn_start.
   */
  @NonNull
  public final Button btnStart;

  /**
   * Assigned once in the constructor from the view with id guide_viewPager.
   */
  @NonNull
  public final ViewPager guideViewPager;

  /**
   * Assigned once in the constructor from the view with id indicator.
   */
  @NonNull
  public final CircleIndicator indicator;

  /**
   * Takes the views in button, pager, indicator order; the subclass has to pass them in that
   * order.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ViewPager guideViewPager, CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.guideViewPager = guideViewPager;
    this.indicator = indicator;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they mean for LayoutInflater.inflate.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent (null root, attach false).
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of an activity_guide layout.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
