/*
 * Declares the handles for the ci display fragment layout, a RecyclerView inside a SpringView plus
 * a search text view, together with the presenter slot and static factories. Each inflate or bind
 * overload ends in ViewDataBinding with R.layout.fragment_ci_display, and the deprecated ones let
 * a caller supply its own binding component. The concrete subclass fills the view fields from its
 * binding array and implements setPresenter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.fragment.CiDisplayFragment;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.liaoinstan.springview.widget.SpringView;
import com.valdaria.pth.R;

public abstract class FragmentCiDisplayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewCiDisplay;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final KaitiTextView tvSearch;

  /**
   * Protected so the implementation can assign it in setPresenter and read it when building the
   * search click listener; getPresenter returns it as is, which is null before the first set.
   */
  @Bindable
  protected CiDisplayFragment.CiDisplayPresenter mPresenter;

  /**
   * _localFieldCount goes straight to the base class, and the three views must match the layout's
   * ids.
   */
  protected FragmentCiDisplayBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView recyclerviewCiDisplay, SpringView springview,
      KaitiTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewCiDisplay = recyclerviewCiDisplay;
    this.springview = springview;
    this.tvSearch = tvSearch;
  }

  public abstract void setPresenter(@Nullable CiDisplayFragment.CiDisplayPresenter Presenter);

  @Nullable
  public CiDisplayFragment.CiDisplayPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCiDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCiDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCiDisplayBinding>inflateInternal(inflater, R.layout.fragment_ci_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCiDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCiDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller must add the returned
    // root itself.
    return ViewDataBinding.<FragmentCiDisplayBinding>inflateInternal(inflater, R.layout.fragment_ci_display, null, false, component);
  }

  public static FragmentCiDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCiDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view; the cast expects that view to come from fragment_ci_display.
    return (FragmentCiDisplayBinding)bind(component, view, R.layout.fragment_ci_display);
  }
}
