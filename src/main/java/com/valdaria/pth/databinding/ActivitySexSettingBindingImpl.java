/*
 * Binds a sex-selection screen to a SexSettingPresenter with a dirty-flag scheme: setPresenter
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both under the object's lock and
 * reapplies everything when either was set. Each pass passes the presenter's getDp value, with
 * mboundView1, to ShiCiMainActivity.setTopMargin. It also attaches two reusable click listeners,
 * one on tvMan and one on tvWoman, each forwarding to a presenter method.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivitySexSettingBindingImpl extends ActivitySexSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title and save are placed by id, in slots 4 and 5; slots 0 to 3 are the root,
        // mboundView1, tvMan and tvWoman.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the top margin derived from the presenter's getDp.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mPresenterSelectWomanAndroidViewViewOnClickListener;
    /**
     * OnClickListenerImpl serves SelectWoman and OnClickListenerImpl1 serves SelectMan; both are
     * created on first use and then reused.
     */
    private OnClickListenerImpl1 mPresenterSelectManAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySexSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover every view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySexSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets save, title, tvMan and tvWoman in its parameter order, with 0
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[4]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvMan and tvWoman are inherited fields and also bound views, so their layout tags are
        // cleared here too.
        this.tvMan.setTag(null);
        this.tvWoman.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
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
        // Only id 2, the presenter, is accepted; any other id returns false with no change.
        boolean variableSet = true;
        // 2 is the id of the "presenter" variable
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.SexSettingActivity.SexSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.SexSettingActivity.SexSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a presenter set during this pass sets new bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.activity.SexSettingActivity.SexSettingPresenter presenter = mPresenter;
        int dpGetDp = 0;
        android.view.View.OnClickListener presenterSelectWomanAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSelectManAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter, the margin argument stays 0 and both listeners stay null.
                if (presenter != null) {
                    // read presenter.getDp()
                    dpGetDp = presenter.getDp();
                    // read presenter::SelectMan(android.view.View)
                    presenterSelectManAndroidViewViewOnClickListener = ((mPresenterSelectManAndroidViewViewOnClickListener == null) ? (mPresenterSelectManAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterSelectManAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::SelectWoman(android.view.View)
                    presenterSelectWomanAndroidViewViewOnClickListener = ((mPresenterSelectWomanAndroidViewViewOnClickListener == null) ? (mPresenterSelectWomanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSelectWomanAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        // Also runs for a null presenter, and then removes the click listeners from tvMan and
        // tvWoman.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, dpGetDp);
            this.tvMan.setOnClickListener(presenterSelectManAndroidViewViewOnClickListener);
            this.tvWoman.setOnClickListener(presenterSelectWomanAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set to a non-null presenter by executeBindings before this listener is attached.
         */
        private com.obnonia.shicijia.ui.activity.SexSettingActivity.SexSettingPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.SexSettingActivity.SexSettingPresenter value) {
            this.value = value;
            // A null presenter gives a null listener; otherwise this object is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SelectWoman(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same as OnClickListenerImpl but forwards clicks to SelectMan.
         */
        private com.obnonia.shicijia.ui.activity.SexSettingActivity.SexSettingPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.SexSettingActivity.SexSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SelectMan(arg0); 
        }
    }
}
