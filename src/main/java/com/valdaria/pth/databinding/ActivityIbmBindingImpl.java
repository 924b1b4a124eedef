/*
 * Concrete binding for activity_ibm that routes taps on four image views to the presenter.
 * setPresenter and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots the bits and, when either bit is set, attaches one listener per image view, each
 * forwarding the click to a different presenter method. The listener objects are created once and
 * reused, and later passes replace only their presenter reference. All dirty-bit access is
 * synchronized on the binding.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIbmBindingImpl extends ActivityIbmBinding {

    /**
     * There are no included layouts and no id-only views, so every bound view is tagged and
     * mapBindings fills all slots from tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private com.valdaria.pth.databinding.ActivityIbmBindingImpl.OnClickListenerImpl mPresenterQyctOnclickAndroidViewViewOnClickListener;
    private com.valdaria.pth.databinding.ActivityIbmBindingImpl.OnClickListenerImpl1 mPresenterWyctOnclickAndroidViewViewOnClickListener;
    private com.valdaria.pth.databinding.ActivityIbmBindingImpl.OnClickListenerImpl2 mPresenterWyjjOnclickAndroidViewViewOnClickListener;
    private com.valdaria.pth.databinding.ActivityIbmBindingImpl.OnClickListenerImpl3 mPresenterQyjjOnclickAndroidViewViewOnClickListener;

    public ActivityIbmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at index 0 and the four image views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIbmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root arrives through the superclass field, so its tag is cleared here rather than
        // through an mboundView field.
        this.activityIbm.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs an initial pass that sets all four listeners, which are null if no presenter has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the 0x3 mask in executeBindings treats as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a presenter change or an invalidation, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the presenter, is accepted; the cast throws for an object of another
        // type.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.IBMActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.IBMActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0 records the presenter change, and the rebind request lets executeBindings pick
            // it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a presenter set during this pass re-marks the
        // flags and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.IBMActivity.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterQyctOnclickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterWyctOnclickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterWyjjOnclickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterQyjjOnclickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is created on first use and reused afterwards, with setValue
                // swapping in the current presenter. With a null presenter all four locals stay
                // null, which removes every click handler below.
                if (presenter != null) {
                    // read presenter::qyctOnclick
                    presenterQyctOnclickAndroidViewViewOnClickListener = (((mPresenterQyctOnclickAndroidViewViewOnClickListener == null) ? (mPresenterQyctOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterQyctOnclickAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::wyctOnclick
                    presenterWyctOnclickAndroidViewViewOnClickListener = (((mPresenterWyctOnclickAndroidViewViewOnClickListener == null) ? (mPresenterWyctOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterWyctOnclickAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::wyjjOnclick
                    presenterWyjjOnclickAndroidViewViewOnClickListener = (((mPresenterWyjjOnclickAndroidViewViewOnClickListener == null) ? (mPresenterWyjjOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterWyjjOnclickAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::qyjjOnclick
                    presenterQyjjOnclickAndroidViewViewOnClickListener = (((mPresenterQyjjOnclickAndroidViewViewOnClickListener == null) ? (mPresenterQyjjOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterQyjjOnclickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View-to-method pairing: view 1 calls wyjjOnclick, view 2 wyctOnclick, view 3
            // qyjjOnclick and view 4 qyctOnclick. The listener fields are not declared in this
            // view order.
            this.mboundView1.setOnClickListener(presenterWyjjOnclickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterWyctOnclickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterQyjjOnclickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterQyctOnclickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.IBMActivity.Presenter value;
        /**
         * Returning null for a null presenter keeps a listener that would dereference null off the
         * view.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.IBMActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returned null
            // otherwise.
            value.qyctOnclick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.IBMActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.IBMActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.wyctOnclick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.IBMActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.IBMActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.wyjjOnclick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.IBMActivity.Presenter value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.IBMActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.qyjjOnclick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
