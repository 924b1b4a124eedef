/*
 * Locates the views, tracks changes in a bitmask, and on each rebind turns the data's dp value
 * into a top margin on the inner layout. setData and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then applies the margin if either bit
 * was set.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds fragment_pinjianfenlei: the data supplies the top margin.
 */
public class FragmentPinjianfenleiBindingImpl extends FragmentPinjianfenleiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the bindings array that mapBindings fills. Slots 0 and 1 hold
        // the two LinearLayouts, and these ids take slots 2 and 3 out of the 4 passed below.
        sViewsWithIds.put(R.id.recyclerview_kinds_first, 2);
        sViewsWithIds.put(R.id.recyclerview_kinds_second, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPinjianfenleiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPinjianfenleiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the invalidation bit set, so the first rebind applies a margin even before any
        // data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass. With no data set, dataDp stays 0 and the
                // margin becomes 0.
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
        // Id 1 is the only variable. Any other id is ignored and reported as not set.
        if (1 == variableId) {
            setData((com.obnonia.shicijia.ui.fragment.PinJianFenLeiFragment.KindsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnonia.shicijia.ui.fragment.PinJianFenLeiFragment.KindsData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any bit already pending, so a data change never cancels a pending
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and zeroing inside the lock means a setData that arrives during this pass
            // marks a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.fragment.PinJianFenLeiFragment.KindsData data = mData;
        int dataDp = 0;

        // Mask 0x3 covers both the data bit and the invalidation bit. For example, after
        // setData(null) the flags are 0x1, so this branch runs, the null check skips getDp, and 0
        // is passed to setTopMargin.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getDp()
                    dataDp = data.getDp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, dataDp);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
