/*
 * Declares the typed data-binding handle for the head-image setting screen. The static inflate and
 * bind methods create a binding for the activity_head_img_setting layout, expose the avatar and
 * title views as final fields, and hold one presenter variable. A concrete subclass supplies
 * setPresenter, which stores the presenter in mPresenter and schedules a rebind; getPresenter only
 * reads that field back.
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

import com.obnonia.shicijia.ui.activity.HeadImgSettingActivity;
import com.obnonia.shicijia.widget.CircleImageView;
import com.valdaria.pth.R;

/**
 * Binding for HeadImgSettingActivity.
 */
public abstract class ActivityHeadImgSettingBinding extends ViewDataBinding {
    /**
     * Read during each binding pass and written only through the subclass setPresenter, so
     * assigning it directly would skip the dirty flag and the rebind request.
     */
    @Bindable
    protected HeadImgSettingActivity.HeadImgSettingPresenter mPresenter;
    public final CircleImageView civAvatar;
    public final View title;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the binding tracks, which the subclass passes as 0.
     */
    protected ActivityHeadImgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CircleImageView civAvatar,
                                            View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.title = title;
    }

    public abstract void setPresenter(HeadImgSettingActivity.HeadImgSettingPresenter presenter);

    public HeadImgSettingActivity.HeadImgSettingPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the process-wide default binding component, so the result matches calling the
     * four-argument overload with that component.
     */
    public static ActivityHeadImgSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeadImgSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // inflateInternal inflates activity_head_img_setting and returns the binding created for
        // that layout id, which the cast narrows to this type.
        return (ActivityHeadImgSettingBinding) inflateInternal(inflater, R.layout.activity_head_img_setting, root,
                attachToRoot, component);
    }

    public static ActivityHeadImgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeadImgSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached to any container
        // and the caller must add it.
        return (ActivityHeadImgSettingBinding) inflateInternal(inflater, R.layout.activity_head_img_setting, null,
                false, component);
    }

    public static ActivityHeadImgSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeadImgSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view tree already inflated from activity_head_img_setting instead of
        // inflating a new one.
        return (ActivityHeadImgSettingBinding) bind(component, view, R.layout.activity_head_img_setting);
    }
}
