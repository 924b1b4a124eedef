/*
 * Declares the typed handle for the fragment_model_third layout: nine final view fields set once
 * by the protected constructor, plus static factories. Each inflate overload without a component
 * fills in DataBindingUtil's default component and forwards to the overload that calls
 * inflateInternal with this layout's id. bind wraps a view already inflated from that layout.
 * Subclasses supply the bindings array and any update logic, and this class only stores the
 * references.
 */
package com.valdaria.pth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

@SuppressWarnings("unchecked")
public abstract class FragmentModelThirdBinding extends ViewDataBinding {
    /**
     * Stores each view reference as given. A subclass must pass its bindings slots in this
     * parameter order, and _localFieldCount goes to the parent unchanged.
     */
    @SuppressWarnings("unused")
    protected FragmentModelThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line1, android.view.View line2, android.widget.RelativeLayout rlContent
        , com.obnonia.shicijia.ui.view.KaitiTextView tvAuthor, com.obnonia.shicijia.ui.view.KaitiTextView tvFour, com.obnonia.shicijia.ui.view.KaitiTextView tvOne, com.obnonia.shicijia.ui.view.KaitiTextView tvThree, com.obnonia.shicijia.ui.view.KaitiTextView tvTitle
        , com.obnonia.shicijia.ui.view.KaitiTextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.line2 = line2;
        this.rlContent = rlContent;
        this.tvAuthor = tvAuthor;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
    }
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvAuthor;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvFour;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvOne;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvThree;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvTitle;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvTwo;

    /**
     * Inflates with the default component, so callers need not pass one. attachToParent is passed
     * through and decides whether the root is added to parent.
     */
    @NonNull
    public static FragmentModelThirdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentModelThirdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable
            Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentModelThirdBinding>inflateInternal(inflater, R.layout.fragment_model_third, parent, attachToParent, component);
    }

    /**
     * With no parent, the inflated view comes back unattached, because the overload below passes
     * null and false.
     */
    @NonNull
    public static FragmentModelThirdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentModelThirdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable
            Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentModelThirdBinding>inflateInternal(inflater, R.layout.fragment_model_third, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_model_third using the default component, and
     * casts the result to this type.
     */
    public static FragmentModelThirdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentModelThirdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentModelThirdBinding)bind(component, view, R.layout.fragment_model_third);
    }

}
