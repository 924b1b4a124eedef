/*
 * Concrete binding for activity_admire_setting whose only expression is the margin layout's top
 * margin, taken from the presenter's getDp. setPresenter sets dirty bit 0x1 and invalidateAll sets
 * bit 0x2, and each requests a rebind. executeBindings snapshots and clears the bits under the
 * lock. If either bit was set, it passes the value to ShiCiMainActivity.setTopMargin, using 0 when
 * no presenter is bound.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.BR;
import com.valdaria.pth.R;

public class ActivityAdmireSettingBindingImpl extends ActivityAdmireSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bindings array has 4 slots: 0 and 1 are the tagged root and margin layouts, and 2
        // and 3 come from these ids.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_bar_not_notice, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout marginLayout;

    public ActivityAdmireSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdmireSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ivBarNotNotice and slot 2 is title, matching the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marginLayout = (android.widget.LinearLayout) bindings[1];
        this.marginLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the margin even before any presenter is set.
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
        if (BR.presenter == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter Presenter) {
        // Assigned before the dirty bit so the scheduled pass sees this presenter; passing null
        // resets the margin to 0 on that pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a presenter set during the pass marks a new bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter presenter = mPresenter;
        int presenterTop = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                presenterTop = presenter.getDp();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.marginLayout, presenterTop);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
