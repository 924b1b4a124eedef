/*
 * Gives typed access to the two KaitiTextView fields of the collection item layout, plus the
 * static factories that inflate or attach it. No presenter or variables are declared, so callers
 * fill the title and content views directly. All overloads end in ViewDataBinding.inflateInternal
 * or bind with R.layout.collection_item.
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

public abstract class CollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final KaitiTextView itemContent;

  @NonNull
  public final KaitiTextView itemTitle;

  /**
   * The views arrive already located and cast by the implementation, and the base constructor
   * keeps the root and the component.
   */
  protected CollectionItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, KaitiTextView itemContent, KaitiTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, so layout params are generated from root when
    // one is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionItemBinding>inflateInternal(inflater, R.layout.collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<CollectionItemBinding>inflateInternal(inflater, R.layout.collection_item, null, false, component);
  }

  public static CollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from collection_item.
    return (CollectionItemBinding)bind(component, view, R.layout.collection_item);
  }
}
