/*
 * Declares the activity_personal_like views that the code reaches, a search ImageView and a works
 * RecyclerView, together with the PersonalLikePersenter that the layout binds. Static inflate and
 * bind methods create the concrete binding for R.layout.activity_personal_like. A presenter then
 * goes to the abstract setPresenter, which the subclass implements by storing it and queuing a
 * rebind, and getPresenter reads it back.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.activity.PersonalLikeActivity;
import com.valdaria.pth.R;

/**
 * Base binding for activity_personal_like: the views with ids, and the presenter the subclass binds.
 */
public abstract class ActivityPersonalLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final RecyclerView worksView;

  /**
   * Written only by the subclass's setPresenter and read by getPresenter and the bind pass; null
   * until set.
   */
  @Bindable
  protected PersonalLikeActivity.PersonalLikePersenter mPresenter;

  /**
   * Subclasses pass the views already cast from the inflated tree, and the field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityPersonalLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchBtn, RecyclerView worksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBtn = searchBtn;
    this.worksView = worksView;
  }

  /**
   * Changes show on the next bind pass, not at the moment of the call.
   */
  public abstract void setPresenter(@Nullable PersonalLikeActivity.PersonalLikePersenter Presenter);

  @Nullable
  public PersonalLikeActivity.PersonalLikePersenter getPresenter() {
    // Returns the last presenter set, including null.
    return mPresenter;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; the component is
   * DataBindingUtil's default.
   */
  @NonNull
  public static ActivityPersonalLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalLikeBinding>inflateInternal(inflater, R.layout.activity_personal_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityPersonalLikeBinding>inflateInternal(inflater, R.layout.activity_personal_like, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_personal_like.
   */
  public static ActivityPersonalLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_personal_like.
    return (ActivityPersonalLikeBinding)bind(component, view, R.layout.activity_personal_like);
  }
}
