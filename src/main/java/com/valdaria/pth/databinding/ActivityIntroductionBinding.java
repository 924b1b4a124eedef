/*
 * Declares the data-binding handle for the activity_introduction layout, exposing nine views as
 * final fields and holding one data variable of type IntroductionActivity.IntroductionData. The
 * static inflate overloads create the views from the layout, while bind attaches to views already
 * inflated from it; both return the binding for that layout cast to this type. setData is
 * abstract, so the subclass decides how a new value reaches the views; getData only returns mData.
 */
package com.valdaria.pth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonia.shicijia.ui.activity.IntroductionActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

/**
 * Binding for IntroductionActivity.
 */
public abstract class ActivityIntroductionBinding extends ViewDataBinding {
    @Bindable
    protected IntroductionActivity.IntroductionData mData;
    @NonNull
    public final LinearLayout llOne;
    /**
     * Despite its name, llTop is a RelativeLayout, as is rlBottom, while llOne and llTwo are
     * LinearLayouts.
     */
    @NonNull
    public final RelativeLayout llTop;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final KaitiTextView tvIntroduction;
    @NonNull
    public final KaitiTextView tvRule;
    @NonNull
    public final KaitiTextView tvTipsOne;
    @NonNull
    public final KaitiTextView tvTipsTwo;
    @NonNull
    public final KaitiTextView tvType;

    /**
     * Parameters arrive in alphabetical order of field name, not layout order, and each is stored
     * unchanged; _localFieldCount is forwarded to ViewDataBinding as the number of observed
     * fields.
     */
    protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout llOne, RelativeLayout llTop,
                                          LinearLayout llTwo, RelativeLayout rlBottom,
                                          KaitiTextView tvIntroduction, KaitiTextView tvRule,
                                          KaitiTextView tvTipsOne, KaitiTextView tvTipsTwo,
                                          KaitiTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOne = llOne;
        this.llTop = llTop;
        this.llTwo = llTwo;
        this.rlBottom = rlBottom;
        this.tvIntroduction = tvIntroduction;
        this.tvRule = tvRule;
        this.tvTipsOne = tvTipsOne;
        this.tvTipsTwo = tvTipsTwo;
        this.tvType = tvType;
    }

    /**
     * Abstract: the concrete binding decides how a new data value is applied to the views.
     */
    public abstract void setData(IntroductionActivity.IntroductionData data);

    public IntroductionActivity.IntroductionData getData() {
        return mData;
    }

    /**
     * Inflates with the default binding component; root supplies layout parameters and receives
     * the view only when attachToRoot is true.
     */
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // inflateInternal inflates activity_introduction and returns its binding, which the cast
        // narrows to this type.
        return (ActivityIntroductionBinding) inflateInternal(inflater, R.layout.activity_introduction, root,
                attachToRoot, component);
    }

    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null parent means the root's layout parameters are not resolved against a container
        // and nothing is attached.
        return (ActivityIntroductionBinding) inflateInternal(inflater, R.layout.activity_introduction, null,
                false, component);
    }

    public static ActivityIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree from activity_introduction, for when the layout was
        // inflated elsewhere.
        return (ActivityIntroductionBinding) bind(component, view, R.layout.activity_introduction);
    }
}
