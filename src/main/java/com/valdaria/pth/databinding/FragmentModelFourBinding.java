/*
 * Declares the fragment_model_four binding type with twelve non-null view references: two plain
 * Views named line1 and line2, the root RelativeLayout and nine KaitiTextViews. Unlike the
 * five-model binding, it has no background image. The inflate overloads without a component fill
 * in DataBindingUtil's default component and call the deprecated overloads, which pass the
 * fragment_model_four layout id to ViewDataBinding.inflateInternal. bind wraps an existing view
 * the same way.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

public abstract class FragmentModelFourBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final KaitiTextView tvAuthor;

  @NonNull
  public final KaitiTextView tvFive;

  @NonNull
  public final KaitiTextView tvFour;

  @NonNull
  public final KaitiTextView tvOne;

  @NonNull
  public final KaitiTextView tvSeven;

  @NonNull
  public final KaitiTextView tvSix;

  @NonNull
  public final KaitiTextView tvThree;

  @NonNull
  public final KaitiTextView tvTitle;

  @NonNull
  public final KaitiTextView tvTwo;

  /**
   * The views arrive already located by the subclass and are kept in final fields.
   */
  protected FragmentModelFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, RelativeLayout rlContent, KaitiTextView tvAuthor, KaitiTextView tvFive,
      KaitiTextView tvFour, KaitiTextView tvOne, KaitiTextView tvSeven, KaitiTextView tvSix,
      KaitiTextView tvThree, KaitiTextView tvTitle, KaitiTextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.rlContent = rlContent;
    this.tvAuthor = tvAuthor;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static FragmentModelFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root as its
    // parent context.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_four, null, false, component);
  }

  public static FragmentModelFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_model_four, since the lookup uses
    // that layout id.
    return (FragmentModelFourBinding)bind(component, view, R.layout.fragment_model_four);
  }
}
