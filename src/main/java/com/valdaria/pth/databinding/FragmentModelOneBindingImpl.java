/*
 * Binds the views of a fragment layout by slot number and tracks whether a rebind is pending, with
 * no data variables to observe. A static table maps each view id to an array slot. The public
 * constructor has mapBindings fill a 19-slot array, and the private one hands those slots to the
 * parent and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag word guarded by the instance lock, and executeBindings only clears it.
 */
package com.valdaria.pth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class FragmentModelOneBindingImpl extends FragmentModelOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids take slots 1 to 18. Each slot number must stay
        // below the count of 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_author, 2);
        sViewsWithIds.put(R.id.tv_eight, 3);
        sViewsWithIds.put(R.id.tv_sevent, 4);
        sViewsWithIds.put(R.id.tv_six, 5);
        sViewsWithIds.put(R.id.tv_five, 6);
        sViewsWithIds.put(R.id.tv_four, 7);
        sViewsWithIds.put(R.id.tv_three, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.tv_one, 10);
        sViewsWithIds.put(R.id.tv_eight_c, 11);
        sViewsWithIds.put(R.id.tv_sevent_c, 12);
        sViewsWithIds.put(R.id.tv_six_c, 13);
        sViewsWithIds.put(R.id.tv_five_c, 14);
        sViewsWithIds.put(R.id.tv_four_c, 15);
        sViewsWithIds.put(R.id.tv_three_c, 16);
        sViewsWithIds.put(R.id.tv_two_c, 17);
        sViewsWithIds.put(R.id.tv_one_c, 18);
    }

    public FragmentModelOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array in which each view whose
        // id is in sViewsWithIds sits at its mapped slot; for example, tv_author lands at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentModelOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[11]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[6]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[14]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[7]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[15]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[10]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[18]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[4]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[12]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[5]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[13]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[8]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[16]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[1]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[9]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[17]
            );
        // Clears the tag on the root layout and then records this binding on the root, before the
        // first invalidateAll schedules a rebind.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit 1. All that matters is that the
                // value is non-zero, which is what hasPendingBindings checks.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set while storing nothing, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Field initializers run before the constructor body, so the flag starts as all ones and the
     * constructor's invalidateAll then narrows it to 1. This pass only resets it to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
