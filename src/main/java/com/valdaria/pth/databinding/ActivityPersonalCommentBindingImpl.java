/*
 * Maps the views of activity_personal_comment into its base binding's seven fields. The static
 * table gives each view id a slot from 1 to 7, with slot 0 the root RelativeLayout. The
 * constructor casts the slots and passes them up in the base class's parameter order. The layout
 * binds no variables, so executeBindings only resets the dirty flags that invalidateAll sets.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_personal_comment (no variables, nothing to apply).
 */
public class ActivityPersonalCommentBindingImpl extends ActivityPersonalCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in the order of this table, not the order of the base fields: title
        // gets slot 1, while edt, the first base field, gets slot 4.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.setting_btn, 2);
        sViewsWithIds.put(R.id.works_view, 3);
        sViewsWithIds.put(R.id.edt, 4);
        sViewsWithIds.put(R.id.edt_title, 5);
        sViewsWithIds.put(R.id.edt_comment, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, edt, comes from bindings[4] and the last, worksView,
        // from bindings[3], following the table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[1]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing can trigger a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
