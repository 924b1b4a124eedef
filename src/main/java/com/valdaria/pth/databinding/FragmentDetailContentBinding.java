/*
 * Declares the abstract binding for fragment_detail_content. It exposes the ScrollCustom view
 * scrollC and three TextViews: tvInfo, tvPoemContent and tvPoemTitle. The constructor fills the
 * four fields once. The static inflate and bind overloads pass this layout's id to the data
 * binding library and return the library's subclass instance.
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

import com.obnonia.shicijia.ui.view.ScrollCustom;
import com.valdaria.pth.R;

/**
 * Base binding for fragment_detail_content: the views with ids.
 */
public abstract class FragmentDetailContentBinding extends ViewDataBinding {
  /**
   * The only field typed as ScrollCustom rather than TextView.
   */
  @NonNull
  public final ScrollCustom scrollC;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPoemContent;

  @NonNull
  public final TextView tvPoemTitle;

  /**
   * The parameter order is scrollC, info, content, title. The last three are all TextView, so
   * swapping any two of them would still compile.
   */
  protected FragmentDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollCustom scrollC, TextView tvInfo, TextView tvPoemContent, TextView tvPoemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollC = scrollC;
    this.tvInfo = tvInfo;
    this.tvPoemContent = tvPoemContent;
    this.tvPoemTitle = tvPoemTitle;
  }

  @NonNull
  public static FragmentDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, tied to R.layout.fragment_detail_content.
    return ViewDataBinding.<FragmentDetailContentBinding>inflateInternal(inflater, R.layout.fragment_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no layout parameters from one.
    return ViewDataBinding.<FragmentDetailContentBinding>inflateInternal(inflater, R.layout.fragment_detail_content, null, false, component);
  }

  public static FragmentDetailContentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_detail_content layout.
    return (FragmentDetailContentBinding)bind(component, view, R.layout.fragment_detail_content);
  }
}
