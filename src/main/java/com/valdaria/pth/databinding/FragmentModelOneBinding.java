/*
 * Declares the fragment_model_one binding type with nineteen non-null view references: the root
 * RelativeLayout and eighteen KaitiTextViews. Those are tvTitle, tvAuthor and eight pairs that
 * each match a plain name, such as tvOne, with the same name ending in C, such as tvOneC. The
 * constructor only stores the views a subclass passes in, in parameter order. The inflate
 * overloads without a component use DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal with the fragment_model_one layout id. bind wraps an already
 * inflated view of that layout.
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

/**
 * Unlike the four- and five-model bindings, this type has no line1 or line2 views.
 */
public abstract class FragmentModelOneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final KaitiTextView tvAuthor;

  @NonNull
  public final KaitiTextView tvEight;

  @NonNull
  public final KaitiTextView tvEightC;

  @NonNull
  public final KaitiTextView tvFive;

  @NonNull
  public final KaitiTextView tvFiveC;

  @NonNull
  public final KaitiTextView tvFour;

  @NonNull
  public final KaitiTextView tvFourC;

  @NonNull
  public final KaitiTextView tvOne;

  @NonNull
  public final KaitiTextView tvOneC;

  /**
   * tvSevent and tvSeventC keep this spelling, and callers must use it exactly.
   */
  @NonNull
  public final KaitiTextView tvSevent;

  @NonNull
  public final KaitiTextView tvSeventC;

  @NonNull
  public final KaitiTextView tvSix;

  @NonNull
  public final KaitiTextView tvSixC;

  @NonNull
  public final KaitiTextView tvThree;

  @NonNull
  public final KaitiTextView tvThreeC;

  @NonNull
  public final KaitiTextView tvTitle;

  @NonNull
  public final KaitiTextView tvTwo;

  @NonNull
  public final KaitiTextView tvTwoC;

  /**
   * Each parameter lands in the field of the same name, so a subclass must pass views in exactly
   * this order. Swapping two KaitiTextView arguments would still compile but would mix up the
   * fields.
   */
  protected FragmentModelOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContent, KaitiTextView tvAuthor, KaitiTextView tvEight,
      KaitiTextView tvEightC, KaitiTextView tvFive, KaitiTextView tvFiveC, KaitiTextView tvFour,
      KaitiTextView tvFourC, KaitiTextView tvOne, KaitiTextView tvOneC, KaitiTextView tvSevent,
      KaitiTextView tvSeventC, KaitiTextView tvSix, KaitiTextView tvSixC, KaitiTextView tvThree,
      KaitiTextView tvThreeC, KaitiTextView tvTitle, KaitiTextView tvTwo, KaitiTextView tvTwoC) {
    // The parent is set up before any field is assigned; the fields are final and never change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.tvAuthor = tvAuthor;
    this.tvEight = tvEight;
    this.tvEightC = tvEightC;
    this.tvFive = tvFive;
    this.tvFiveC = tvFiveC;
    this.tvFour = tvFour;
    this.tvFourC = tvFourC;
    this.tvOne = tvOne;
    this.tvOneC = tvOneC;
    this.tvSevent = tvSevent;
    this.tvSeventC = tvSeventC;
    this.tvSix = tvSix;
    this.tvSixC = tvSixC;
    this.tvThree = tvThree;
    this.tvThreeC = tvThreeC;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvTwoC = tvTwoC;
  }

  @NonNull
  public static FragmentModelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the parent context and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_one, null, false, component);
  }

  /**
   * Uses the default component; the view must come from fragment_model_one for the cast below to
   * hold.
   */
  public static FragmentModelOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_model_one layout id, so a view from another layout fails
    // the cast.
    return (FragmentModelOneBinding)bind(component, view, R.layout.fragment_model_one);
  }
}
