/*
 * Declares the views of fragment_pinjian that a subclass supplies through the constructor, and a
 * bindable AppreciationData field that the subclass's setData writes and getData reads back.
 * Instances come from inflate, which inflates R.layout.fragment_pinjian, or from bind, which
 * attaches to an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.ui.fragment.PinJianFragment;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Base binding for fragment_pinjian: the views with ids, and the data the subclass binds.
 */
public abstract class FragmentPinjianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  /**
   * Root of fragment_pinjian; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout llAppreciation;

  @NonNull
  public final KaitiTextView tvFind;

  @NonNull
  public final KaitiTextView tvPoem;

  @NonNull
  public final ViewPager viewPagerAppreciate;

  /**
   * Null until setData runs; getData returns the last stored value, which may itself be null.
   */
  @Bindable
  protected PinJianFragment.AppreciationData mData;

  protected FragmentPinjianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, LinearLayout llAppreciation, KaitiTextView tvFind, KaitiTextView tvPoem,
      ViewPager viewPagerAppreciate) {
    // ViewDataBinding sizes its observable-field listener array from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.llAppreciation = llAppreciation;
    this.tvFind = tvFind;
    this.tvPoem = tvPoem;
    this.viewPagerAppreciate = viewPagerAppreciate;
  }

  public abstract void setData(@Nullable PinJianFragment.AppreciationData Data);

  @Nullable
  public PinJianFragment.AppreciationData getData() {
    return mData;
  }

  @NonNull
  public static FragmentPinjianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinjianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentPinjianBinding>inflateInternal(inflater, R.layout.fragment_pinjian, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinjianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinjianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentPinjianBinding>inflateInternal(inflater, R.layout.fragment_pinjian, null, false, component);
  }

  public static FragmentPinjianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinjianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_pinjian.
    return (FragmentPinjianBinding)bind(component, view, R.layout.fragment_pinjian);
  }
}
