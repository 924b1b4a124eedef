/*
 * Connects the original-text search screen's views to a SearchOriginalPresenter. The constructor
 * splits a 13-slot array of found views: eight views with ids go to ActivitySearchOriginalBinding,
 * and five views without ids stay in the mboundView fields. setPresenter and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the
 * presenter's dp value and attaches three reused click listeners, each forwarding to one presenter
 * method. Access to mDirtyFlags is locked on this binding.
 */
package com.valdaria.pth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivitySearchOriginalBindingImpl extends ActivitySearchOriginalBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id'd view its slot, from 5 to 12. Slots 0 to 4 are filled without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.edt_search, 6);
        sViewsWithIds.put(R.id.search_enter, 7);
        sViewsWithIds.put(R.id.ll_result, 8);
        sViewsWithIds.put(R.id.recyclerview_search, 9);
        sViewsWithIds.put(R.id.ll_search, 10);
        sViewsWithIds.put(R.id.fl_hot, 11);
        sViewsWithIds.put(R.id.fl_history, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obnonia.shicijia.ui.view.KaitiTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private OnClickListenerImpl mPresenterDeleteHistorySearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterOnClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterRefreshHotSearchAndroidViewViewOnClickListener;

    public ActivitySearchOriginalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed: five unnamed views in slots 0 to 4 and eight id'd views in slots 5
        // to 12. The count must grow with every new slot added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOriginalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, so onFieldChange
        // returns false. Arguments follow the superclass order, not slot order; for example,
        // searchEnter is slot 7 but the last argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.nex3z.flowlayout.FlowLayout) bindings[12]
            , (com.nex3z.flowlayout.FlowLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each mboundView.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view, so a later bind on it returns this instance.
        setRootTag(root);
        // Forces a first pass even without a presenter. That pass sets the margin to 0 and
        // attaches no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment can drop a pending 0x1 bit, which does no harm because
                // executeBindings masks with 0x3 and reads the current presenter either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This holds after construction, setPresenter
            // or invalidateAll, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the presenter's id here, matching notifyPropertyChanged(2). For other ids
        // nothing changes and false is returned.
        if (2 == variableId) {
            // A null variable passes the cast and unbinds the presenter on the next pass.
            setPresenter((com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter Presenter) {
        // Stored before the flag is set, so the pass that the flag triggers sees this presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // Taking and zeroing the flags together under the lock keeps any flags set during this
        // pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the presenter is null, these stay as they are: the margin is 0 and all three
        // listeners are null.
        int presenterDp = 0;
        com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterRefreshHotSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterDeleteHistorySearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickCancelAndroidViewViewOnClickListener = null;

        // For example, invalidateAll gives 0x2, and 0x2 & 0x3 = 2, which is non-zero, so the
        // presenter is read just as after setPresenter's 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.dp
                    presenterDp = presenter.getDp();
                    // read presenter::deleteHistorySearch
                    android.view.View.OnClickListener presenterDeleteHistorySearchAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mPresenterDeleteHistorySearchAndroidViewViewOnClickListener == null) ? (mPresenterDeleteHistorySearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterDeleteHistorySearchAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::refreshHotSearch
                    android.view.View.OnClickListener presenterRefreshHotSearchAndroidViewViewOnClickListener1 = (((mPresenterRefreshHotSearchAndroidViewViewOnClickListener == null) ? (mPresenterRefreshHotSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterRefreshHotSearchAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::onClickCancel
                    android.view.View.OnClickListener presenterOnClickCancelAndroidViewViewOnClickListener1 = (((mPresenterOnClickCancelAndroidViewViewOnClickListener == null) ? (mPresenterOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterOnClickCancelAndroidViewViewOnClickListener).setValue(presenter));
                    // These copies carry the updated listener objects out of the presenter branch
                    // to the view block below.
                    presenterDeleteHistorySearchAndroidViewViewOnClickListener = presenterDeleteHistorySearchAndroidViewViewOnClickListenerAndroidViewViewOnClickListener;
                    presenterRefreshHotSearchAndroidViewViewOnClickListener = presenterRefreshHotSearchAndroidViewViewOnClickListener1;
                    presenterOnClickCancelAndroidViewViewOnClickListener = presenterOnClickCancelAndroidViewViewOnClickListener1;
                }


        }
        // Listeners left null here detach whatever the views had before.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the dp value to the static setTopMargin helper along with mboundView1.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            this.mboundView2.setOnClickListener(presenterOnClickCancelAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterRefreshHotSearchAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterDeleteHistorySearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of clicks, replaced on each pass by setValue.
         */
        private com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter value;
        /**
         * A null result tells executeBindings to attach nothing for a null presenter.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only to mboundView4, so arg0 is that view.
            value.deleteHistorySearch(arg0); 
        }
    }
    /**
     * Sends clicks on mboundView3 to refreshHotSearch.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.refreshHotSearch(arg0); 
        }
    }
    /**
     * Sends clicks on mboundView2 to onClickCancel.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.activity.SearchOriginalActivity.SearchOriginalPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickCancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
