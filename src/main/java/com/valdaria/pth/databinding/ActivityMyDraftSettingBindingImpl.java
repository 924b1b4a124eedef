/*
 * Binds the draft-setting layout to its presenter. The root LinearLayout and an inner LinearLayout
 * come from mapBindings without id entries, while the title, edit button and works RecyclerView
 * are found by id. A presenter change or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then applies the presenter's getDp() value as the top margin of the inner
 * layout, not the root. The dirty flags are shared between setters and the binding pass and are
 * guarded by synchronized(this).
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivityMyDraftSettingBindingImpl extends ActivityMyDraftSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and the inner LinearLayout, so the id-mapped views start at
        // slot 2: the title is in 2, the edit button in 3 and the works view in 4.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.edit_btn, 3);
        sViewsWithIds.put(R.id.works_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyDraftSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the inner layout and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyDraftSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order (button, title, works view), not the
        // slot order, so the indexes 3, 2 and 4 appear out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both untagged layouts have their mapping tag cleared once they are captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the invalidate bit. Any earlier presenter bit is dropped, but the
                // 0x3 mask in executeBindings still makes the next pass redo everything.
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
        // Only variable id 2, the presenter, is accepted. A wrong object type for id 2 fails at
        // this cast with a ClassCastException.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.MyDraftActivity.MyDraftPersenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.MyDraftActivity.MyDraftPersenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps an invalidate bit that is already pending, so both reasons survive
            // until the next pass.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing here makes hasPendingBindings report false for the rest of this pass unless
            // a setter runs meanwhile.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int PresenterDp = 0;
        com.obnonia.shicijia.ui.activity.MyDraftActivity.MyDraftPersenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {




                // The presenter is read from a local copy, so a concurrent setPresenter cannot
                // turn it null between the check and this call.
                PresenterDp = Presenter.getDp();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The margin goes on mboundView1, so the root's own margins are left untouched. With a
            // null presenter the value applied is 0.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, PresenterDp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
