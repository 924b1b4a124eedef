/*
 * Declares the views of activity_my_attention that have ids, a RecyclerView and a KaitiTextView
 * title, along with the MyAttentionPersenter that the layout binds. Static inflate and bind
 * methods produce the concrete binding for R.layout.activity_my_attention. Callers then pass a
 * presenter to the abstract setPresenter, which the subclass implements, and can read it back
 * through getPresenter.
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

import com.obnonia.shicijia.ui.activity.MyAttentionActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Base binding for activity_my_attention: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivityMyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewMyAttention;

  @NonNull
  public final KaitiTextView title;

  /**
   * Stored by the subclass's setPresenter and read back by getPresenter; null until one is set.
   */
  @Bindable
  protected MyAttentionActivity.MyAttentionPersenter mPresenter;

  /**
   * Receives the views the subclass cast from the inflated tree, and passes the local field count
   * through to ViewDataBinding.
   */
  protected ActivityMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewMyAttention, KaitiTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewMyAttention = recyclerviewMyAttention;
    this.title = title;
  }

  /**
   * Abstract here; the subclass stores the presenter and decides how the views react to it.
   */
  public abstract void setPresenter(@Nullable MyAttentionActivity.MyAttentionPersenter Presenter);

  @Nullable
  public MyAttentionActivity.MyAttentionPersenter getPresenter() {
    // Returns the last presenter set, or null.
    return mPresenter;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; the component comes from
   * DataBindingUtil's default.
   */
  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above calls it with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root view.
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_attention instead of inflating a new one.
   */
  public static ActivityMyAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_attention.
    return (ActivityMyAttentionBinding)bind(component, view, R.layout.activity_my_attention);
  }
}
