/*
 * Declares the typed handle for the fragment_model_two layout: a RelativeLayout and eleven
 * KaitiTextView fields, each final and set once by the protected constructor. Static inflate
 * overloads that lack a component fill in DataBindingUtil's default component and end in
 * inflateInternal with this layout's id. The one-argument inflate passes no parent and false for
 * attaching. bind casts the binding that ViewDataBinding returns for an existing view of that
 * layout. A subclass supplies the view slots and any update logic.
 */
package com.valdaria.pth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

@SuppressWarnings("unchecked")
public abstract class FragmentModelTwoBinding extends ViewDataBinding {
    /**
     * Parameters arrive in alphabetical field order, which need not match slot order. For example,
     * tvTitle1 is the tenth view argument, but FragmentModelTwoBindingImpl fills it from slot 1.
     */
    @SuppressWarnings("unused")
    protected FragmentModelTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlContent, com.obnonia.shicijia.ui.view.KaitiTextView tvAuthor, com.obnonia.shicijia.ui.view.KaitiTextView tvEight, com.obnonia.shicijia.ui.view.KaitiTextView tvFive, com.obnonia.shicijia.ui.view.KaitiTextView tvFour
        , com.obnonia.shicijia.ui.view.KaitiTextView tvOne, com.obnonia.shicijia.ui.view.KaitiTextView tvSevent, com.obnonia.shicijia.ui.view.KaitiTextView tvSix, com.obnonia.shicijia.ui.view.KaitiTextView tvThree, com.obnonia.shicijia.ui.view.KaitiTextView tvTitle1
        , com.obnonia.shicijia.ui.view.KaitiTextView tvTitle2, com.obnonia.shicijia.ui.view.KaitiTextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.tvAuthor = tvAuthor;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvSevent = tvSevent;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTwo = tvTwo;
    }
    /**
     * Every field is final and marked non-null, so the views cannot be swapped after construction.
     */
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvAuthor;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvEight;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvFive;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvFour;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvOne;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvSevent;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvSix;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvThree;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvTitle1;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvTitle2;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvTwo;

    /**
     * Forwards with the default component. attachToParent decides whether the root is added to
     * parent at inflation.
     */
    @NonNull
    public static FragmentModelTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated in favour of the overloads that pick the default component themselves. The
     * component is typed Object and handed to inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentModelTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable
            Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentModelTwoBinding>inflateInternal(inflater, R.layout.fragment_model_two, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentModelTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentModelTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable
            Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentModelTwoBinding>inflateInternal(inflater, R.layout.fragment_model_two, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_model_two. The cast throws if the returned
     * binding is of another type.
     */
    public static FragmentModelTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentModelTwoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentModelTwoBinding)bind(component, view, R.layout.fragment_model_two);
    }

}
