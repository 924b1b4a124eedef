/*
 * Exposes the annotation detail layout's container and its two KaitiTextView fields, info and poem
 * title, to code that fills them directly, since the binding declares no variables. The static
 * inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.fragment_detail_annotation. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

public abstract class FragmentDetailAnnotationBinding extends ViewDataBinding {
  /**
   * Container for the annotation content, handed over already cast by the concrete binding.
   */
  @NonNull
  public final LinearLayout llAnnotation;

  @NonNull
  public final KaitiTextView tvInfo;

  @NonNull
  public final KaitiTextView tvPoemTitle;

  /**
   * The component and local field count go straight to ViewDataBinding, and the three views are
   * kept as final fields.
   */
  protected FragmentDetailAnnotationBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, LinearLayout llAnnotation, KaitiTextView tvInfo,
      KaitiTextView tvPoemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnnotation = llAnnotation;
    this.tvInfo = tvInfo;
    this.tvPoemTitle = tvPoemTitle;
  }

  @NonNull
  public static FragmentDetailAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides the parent and whether to attach; with a null root, the layout params
    // from the XML root are dropped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailAnnotationBinding>inflateInternal(inflater, R.layout.fragment_detail_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentDetailAnnotationBinding>inflateInternal(inflater, R.layout.fragment_detail_annotation, null, false, component);
  }

  public static FragmentDetailAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from fragment_detail_annotation.
    return (FragmentDetailAnnotationBinding)bind(component, view, R.layout.fragment_detail_annotation);
  }
}
