/*
 * Declares the seven activity_personal_comment views that carry ids as public final fields: a
 * title, a settings button, a works list and a comment editor area with its title, text field and
 * send label. Static inflate and bind methods build the concrete binding for
 * R.layout.activity_personal_comment. No presenter or variable is declared, so the fields are the
 * only thing the binding gives callers.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Base binding for activity_personal_comment: the views with ids.
 */
public abstract class ActivityPersonalCommentBinding extends ViewDataBinding {
  /**
   * Editor container; the editor's title, text field and send label are separate fields below.
   */
  @NonNull
  public final ConstraintLayout edt;

  /**
   * Plain EditText, so callers read and clear the typed comment through it directly.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final KaitiTextView edtTitle;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final KaitiTextView title;

  /**
   * Send label; it is a KaitiTextView, not a Button, so any click handling must be attached by the
   * caller.
   */
  @NonNull
  public final KaitiTextView tvSend;

  @NonNull
  public final RecyclerView worksView;

  /**
   * Each view argument is stored as is; the subclass decides which inflated slot feeds which
   * parameter.
   */
  protected ActivityPersonalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout edt, EditText edtComment, KaitiTextView edtTitle, Button settingBtn,
      KaitiTextView title, KaitiTextView tvSend, RecyclerView worksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt = edt;
    this.edtComment = edtComment;
    this.edtTitle = edtTitle;
    this.settingBtn = settingBtn;
    this.title = title;
    this.tvSend = tvSend;
    this.worksView = worksView;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityPersonalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCommentBinding>inflateInternal(inflater, R.layout.activity_personal_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument overload reaches it with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root view is not in any hierarchy yet.
    return ViewDataBinding.<ActivityPersonalCommentBinding>inflateInternal(inflater, R.layout.activity_personal_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_personal_comment.
   */
  public static ActivityPersonalCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_personal_comment.
    return (ActivityPersonalCommentBinding)bind(component, view, R.layout.activity_personal_comment);
  }
}
