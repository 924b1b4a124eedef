/*
 * Implements the password-setting binding. It collects three views, keeps the root and one tagged
 * LinearLayout, and hands title to the base class. Setting the presenter or invalidating sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then clears the flags under the lock
 * and passes presenter.getDp(), or 0 without a presenter, to setTopMargin for mboundView1.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivityPasswordSettingBindingImpl extends ActivityPasswordSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the tagged views, so title, found by id, goes to slot 2 and the array
        // needs 3 entries.
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only view this binding updates: it receives the dp value on each rebind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags: 0x1 presenter, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPasswordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the view for mapBindings once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and requests the first rebind, so the
        // margin is applied even without a presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.PasswordSettingActivity.PasswordSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.PasswordSettingActivity.PasswordSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit alongside the presenter bit.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock, so a change during the pass sets a new bit and
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.activity.PasswordSettingActivity.PasswordSettingPresenter presenter = mPresenter;
        int presenterDp = 0;

        // Fires on a presenter change (0x1) or invalidate-all (0x2). For example, flags of 0x1
        // give 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                }
        }
        // Runs with presenterDp still 0 when no presenter is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
        }
    }
}
