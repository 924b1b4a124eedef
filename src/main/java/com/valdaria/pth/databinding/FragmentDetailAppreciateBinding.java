/*
 * Declares the abstract binding for fragment_detail_appreciate and exposes three TextViews:
 * tvInfo, tvPoemContent and tvPoemTitle. The constructor fills them once. The static inflate and
 * bind overloads pass this layout's id to the data binding library and return the library's
 * subclass instance.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Base binding for fragment_detail_appreciate: the views with ids.
 */
public abstract class FragmentDetailAppreciateBinding extends ViewDataBinding {
  /**
   * Each of the three fields is final and assigned from a view the subclass found by id.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPoemContent;

  @NonNull
  public final TextView tvPoemTitle;

  /**
   * The parameter order is info, content, title. Because all three are TextView, a subclass that
   * swaps two arguments still compiles but fills the wrong fields.
   */
  protected FragmentDetailAppreciateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvPoemContent, TextView tvPoemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvPoemContent = tvPoemContent;
    this.tvPoemTitle = tvPoemTitle;
  }

  @NonNull
  public static FragmentDetailAppreciateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailAppreciateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, tied to R.layout.fragment_detail_appreciate.
    return ViewDataBinding.<FragmentDetailAppreciateBinding>inflateInternal(inflater, R.layout.fragment_detail_appreciate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailAppreciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailAppreciateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentDetailAppreciateBinding>inflateInternal(inflater, R.layout.fragment_detail_appreciate, null, false, component);
  }

  public static FragmentDetailAppreciateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailAppreciateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_detail_appreciate layout.
    return (FragmentDetailAppreciateBinding)bind(component, view, R.layout.fragment_detail_appreciate);
  }
}
