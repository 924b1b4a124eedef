/*
 * Concrete binding for activity_head_img_setting that wires a presenter to the views. setPresenter
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind, and executeBindings later
 * consumes those bits. Each pass reads the presenter's dp value for the top margin of the inner
 * linear layout and attaches two cached click listeners that forward taps to selectFromAlbum and
 * takeCamera. Dirty bits are only read and written inside blocks synchronized on the binding, so a
 * change made during a pass is not lost.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdaria.pth.R;

public class ActivityHeadImgSettingBindingImpl extends ActivityHeadImgSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get array slots after the four tagged
        // views: title goes to index 4 and the avatar to index 5, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.civ_avatar, 5);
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
    // variables
    private com.valdaria.pth.databinding.ActivityHeadImgSettingBindingImpl.OnClickListenerImpl mPresenterSelectFromAlbumAndroidViewViewOnClickListener;
    private com.valdaria.pth.databinding.ActivityHeadImgSettingBindingImpl.OnClickListenerImpl1 mPresenterTakeCameraAndroidViewViewOnClickListener;

    public ActivityHeadImgSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the tagged views at 0 to 3 plus the two id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHeadImgSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnonia.shicijia.widget.CircleImageView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after lookup removes the marker that was used to find bound views in
        // the inflated tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the margin and listeners get values (0 and null) even before
        // any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with bit 1; because executeBindings tests
                // the mask 0x3, this alone forces every view update.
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
        // Id 2 is the only variable here; any other id is ignored and reported as false, so
        // callers can tell it was not applied.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.HeadImgSettingActivity.HeadImgSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.HeadImgSettingActivity.HeadImgSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0 marks the presenter as changed; notifyPropertyChanged then tells observers of
            // property 2 before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing here to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.activity.HeadImgSettingActivity.HeadImgSettingPresenter presenter = mPresenter;
        int presenterDp = 0;
        android.view.View.OnClickListener presenterSelectFromAlbumAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterTakeCameraAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter both listeners stay null and dp stays 0, so the next block
                // removes both click handlers and sets a top margin of 0. A non-null presenter
                // reuses the cached listener objects and only updates the presenter they call.
                if (presenter != null) {
                    // read presenter::selectFromAlbum
                    presenterSelectFromAlbumAndroidViewViewOnClickListener = (((mPresenterSelectFromAlbumAndroidViewViewOnClickListener == null) ? (mPresenterSelectFromAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSelectFromAlbumAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter.Dp
                    presenterDp = presenter.getDp();
                    // read presenter::takeCamera
                    presenterTakeCameraAndroidViewViewOnClickListener = (((mPresenterTakeCameraAndroidViewViewOnClickListener == null) ? (mPresenterTakeCameraAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterTakeCameraAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setTopMargin is a static helper on ShiCiMainActivity, applied to the inner linear
            // layout with the presenter's dp value.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            this.mboundView2.setOnClickListener(presenterSelectFromAlbumAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterTakeCameraAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.HeadImgSettingActivity.HeadImgSettingPresenter value;
        /**
         * Returns null for a null presenter, so the view gets no listener rather than one that
         * would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.HeadImgSettingActivity.HeadImgSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returned null
            // otherwise.
            value.selectFromAlbum(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.HeadImgSettingActivity.HeadImgSettingPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.HeadImgSettingActivity.HeadImgSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.takeCamera(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
