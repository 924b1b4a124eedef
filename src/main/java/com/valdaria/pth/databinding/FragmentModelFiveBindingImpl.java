/*
 * Builds the fragment_model_five binding purely as a holder of views. sViewsWithIds maps each view
 * id to a slot, mapBindings fills a thirteen-slot array from the inflated tree, and the private
 * constructor hands those slots to the parent in its parameter order. The layout declares no
 * variables or watched fields, so setVariable stores nothing and executeBindings only clears the
 * dirty flags. mDirtyFlags is read and written under a lock on this.
 */
package com.valdaria.pth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class FragmentModelFiveBindingImpl extends FragmentModelFiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the view with each id into the paired slot. For example, R.id.tv_seven
        // maps to 2, so bindings[2] becomes tvSeven. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_seven, 2);
        sViewsWithIds.put(R.id.tv_six, 3);
        sViewsWithIds.put(R.id.tv_five, 4);
        sViewsWithIds.put(R.id.tv_four, 5);
        sViewsWithIds.put(R.id.tv_three, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_one, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_author, 12);
    }

    public FragmentModelFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Thirteen slots: the root in slot 0 plus the twelve id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentModelFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                                 View root,
                final Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, line1
        // comes from bindings[10] and line2 from bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[12]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[4]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[5]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[9]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[6]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[11]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[8]
            );
        // Only the root view's tag is cleared here; the views found by id are left as they are.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so hasPendingBindings reports work until the first
                // executeBindings call.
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
        boolean variableSet = true;
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
