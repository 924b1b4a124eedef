/*
 * Implements the personal-admire binding. It collects five views, keeps the root and one tagged
 * LinearLayout, and hands the button, title and list to the base class. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then clears the
 * flags under the lock and passes presenter.getDp(), or 0 without a presenter, to setTopMargin for
 * mboundView1.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivityPersonalAdmireBindingImpl extends ActivityPersonalAdmireBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the tagged views, so the id-only views take slots 2 to 4 and
        // mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.setting_btn, 3);
        sViewsWithIds.put(R.id.works_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view updated on rebind: it receives the dp value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags: 0x1 presenter, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalAdmireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the tree under root, placing each view by its tag
        // or id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalAdmireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map, so settingBtn comes from slot 3, title from 2 and worksView
        // from 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and requests the first rebind, so the
        // margin is set even without a presenter.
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
            setPresenter((com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2 first, then requests the rebind that applies the presenter.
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
            // Clearing inside the lock means a concurrent setPresenter sets a new bit rather than
            // being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter presenter = mPresenter;
        int presenterDp = 0;

        // Fires on a presenter change (0x1) or invalidate-all (0x2). After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no presenter this still runs and passes 0 to setTopMargin.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
        }
    }
}
