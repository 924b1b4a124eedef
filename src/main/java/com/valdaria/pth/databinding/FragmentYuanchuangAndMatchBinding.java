/*
 * Typed handle for fragment_yuanchuang_and_match, holding four views (the appreciation layout, two
 * KaitiTextViews and a ViewPager) and one bindable data slot. The static inflate and bind methods
 * route through ViewDataBinding. ViewDataBinding constructs the generated subclass, which fills
 * these fields and implements setData.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.ui.fragment.YuanChuangAndMatchFragment;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Base binding for fragment_yuanchuang_and_match: the views with ids, and the data the subclass binds.
 */
public abstract class FragmentYuanchuangAndMatchBinding extends ViewDataBinding {
  /**
   * The subclass passes its slot 0 here, the root of the inflated tree.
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
   * Read by getData and written only by the subclass's setData. Null is allowed.
   */
  @Bindable
  protected YuanChuangAndMatchFragment.YuanChuanAndMatchData mData;

  /**
   * All four views arrive already located by the subclass. The fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected FragmentYuanchuangAndMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppreciation, KaitiTextView tvFind, KaitiTextView tvPoem,
      ViewPager viewPagerAppreciate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppreciation = llAppreciation;
    this.tvFind = tvFind;
    this.tvPoem = tvPoem;
    this.viewPagerAppreciate = viewPagerAppreciate;
  }

  /**
   * Subclasses must store the value and schedule a rebind. The stored value is what getData
   * returns.
   */
  public abstract void setData(@Nullable YuanChuangAndMatchFragment.YuanChuanAndMatchData Data);

  @Nullable
  public YuanChuangAndMatchFragment.YuanChuanAndMatchData getData() {
    return mData;
  }

  @NonNull
  public static FragmentYuanchuangAndMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentYuanchuangAndMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYuanchuangAndMatchBinding>inflateInternal(inflater, R.layout.fragment_yuanchuang_and_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYuanchuangAndMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentYuanchuangAndMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYuanchuangAndMatchBinding>inflateInternal(inflater, R.layout.fragment_yuanchuang_and_match, null, false, component);
  }

  public static FragmentYuanchuangAndMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one. The cast
   * assumes the view came from fragment_yuanchuang_and_match.
   */
  @Deprecated
  public static FragmentYuanchuangAndMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYuanchuangAndMatchBinding)bind(component, view, R.layout.fragment_yuanchuang_and_match);
  }
}
