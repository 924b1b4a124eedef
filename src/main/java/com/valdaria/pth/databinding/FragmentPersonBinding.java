/*
 * Declares the typed handle for the fragment_person layout: fourteen view references set once by
 * the protected constructor, plus one bindable PersonFragment.PersonData value. getData reads
 * mData, while setData is left to a subclass. Static inflate overloads that lack a component use
 * DataBindingUtil's default component and end in inflateInternal with this layout's id. bind casts
 * the binding for an existing view of that layout.
 */
package com.valdaria.pth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.fragment.PersonFragment;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPersonBinding extends ViewDataBinding {
    /**
     * Stores each view as passed. A subclass must supply the views in this parameter order, which
     * puts each row layout just before its detail text, such as fans then fansDetail.
     */
    @SuppressWarnings("unused")
    protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout credits, android.widget.TextView creditsDetail, android.widget.LinearLayout fans, android.widget.TextView fansDetail, android.widget.LinearLayout follow
        , android.widget.TextView followDetail, com.obnonia.shicijia.widget.CircleImageView ivAvatar, android.widget.TextView separate, com.obnonia.shicijia.ui.view.KaitiTextView tvMessage
        , com.obnonia.shicijia.ui.view.KaitiTextView tvNickName, com.obnonia.shicijia.ui.view.KaitiTextView tvWorks, androidx.viewpager.widget.ViewPager viewpagerPerson, android.widget.LinearLayout works
        , android.widget.TextView worksDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credits = credits;
        this.creditsDetail = creditsDetail;
        this.fans = fans;
        this.fansDetail = fansDetail;
        this.follow = follow;
        this.followDetail = followDetail;
        this.ivAvatar = ivAvatar;
        this.separate = separate;
        this.tvMessage = tvMessage;
        this.tvNickName = tvNickName;
        this.tvWorks = tvWorks;
        this.viewpagerPerson = viewpagerPerson;
        this.works = works;
        this.worksDetail = worksDetail;
    }
    @NonNull
    public final android.widget.LinearLayout credits;
    public final TextView creditsDetail;
    @NonNull
    public final android.widget.LinearLayout fans;
    public final TextView fansDetail;
    @NonNull
    public final android.widget.LinearLayout follow;
    public final TextView followDetail;
    @NonNull
    public final com.obnonia.shicijia.widget.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.TextView separate;
    public final KaitiTextView tvNickName;
    @NonNull
    public final com.obnonia.shicijia.ui.view.KaitiTextView tvMessage;
    public final KaitiTextView tvWorks;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpagerPerson;
    @NonNull
    public final android.widget.LinearLayout works;
    @NonNull
    public final android.widget.TextView worksDetail;
    /**
     * @return data
     */
    @Nullable
    public PersonFragment.PersonData getData() {
        // Returns null until something assigns mData, because the field has no initializer.
        return mData;
    }
    /**
     * Set data
     *
     * @param data data*/
    public abstract void setData(PersonFragment.PersonData data);
    @Bindable
    protected PersonFragment.PersonData mData;

    /**
     * Forwards with the default component. This three-argument form lets the caller choose the
     * parent and whether to attach.
     */
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable
            Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable
            Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_person using the default component, and casts
     * the result.
     */
    public static FragmentPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated like the inflate overloads that take a component. Note that the parent's bind
     * takes the component first, then the view and the layout id.
     */
    @Deprecated
    public static FragmentPersonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPersonBinding)bind(component, view, R.layout.fragment_person);
    }

}
