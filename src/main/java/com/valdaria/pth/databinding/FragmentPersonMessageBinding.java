/*
 * Declares the binding for the fragment_person_message layout. It holds final references to that
 * layout's image and text views and a bindable MessageFragment.MessagePresenter, and leaves
 * setPresenter to a subclass. Callers get an instance either by inflating the layout through an
 * inflate overload or by attaching to an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones, which do
 * the work through ViewDataBinding.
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

import com.obnonia.shicijia.ui.fragment.MessageFragment;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

public abstract class FragmentPersonMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivAttentionTip;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommentTip;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivGoodTip;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHelpTip;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivShareFriend;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final KaitiTextView tvAttention;

  @NonNull
  public final KaitiTextView tvComment;

  @NonNull
  public final KaitiTextView tvGood;

  @NonNull
  public final KaitiTextView tvHelo;

  @NonNull
  public final KaitiTextView tvMessage;

  /**
   * Read by getPresenter and null until something assigns it, since setPresenter is left to
   * subclasses.
   */
  @Bindable
  protected MessageFragment.MessagePresenter mPresenter;

  /**
   * Takes the views in a fixed order and stores each one in its matching field; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected FragmentPersonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttention, ImageView ivAttentionTip, ImageView ivComment, ImageView ivCommentTip,
      ImageView ivGood, ImageView ivGoodTip, ImageView ivHelp, ImageView ivHelpTip,
      ImageView ivMessage, ImageView ivShareFriend, ImageView ivTip, KaitiTextView tvAttention,
      KaitiTextView tvComment, KaitiTextView tvGood, KaitiTextView tvHelo, KaitiTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttention = ivAttention;
    this.ivAttentionTip = ivAttentionTip;
    this.ivComment = ivComment;
    this.ivCommentTip = ivCommentTip;
    this.ivGood = ivGood;
    this.ivGoodTip = ivGoodTip;
    this.ivHelp = ivHelp;
    this.ivHelpTip = ivHelpTip;
    this.ivMessage = ivMessage;
    this.ivShareFriend = ivShareFriend;
    this.ivTip = ivTip;
    this.tvAttention = tvAttention;
    this.tvComment = tvComment;
    this.tvGood = tvGood;
    this.tvHelo = tvHelo;
    this.tvMessage = tvMessage;
  }

  public abstract void setPresenter(@Nullable MessageFragment.MessagePresenter presenter);

  @Nullable
  public MessageFragment.MessagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_person_message and returns its binding, and the
    // cast relies on that layout producing this class or a subclass.
    return (FragmentPersonMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_message, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentPersonMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPersonMessageBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree from this layout rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the given view.
    return (FragmentPersonMessageBinding)bind(bindingComponent, view, R.layout.fragment_person_message);
  }
}
