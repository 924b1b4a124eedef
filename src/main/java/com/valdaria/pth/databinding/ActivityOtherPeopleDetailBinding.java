/*
 * Declares the views of the other-people-detail layout (avatar, works RecyclerView, title,
 * nickname, attention and chat text views) together with the presenter slot. It also provides
 * factories to inflate R.layout.activity_other_people_detail or bind an existing view to it. The
 * convenience overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions. The subclass implements setPresenter and wires the attention and chat
 * views to the presenter's click methods.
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

import com.obnonia.shicijia.ui.activity.OtherPeopleDetail;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.valdaria.pth.R;

/**
 * To create an instance against a child view, use
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link #bind(android.view.View)}.
 */
public abstract class ActivityOtherPeopleDetailBinding extends ViewDataBinding {
  /**
   * The avatar view is exposed for callers to fill; no binding expression in the subclass touches
   * it.
   */
  @NonNull
  public final CircleImageView civAvatar;
  @NonNull
  public final RecyclerView recyclerviewOthersWorks;
  @NonNull
  public final View title;
  /**
   * The subclass sets a click listener on this view that forwards to the presenter's attention
   * method.
   */
  @NonNull
  public final KaitiTextView tvAttention;
  /**
   * The subclass sets a click listener on this view that forwards to the presenter's chat method.
   */
  @NonNull
  public final KaitiTextView tvChat;
  @NonNull
  public final KaitiTextView tvNickName;
  /**
   * Holds the presenter that the subclass's binding pass reads for the margin and the click
   * listeners.
   */
  @Bindable
  protected OtherPeopleDetail.OtherPeopleDetailPresenter mPresenter;

  /**
   * Parameter order must match the subclass's super call, which passes the views by position, so
   * reordering one side alone would swap fields.
   */
  protected ActivityOtherPeopleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, RecyclerView recyclerviewOthersWorks,
      View title, KaitiTextView tvAttention, KaitiTextView tvChat, KaitiTextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.recyclerviewOthersWorks = recyclerviewOthersWorks;
    this.title = title;
    this.tvAttention = tvAttention;
    this.tvChat = tvChat;
    this.tvNickName = tvNickName;
  }

  /**
   * Implementations store the presenter, mark it dirty and request a rebind so the click listeners
   * pick it up.
   */
  public abstract void setPresenter(
      @Nullable OtherPeopleDetail.OtherPeopleDetailPresenter Presenter);

  @Nullable
  public OtherPeopleDetail.OtherPeopleDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityOtherPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id specifically, so the returned binding's fields always belong to this
    // layout.
    return ViewDataBinding
        .<ActivityOtherPeopleDetailBinding>inflateInternal(inflater,
            R.layout.activity_other_people_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached view.
    return ViewDataBinding
        .<ActivityOtherPeopleDetailBinding>inflateInternal(inflater,
            R.layout.activity_other_people_detail, null, false, component);
  }

  @NonNull
  public static ActivityOtherPeopleDetailBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherPeopleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout id for the base-class bind and casts the result to this type.
    return (ActivityOtherPeopleDetailBinding) bind(component, view,
        R.layout.activity_other_people_detail);
  }
}
