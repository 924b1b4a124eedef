/*
 * Declares the fragment_model_five binding type with thirteen non-null view references: a
 * background ImageView, two plain Views named line1 and line2, the root RelativeLayout and nine
 * KaitiTextViews. The static inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, and those call ViewDataBinding.inflateInternal with the
 * fragment_model_five layout id. bind does the same for a view that is already inflated. The
 * subclass's constructor supplies the actual view instances.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

public abstract class FragmentModelFiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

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
   * The subclass supplies each view from its mapped array; the fields are final, so the references
   * are fixed for the life of the binding.
   */
  protected FragmentModelFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, View line1, View line2, RelativeLayout rlContent, KaitiTextView tvAuthor,
      KaitiTextView tvFive, KaitiTextView tvFour, KaitiTextView tvOne, KaitiTextView tvSeven,
      KaitiTextView tvSix, KaitiTextView tvThree, KaitiTextView tvTitle, KaitiTextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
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
  public static FragmentModelFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root is used just
    // as the parent context.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_five, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_five, null, false, component);
  }

  public static FragmentModelFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_model_five layout, because the lookup
    // is keyed by that layout id.
    return (FragmentModelFiveBinding)bind(component, view, R.layout.fragment_model_five);
  }
}
