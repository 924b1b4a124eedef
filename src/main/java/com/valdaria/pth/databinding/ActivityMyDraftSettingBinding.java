/*
 * Declares the typed view references and presenter slot for the draft-setting layout, and offers
 * static factories that either inflate R.layout.activity_my_draft_setting or bind a view that is
 * already inflated. Each overload without a component delegates to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding.inflateInternal or bind
 * for this layout id. The concrete subclass supplies setPresenter, which stores the presenter in
 * mPresenter and schedules a rebind.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.activity.MyDraftActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * To create an instance against a child view, use
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link #bind(android.view.View)}.
 */
public abstract class ActivityMyDraftSettingBinding extends ViewDataBinding {
    /**
     * The view fields are final and non-null. The subclass passes them in from the bindings array
     * filled when the layout was mapped.
     */
    @NonNull
    public final Button editBtn;
    @NonNull
    public final KaitiTextView title;
    @NonNull
    public final RecyclerView worksView;
    @Bindable
    protected MyDraftActivity.MyDraftPersenter mPresenter;

    protected ActivityMyDraftSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button editBtn
        , KaitiTextView title
        , RecyclerView worksView
        ) {
        // Passes the observed-field count to the base class; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.editBtn = editBtn;
        this.title = title;
        this.worksView = worksView;
    }
    /**
     * Implementations must store the presenter and request a rebind, because getPresenter only
     * returns what was stored.
     */
    public abstract void setPresenter(@Nullable MyDraftActivity.MyDraftPersenter Presenter);
    @Nullable
    public MyDraftActivity.MyDraftPersenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityMyDraftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the usual LayoutInflater meaning: when it is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyDraftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id specifically, so the returned binding always matches the fields
        // declared above.
        return ViewDataBinding.<ActivityMyDraftSettingBinding>inflateInternal(inflater, R.layout.activity_my_draft_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyDraftSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyDraftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is returned detached and the
        // caller must add it somewhere.
        return ViewDataBinding.<ActivityMyDraftSettingBinding>inflateInternal(inflater, R.layout.activity_my_draft_setting, null, false, component);
    }
    @NonNull
    public static ActivityMyDraftSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyDraftSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base-class bind, which looks up the binding for this layout id
        // on the given view.
        return (ActivityMyDraftSettingBinding)bind(component, view, com.valdaria.pth.R.layout.activity_my_draft_setting);
    }
}
