/*
 * Declares the single RecyclerView of fragment_personal_works_audio as a public final field filled
 * by a concrete subclass, and offers inflate and bind factories for that layout. The plain
 * factories supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call inflateInternal or bind with R.layout.fragment_personal_works_audio.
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
 * Base binding for fragment_personal_works_audio: the views with ids.
 */
public abstract class FragmentPersonalWorksAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView worksView;

  protected FragmentPersonalWorksAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView worksView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass found in its bindings array.
    this.worksView = worksView;
  }

  @NonNull
  public static FragmentPersonalWorksAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalWorksAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the layout is not added to
    // it.
    return ViewDataBinding.<FragmentPersonalWorksAudioBinding>inflateInternal(inflater, R.layout.fragment_personal_works_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalWorksAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalWorksAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentPersonalWorksAudioBinding>inflateInternal(inflater, R.layout.fragment_personal_works_audio, null, false, component);
  }

  public static FragmentPersonalWorksAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalWorksAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_personal_works_audio.
    return (FragmentPersonalWorksAudioBinding)bind(component, view, R.layout.fragment_personal_works_audio);
  }
}
