/*
 * Implements the ci display fragment binding: the search bar container forwards clicks to the
 * presenter's search method, and the top layout receives the presenter's dp value through
 * ShiCiMainActivity.setTopMargin. setPresenter stores the presenter, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it refreshes the cached listener and reapplies the click
 * handler and margin together. The RecyclerView, SpringView and search text view are only exposed,
 * not bound.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class FragmentCiDisplayBindingImpl extends FragmentCiDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three are found by id at slots 3, 4 and 5; slots 0 to 2 are the root and two
        // container layouts, located by tag.
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.springview, 4);
        sViewsWithIds.put(R.id.recyclerview_ci_display, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mPresenterSearchAndroidViewViewOnClickListener;

    public FragmentCiDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCiDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects the RecyclerView, SpringView and text view in that order,
        // hence slots 5, 4 and 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.liaoinstan.springview.widget.SpringView) bindings[4]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending presenter bit; 0x2 already
                // makes executeBindings redo everything.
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
        // Any id other than 2 is rejected with false.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.fragment.CiDisplayFragment.CiDisplayPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obnonia.shicijia.ui.fragment.CiDisplayFragment.CiDisplayPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps an invalidate-all request pending together with this change.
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
        int presenterDp = 0;
        android.view.View.OnClickListener presenterSearchAndroidViewViewOnClickListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock before the views are touched, so a presenter set
            // during binding schedules another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // read presenter != null
                boolean presenterJavaLangObjectNull = false;
                // read presenter
                com.obnonia.shicijia.ui.fragment.CiDisplayFragment.CiDisplayPresenter presenter1 = mPresenter;



                presenterJavaLangObjectNull = (presenter1) != (null);
                // If the presenter is null, both values keep their defaults: no listener and a dp
                // of 0.
                if (presenterJavaLangObjectNull) {


                    // Creates the listener on first use and retargets it to presenter1; setValue
                    // returns the listener itself because presenter1 is non-null.
                    presenterSearchAndroidViewViewOnClickListener = ((mPresenterSearchAndroidViewViewOnClickListener == null) ? (mPresenterSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSearchAndroidViewViewOnClickListener).setValue(presenter1);
                    // read presenter.dp
                    presenterDp = presenter1.getDp();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For instance, a presenterDp of 24 becomes setTopMargin(mboundView1, 24); with no
            // presenter the call receives 0.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            // Only the RelativeLayout around the search view gets a click handler from the
            // binding; a null listener removes an earlier one.
            this.mboundView2.setOnClickListener(presenterSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.CiDisplayFragment.CiDisplayPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.fragment.CiDisplayFragment.CiDisplayPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the result be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; value is the last non-null presenter given to setValue.
            this.value.search(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
