/*
 * Declares the data-binding handle for the activity_ibm layout. The static inflate and bind
 * methods produce a binding that exposes its root RelativeLayout as activityIbm and carries one
 * presenter variable. The concrete subclass implements setPresenter to store the presenter and
 * schedule a rebind, while getPresenter just returns the stored value.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.IBMActivity;
import com.valdaria.pth.R;

/**
 * Binding for IBMActivity.
 */
public abstract class ActivityIbmBinding extends ViewDataBinding {
    /**
     * Only the subclass setPresenter writes this, together with the dirty flag that makes the next
     * binding pass use it.
     */
    @Bindable
    protected IBMActivity.Presenter mPresenter;
    @NonNull
    public final RelativeLayout activityIbm;

    /**
     * activityIbm is the layout root, which the subclass takes from binding slot 0.
     */
    protected ActivityIbmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RelativeLayout activityIbm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityIbm = activityIbm;
    }

    public abstract void setPresenter(IBMActivity.Presenter presenter);

    public IBMActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public static ActivityIbmBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIbmBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable Object component) {
        // Inflates activity_ibm into root and attaches it there only when attachToRoot is true.
        return (ActivityIbmBinding) inflateInternal(inflater, R.layout.activity_ibm, root,
                attachToRoot, component);
    }

    public static ActivityIbmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIbmBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityIbmBinding) inflateInternal(inflater, R.layout.activity_ibm, null,
                false, component);
    }

    public static ActivityIbmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIbmBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_ibm instead of inflating a new one.
        return (ActivityIbmBinding) bind(component, view, R.layout.activity_ibm);
    }
}
