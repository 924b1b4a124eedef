/*
 * Builds the fragment_model_four binding as a plain view holder. The static table maps eleven view
 * ids to slots 1 to 11, mapBindings fills a twelve-slot array from the inflated tree, and the
 * constructor passes those slots to the parent and then requests the first rebind. No variables or
 * watched fields exist, so setVariable keeps nothing and executeBindings only resets mDirtyFlags
 * under the lock on this.
 */
package com.valdaria.pth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class FragmentModelFourBindingImpl extends FragmentModelFourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the five-model table because that table gives slot 1 to iv_bg.
        // Here R.id.tv_seven takes slot 1, so bindings[1] becomes tvSeven.
        sViewsWithIds.put(R.id.tv_seven, 1);
        sViewsWithIds.put(R.id.tv_six, 2);
        sViewsWithIds.put(R.id.tv_five, 3);
        sViewsWithIds.put(R.id.tv_four, 4);
        sViewsWithIds.put(R.id.tv_three, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_author, 11);
    }

    public FragmentModelFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Twelve slots: the root in slot 0 plus eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentModelFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                                 View root,
                final Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, line1 is bindings[9],
        // line2 is bindings[6] and rlContent is the root in bindings[0].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[11]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[4]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[8]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[1]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[5]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[10]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[7]
            );
        // Only the root's tag is reset.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough to make hasPendingBindings true until the next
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
            // Reports success for any variableId, yet nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass, since no expressions depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
