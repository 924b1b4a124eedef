/*
 * Declares the views of the settings layout and its SettingPresenter, and gives static factories
 * to inflate or bind that layout. There are seven image views and seven KaitiTextView fields whose
 * names pair up, such as ivSettingClean and tvSettingClean. Each factory passes
 * R.layout.activity_setting to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent. A concrete subclass supplies the views and implements
 * setPresenter.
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

import com.obnonia.shicijia.ui.activity.SettingActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * All view fields are final and set once in the constructor, so callers use them directly instead
 * of searching the view tree.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSettingAboutUs;
    @NonNull
    public final ImageView ivSettingClean;
    @NonNull
    public final ImageView ivSettingPerson;
    @NonNull
    public final ImageView ivSettingScore;
    @NonNull
    public final ImageView ivSettingService;
    @NonNull
    public final ImageView ivSettingShare;
    @NonNull
    public final ImageView ivSettingSuggest;
    @NonNull
    public final KaitiTextView tvSettingAboutUs;
    @NonNull
    public final KaitiTextView tvSettingClean;
    @NonNull
    public final KaitiTextView tvSettingPerson;
    @NonNull
    public final KaitiTextView tvSettingScore;
    @NonNull
    public final KaitiTextView tvSettingService;
    @NonNull
    public final KaitiTextView tvSettingShare;
    @NonNull
    public final KaitiTextView tvSettingSuggest;
    /**
     * Readable through getPresenter; writing it is left to the subclass's setPresenter.
     */
    @Bindable
    protected SettingActivity.SettingPresenter mPresenter;

    /**
     * The views arrive in a fixed order: the seven image views first, then the seven text views. A
     * subclass must pass them in exactly this order.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSettingAboutUs
        , ImageView ivSettingClean
        , ImageView ivSettingPerson
        , ImageView ivSettingScore
        , ImageView ivSettingService
        , ImageView ivSettingShare
        , ImageView ivSettingSuggest
        , KaitiTextView tvSettingAboutUs
        , KaitiTextView tvSettingClean
        , KaitiTextView tvSettingPerson
        , KaitiTextView tvSettingScore
        , KaitiTextView tvSettingService
        , KaitiTextView tvSettingShare
        , KaitiTextView tvSettingSuggest
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettingAboutUs = ivSettingAboutUs;
        this.ivSettingClean = ivSettingClean;
        this.ivSettingPerson = ivSettingPerson;
        this.ivSettingScore = ivSettingScore;
        this.ivSettingService = ivSettingService;
        this.ivSettingShare = ivSettingShare;
        this.ivSettingSuggest = ivSettingSuggest;
        this.tvSettingAboutUs = tvSettingAboutUs;
        this.tvSettingClean = tvSettingClean;
        this.tvSettingPerson = tvSettingPerson;
        this.tvSettingScore = tvSettingScore;
        this.tvSettingService = tvSettingService;
        this.tvSettingShare = tvSettingShare;
        this.tvSettingSuggest = tvSettingSuggest;
    }
    /**
     * The subclass implementation decides how the presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable SettingActivity.SettingPresenter Presenter);
    @Nullable
    public SettingActivity.SettingPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Adds the layout to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; the overloads without one use the default.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the layout stays unattached.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from activity_setting.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view comes from the activity_setting layout.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
