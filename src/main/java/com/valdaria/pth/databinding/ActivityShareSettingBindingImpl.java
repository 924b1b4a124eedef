/*
 * Connects a ShareSettingPresenter to the share-settings views. The presenter's getDp value goes
 * to ShiCiMainActivity.setTopMargin for the inner LinearLayout, and four KaitiTextView rows get
 * click listeners that forward to shareToWeiXin, shareToWXCircle, shareToQQ and shareToQQZone.
 * setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock, then applies the values. Each listener
 * object is created once and reused, with the current presenter swapped in on every pass.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_share_setting: the presenter supplies the top margin; clicks go to shareToWeiXin, shareToWXCircle, shareToQQ, shareToQQZone.
 */
public class ActivityShareSettingBindingImpl extends ActivityShareSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.title to slot 6 of the bindings array, the only view reached by id. Slots 0 to
        // 5 are the tagged views cast in the private constructor.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obnonia.shicijia.ui.view.KaitiTextView mboundView2;
    @NonNull
    private final com.obnonia.shicijia.ui.view.KaitiTextView mboundView3;
    @NonNull
    private final com.obnonia.shicijia.ui.view.KaitiTextView mboundView4;
    @NonNull
    private final com.obnonia.shicijia.ui.view.KaitiTextView mboundView5;
    // listeners
    private OnClickListenerImpl mPresenterShareToWeiXinAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterShareToWXCircleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterShareToQQAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterShareToQQZoneAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShareSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShareSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been looked up. The root gets its own tag
        // from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no presenter is ever set. In that
        // case the pass applies margin 0 and null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit is replaced by the
                // full-refresh bit. executeBindings treats both alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the presenter's variable id, the same id setPresenter passes to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter Presenter) {
        // The field is written before the dirty bit is set, and executeBindings reads mPresenter
        // only after taking the bits.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the presenter property, then schedules a rebind instead of binding
        // immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setPresenter that arrives mid-pass sets
            // a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes a local copy so the whole pass uses one presenter.
        com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter presenter = mPresenter;
        int presenterDp = 0;
        android.view.View.OnClickListener presenterShareToWeiXinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterShareToWXCircleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterShareToQQAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterShareToQQZoneAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        // After only setPresenter they are 0x1, which is also nonzero. When the flags are 0, both
        // blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the presenter is null, the margin stays 0 and all four listeners stay null.
                // The next block then applies margin 0 and removes any earlier click listeners.
                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                    // read presenter::shareToWeiXin
                    presenterShareToWeiXinAndroidViewViewOnClickListener = ((mPresenterShareToWeiXinAndroidViewViewOnClickListener == null) ? (mPresenterShareToWeiXinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterShareToWeiXinAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::shareToWXCircle
                    presenterShareToWXCircleAndroidViewViewOnClickListener = ((mPresenterShareToWXCircleAndroidViewViewOnClickListener == null) ? (mPresenterShareToWXCircleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterShareToWXCircleAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::shareToQQ
                    presenterShareToQQAndroidViewViewOnClickListener = ((mPresenterShareToQQAndroidViewViewOnClickListener == null) ? (mPresenterShareToQQAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterShareToQQAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::shareToQQZone
                    presenterShareToQQZoneAndroidViewViewOnClickListener = ((mPresenterShareToQQZoneAndroidViewViewOnClickListener == null) ? (mPresenterShareToQQZoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterShareToQQZoneAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every dirty pass, even when no presenter is set.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            this.mboundView2.setOnClickListener(presenterShareToWeiXinAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterShareToWXCircleAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterShareToQQAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(presenterShareToQQZoneAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards clicks to, replaced on each pass that has a
         * presenter.
         */
        private com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter value) {
            this.value = value;
            // Returns this listener for a non-null presenter and null otherwise, so the result can
            // go straight to setOnClickListener. executeBindings only calls it with a non-null
            // presenter.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter stored by the last setValue.
            this.value.shareToWeiXin(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same scheme as OnClickListenerImpl, but clicks go to shareToWXCircle.
         */
        private com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareToWXCircle(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same scheme, with clicks forwarded to shareToQQ.
         */
        private com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareToQQ(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same scheme, with clicks forwarded to shareToQQZone.
         */
        private com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.activity.ShareSettingActivity.ShareSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareToQQZone(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
