/*
 * Typed handle for the fragment_poem_appreciation layout, exposing its one RecyclerView. It has no
 * data variable. Every static inflate and bind method routes through ViewDataBinding, which
 * constructs the generated subclass that fills the field.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdaria.pth.R;

/**
 * Base binding for fragment_poem_appreciation: the views with ids.
 */
public abstract class FragmentPoemAppreciationBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located. It is final, so it never
   * changes for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerviewPoem;

  protected FragmentPoemAppreciationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewPoem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewPoem = recyclerviewPoem;
  }

  @NonNull
  public static FragmentPoemAppreciationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentPoemAppreciationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoemAppreciationBinding>inflateInternal(inflater, R.layout.fragment_poem_appreciation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoemAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentPoemAppreciationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoemAppreciationBinding>inflateInternal(inflater, R.layout.fragment_poem_appreciation, null, false, component);
  }

  public static FragmentPoemAppreciationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an already-inflated view rather than inflating a new one. The cast assumes the view
   * came from fragment_poem_appreciation.
   */
  @Deprecated
  public static FragmentPoemAppreciationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPoemAppreciationBinding)bind(component, view, R.layout.fragment_poem_appreciation);
  }
}
