/*
 * Declares the views of the activity_search_original layout and the presenter they are bound to,
 * and provides static factories that build the binding. Both inflate overloads and both bind
 * overloads hand the layout id R.layout.activity_search_original to ViewDataBinding. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent. The concrete
 * ActivitySearchOriginalBindingImpl fills the view fields and implements setPresenter.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.activity.SearchOriginalActivity;
import com.nex3z.flowlayout.FlowLayout;
import com.valdaria.pth.R;

/**
 * Every view field is final and set once in the constructor, so callers can read the views
 * directly without lookups.
 */
public abstract class ActivitySearchOriginalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final FlowLayout flHistory;
    @NonNull
    public final FlowLayout flHot;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerviewSearch;
    @NonNull
    public final TextView searchEnter;
    /**
     * Set only through the subclass's setPresenter, which also flags a rebind; executeBindings
     * reads the presenter from here.
     */
    @Bindable
    protected SearchOriginalActivity.SearchOriginalPresenter mPresenter;

    /**
     * The subclass passes the views in this order, which is not their slot order. For example,
     * searchEnter comes last here but is slot 7.
     */
    protected ActivitySearchOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , EditText edtSearch
        , FlowLayout flHistory
        , FlowLayout flHot
        , LinearLayout llResult
        , LinearLayout llSearch
        , RecyclerView recyclerviewSearch
        , TextView searchEnter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.edtSearch = edtSearch;
        this.flHistory = flHistory;
        this.flHot = flHot;
        this.llResult = llResult;
        this.llSearch = llSearch;
        this.recyclerviewSearch = recyclerviewSearch;
        this.searchEnter = searchEnter;
    }
    /**
     * The subclass must both store the presenter and request a rebind, otherwise the views keep
     * their old listeners.
     */
    public abstract void setPresenter(@Nullable SearchOriginalActivity.SearchOriginalPresenter Presenter);
    @Nullable
    public SearchOriginalActivity.SearchOriginalPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static ActivitySearchOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with an explicit binding component; the overloads above fill in the default one.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchOriginalBinding>inflateInternal(inflater, R.layout.activity_search_original, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the layout gets no parent layout params and is not attached.
     */
    @NonNull
    public static ActivitySearchOriginalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchOriginalBinding>inflateInternal(inflater, R.layout.activity_search_original, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout.
     */
    @NonNull
    public static ActivitySearchOriginalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_search_original.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchOriginalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySearchOriginalBinding)bind(bindingComponent, view, R.layout.activity_search_original);
    }
}
