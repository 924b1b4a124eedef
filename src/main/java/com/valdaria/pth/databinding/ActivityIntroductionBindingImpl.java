/*
 * Binds the introduction layout to an IntroductionData object. setData stores it in mData, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then reads getDp() and passes it to
 * setTopMargin for llTop. Nine views are captured for the base class: eight by id and the rest by
 * binding tag. mDirtyFlags is read and written under the object lock, and bit 0x2 marks a full
 * invalidate.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_introduction: the data supplies the top margin.
 */
public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 take the eight id-mapped views. Slots 0 and 1 are left for tagged views.
        sViewsWithIds.put(R.id.tv_introduction, 2);
        sViewsWithIds.put(R.id.ll_one, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_rule, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.ll_two, 7);
        sViewsWithIds.put(R.id.tv_tips_one, 8);
        sViewsWithIds.put(R.id.tv_tips_two, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order. Each cast must match the view type actually found
        // in that slot, so reordering these arguments breaks the binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[5]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[8]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[9]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and llTop both have their binding tags cleared once they are stored.
        this.mboundView0.setTag(null);
        this.llTop.setTag(null);
        setRootTag(root);
        // The first pass runs even without data and sets the top margin with dp 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone replaces every bit. The 0x3 mask treats it like a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the lock shared with the setter and executeBindings.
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
        // Variable id 1 is the only id accepted; any other id returns false. The wrong object type
        // for id 1 fails the cast.
        if (1 == variableId) {
            setData((com.obnonia.shicijia.ui.activity.IntroductionActivity.IntroductionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnonia.shicijia.ui.activity.IntroductionActivity.IntroductionData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a 0x2 bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Property 1 listeners are told immediately; the margin follows in the scheduled pass.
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
            // Copying and clearing the flags together means a setter that runs during the pass
            // triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One IntroductionData instance is used for the whole pass.
        com.obnonia.shicijia.ui.activity.IntroductionActivity.IntroductionData data = mData;
        int dataDp = 0;

        // Example: after setData(d) the flags are 0x1, and 0x1 & 0x3 is non-zero, so getDp() is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, dataDp stays 0.
                if (data != null) {
                    // read data.getDp()
                    dataDp = data.getDp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every dirty pass, so clearing the data resets the margin value to 0.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.llTop, dataDp);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
