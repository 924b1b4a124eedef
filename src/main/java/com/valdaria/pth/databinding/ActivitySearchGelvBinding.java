/*
 * Exposes six views of the activity_search_gelv layout, among them a search EditText, two
 * FlowLayouts and a RecyclerView, plus a SearchGeLvPresenter slot that a concrete subclass fills
 * through setPresenter. The static factories pair up: overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants, which hand the layout id to
 * ViewDataBinding to inflate a new tree or bind an existing one.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.obnonia.shicijia.ui.activity.SearchGeLvActivity;
import com.valdaria.pth.R;

/**
 * Base binding for activity_search_gelv: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivitySearchGelvBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FlowLayout flHistory;

  @NonNull
  public final FlowLayout flHot;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerviewSearch;

  @Bindable
  protected SearchGeLvActivity.SearchGeLvPresenter mPresenter;

  protected ActivitySearchGelvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, FlowLayout flHistory, FlowLayout flHot, LinearLayout llResult,
      LinearLayout llSearch, RecyclerView recyclerviewSearch) {
    // Each view argument is kept unchanged in its final field; none is checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.flHistory = flHistory;
    this.flHot = flHot;
    this.llResult = llResult;
    this.llSearch = llSearch;
    this.recyclerviewSearch = recyclerviewSearch;
  }

  /**
   * Left to the concrete binding, which decides how a new presenter marks the views for rebinding.
   */
  public abstract void setPresenter(@Nullable SearchGeLvActivity.SearchGeLvPresenter Presenter);

  @Nullable
  public SearchGeLvActivity.SearchGeLvPresenter getPresenter() {
    // Returns the last presenter stored, or null before any.
    return mPresenter;
  }

  @NonNull
  public static ActivitySearchGelvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGelvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGelvBinding>inflateInternal(inflater, R.layout.activity_search_gelv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGelvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGelvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view itself.
    return ViewDataBinding.<ActivitySearchGelvBinding>inflateInternal(inflater, R.layout.activity_search_gelv, null, false, component);
  }

  public static ActivitySearchGelvBinding bind(@NonNull View view) {
    // Binds to an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGelvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchGelvBinding)bind(component, view, R.layout.activity_search_gelv);
  }
}
