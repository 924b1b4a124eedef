/*
 * Declares the typed holder for the fragment_person_works layout: one public final field per view
 * it exposes, plus a bindable presenter that a concrete subclass applies. Every static inflate and
 * bind method ends in the ViewDataBinding runtime with that layout's resource id and casts the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component. A caller inflates or binds first, then calls setPresenter, which the subclass
 * implements to store the presenter and rebind.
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

import com.valdaria.pth.R;

public abstract class FragmentPersonWorksBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from a view the subclass located; none
     * is reassigned afterwards.
     */
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.RelativeLayout helpList;
    @NonNull
    public final android.widget.ImageView ivAttention;
    @NonNull
    public final android.widget.ImageView ivAttentionTip;
    @NonNull
    public final android.widget.ImageView ivFriend;
    @NonNull
    public final android.widget.ImageView ivFriendTip;
    @NonNull
    public final android.widget.ImageView ivHelp;
    @NonNull
    public final android.widget.ImageView ivHelpTip;
    @NonNull
    public final android.widget.ImageView ivMy;
    @NonNull
    public final android.widget.ImageView ivMyTip;
    @NonNull
    public final android.widget.ImageView ivMycredits;
    @NonNull
    public final android.widget.ImageView ivMycreditsTip;
    @NonNull
    public final android.widget.ImageView ivMydraft;
    @NonNull
    public final android.widget.ImageView ivMydraftTip;
    @NonNull
    public final android.widget.ImageView ivMylike;
    @NonNull
    public final android.widget.ImageView ivMylikeTip;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvAttention;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvCredits;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvFriendWork;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvHelpTitle;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvMaxCredits;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvMydraft;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvMylike;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvMywork;
    @Bindable
    protected com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter mPresenter;

    /**
     * Subclasses must pass the views in exactly this parameter order, because each one is stored
     * positionally into the field of the same name. _localFieldCount tells the runtime how many
     * observable fields the subclass tracks.
     */
    protected FragmentPersonWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView count, android.widget.RelativeLayout helpList, android.widget.ImageView ivAttention
        , android.widget.ImageView ivAttentionTip, android.widget.ImageView ivFriend, android.widget.ImageView ivFriendTip
        , android.widget.ImageView ivHelp, android.widget.ImageView ivHelpTip, android.widget.ImageView ivMy
        , android.widget.ImageView ivMyTip, android.widget.ImageView ivMycredits, android.widget.ImageView ivMycreditsTip
        , android.widget.ImageView ivMydraft, android.widget.ImageView ivMydraftTip, android.widget.ImageView ivMylike
        , android.widget.ImageView ivMylikeTip, com.obnonia.shicijia.ui.view.KaitiTextView tvAttention, com.obnonia.shicijia.ui.view.KaitiTextView tvCredits
        , com.obnonia.shicijia.ui.view.KaitiTextView tvFriendWork, com.obnonia.shicijia.ui.view.KaitiTextView tvHelpTitle, com.obnonia.shicijia.ui.view.KaitiTextView tvMaxCredits
        , com.obnonia.shicijia.ui.view.KaitiTextView tvMydraft, com.obnonia.shicijia.ui.view.KaitiTextView tvMylike, com.obnonia.shicijia.ui.view.KaitiTextView tvMywork
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.helpList = helpList;
        this.ivAttention = ivAttention;
        this.ivAttentionTip = ivAttentionTip;
        this.ivFriend = ivFriend;
        this.ivFriendTip = ivFriendTip;
        this.ivHelp = ivHelp;
        this.ivHelpTip = ivHelpTip;
        this.ivMy = ivMy;
        this.ivMyTip = ivMyTip;
        this.ivMycredits = ivMycredits;
        this.ivMycreditsTip = ivMycreditsTip;
        this.ivMydraft = ivMydraft;
        this.ivMydraftTip = ivMydraftTip;
        this.ivMylike = ivMylike;
        this.ivMylikeTip = ivMylikeTip;
        this.tvAttention = tvAttention;
        this.tvCredits = tvCredits;
        this.tvFriendWork = tvFriendWork;
        this.tvHelpTitle = tvHelpTitle;
        this.tvMaxCredits = tvMaxCredits;
        this.tvMydraft = tvMydraft;
        this.tvMylike = tvMylike;
        this.tvMywork = tvMywork;
    }
    /**
     * The concrete subclass stores the presenter and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter presenter);
    @Nullable
    public com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragmentPersonWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_person_works through the runtime, which creates the matching
        // subclass; the cast holds because that layout id is passed.
        return (FragmentPersonWorksBinding)inflateInternal(inflater, R.layout.fragment_person_works, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPersonWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so LayoutInflater ignores the layout params
        // of the layout's root element.
        return (FragmentPersonWorksBinding)inflateInternal(inflater, R.layout.fragment_person_works, null, false, component);
    }
    public static FragmentPersonWorksBinding bind(@NonNull View view) {
        // For a view that is already inflated; it delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view hierarchy using this layout's id, so the view should come from
        // fragment_person_works.
        return (FragmentPersonWorksBinding)bind(component, view, R.layout.fragment_person_works);
    }
}
