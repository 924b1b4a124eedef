/*
 * Typed handle for the fragment_pinjianfenlei layout, with two RecyclerView references and one
 * bindable data slot. Each static factory either inflates the layout or wraps a view that is
 * already inflated, and each one ends in ViewDataBinding. ViewDataBinding hands back the generated
 * subclass, which fills these fields and applies the data.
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

import com.obnonia.shicijia.ui.fragment.PinJianFenLeiFragment;
import com.valdaria.pth.R;

/**
 * Base binding for fragment_pinjianfenlei: the views with ids, and the data the subclass binds.
 */
public abstract class FragmentPinjianfenleiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewKindsFirst;

  @NonNull
  public final RecyclerView recyclerviewKindsSecond;

  /**
   * Read by getData and written only by the subclass's setData. It may be null.
   */
  @Bindable
  protected PinJianFenLeiFragment.KindsData mData;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree. The
   * local field count goes to the base class unchanged.
   */
  protected FragmentPinjianfenleiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewKindsFirst, RecyclerView recyclerviewKindsSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewKindsFirst = recyclerviewKindsFirst;
    this.recyclerviewKindsSecond = recyclerviewKindsSecond;
  }

  /**
   * The subclass must store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable PinJianFenLeiFragment.KindsData Data);

  @Nullable
  public PinJianFenLeiFragment.KindsData getData() {
    return mData;
  }

  @NonNull
  public static FragmentPinjianfenleiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentPinjianfenleiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinjianfenleiBinding>inflateInternal(inflater, R.layout.fragment_pinjianfenlei, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinjianfenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPinjianfenleiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinjianfenleiBinding>inflateInternal(inflater, R.layout.fragment_pinjianfenlei, null, false, component);
  }

  public static FragmentPinjianfenleiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating a new one. The cast assumes the view was inflated
   * from fragment_pinjianfenlei.
   */
  @Deprecated
  public static FragmentPinjianfenleiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinjianfenleiBinding)bind(component, view, R.layout.fragment_pinjianfenlei);
  }
}
