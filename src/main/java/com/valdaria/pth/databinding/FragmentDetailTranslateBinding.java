/*
 * Holds the three KaitiTextView references of the fragment_detail_translate layout and offers
 * static ways to create or attach a binding for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. FragmentDetailTranslateBindingImpl fills the fields from the views that mapBindings
 * finds.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Base binding for fragment_detail_translate: the views with ids.
 */
public abstract class FragmentDetailTranslateBinding extends ViewDataBinding {
  /**
   * Final, so each binding keeps the same view for its lifetime; the Impl takes it from slot 2.
   */
  @NonNull
  public final KaitiTextView tvInfo;

  @NonNull
  public final KaitiTextView tvPoemContent;

  @NonNull
  public final KaitiTextView tvPoemTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected FragmentDetailTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KaitiTextView tvInfo, KaitiTextView tvPoemContent, KaitiTextView tvPoemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvPoemContent = tvPoemContent;
    this.tvPoemTitle = tvPoemTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with it false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentDetailTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailTranslateBinding>inflateInternal(inflater, R.layout.fragment_detail_translate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view has no parent.
    return ViewDataBinding.<FragmentDetailTranslateBinding>inflateInternal(inflater, R.layout.fragment_detail_translate, null, false, component);
  }

  public static FragmentDetailTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_detail_translate layout; the cast narrows the
    // library's generic result to this type.
    return (FragmentDetailTranslateBinding)bind(component, view, R.layout.fragment_detail_translate);
  }
}
