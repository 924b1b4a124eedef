/*
 * Binds the ge-lv detail layout to its presenter. setPresenter stores the presenter, sets bit 0x1
 * and asks for a rebind. executeBindings then passes getDp() to setTopMargin for the inner
 * LinearLayout and points clicks on the KaitiTextView at the presenter's create. mDirtyFlags is
 * guarded by the object lock, and bit 0x2 stands for a full invalidate. The click listener is
 * built once on first need and reused afterwards.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_gelv_detail: the presenter supplies the top margin; clicks go to create.
 */
public class ActivityGelvDetailBindingImpl extends ActivityGelvDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 take tv_cipai and tv_ci_detail. Slots 0 to 2 are the tagged views kept in
        // the mboundView fields.
        sViewsWithIds.put(R.id.tv_cipai, 3);
        sViewsWithIds.put(R.id.tv_ci_detail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obnonia.shicijia.ui.view.KaitiTextView mboundView2;
    // listeners
    private OnClickListenerImpl mPresenterCreateAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGelvDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGelvDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes first because the base constructor takes tvCiDetail before tvCipai.
        // Swapping the two would put each view in the wrong field without any error.
        super(bindingComponent, root, 0
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[4]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no presenter arrives, which leaves dp 0 and no click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only. The 0x3 mask in executeBindings treats it like a presenter
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the lock that guards every read and write of mDirtyFlags.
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
        // Only id 2 is accepted and other ids return false. An object of the wrong type for id 2
        // fails the cast.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.GeLvDetailActivity.GeLvPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.GeLvDetailActivity.GeLvPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR preserves a 0x2 bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified now; the views follow in the scheduled pass.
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
            // Taking and zeroing the flags together means a concurrent setter leaves a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy fixes one presenter for the whole pass.
        com.obnonia.shicijia.ui.activity.GeLvDetailActivity.GeLvPresenter presenter = mPresenter;
        int presenterDp = 0;
        android.view.View.OnClickListener presenterCreateAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is non-zero,
        // so the presenter is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter skips the reads, leaving 0 and null.
                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                    // read presenter::create
                    presenterCreateAndroidViewViewOnClickListener = ((mPresenterCreateAndroidViewViewOnClickListener == null) ? (mPresenterCreateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterCreateAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The margin and the listener are set in the same masked block, so they always change
            // together.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            // A null listener removes the earlier handler when the presenter is null.
            this.mboundView2.setOnClickListener(presenterCreateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.GeLvDetailActivity.GeLvPresenter value;
        /**
         * null in, null out, so the view gets no listener. Otherwise the same object is returned
         * with its target swapped.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.GeLvDetailActivity.GeLvPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to create on whatever presenter was last set.
            this.value.create(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
