/*
 * Binds a FriendsPresenter to activity_friends. setPresenter stores the presenter and sets flag
 * 0x1, invalidateAll sets flag 0x2, and either one schedules executeBindings. That pass passes
 * getDp to setTopMargin for the inner LinearLayout and installs click listeners that forward
 * tvFriends clicks to friends and tvFans clicks to fans. Each listener is a small stub class
 * holding the presenter, created once and retargeted on later passes.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_friends: the presenter supplies the top margin; clicks go to friends, fans.
 */
public class ActivityFriendsBindingImpl extends ActivityFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only viewpager_friends has an id entry, at slot 4. Slots 1 to 3 hold the inner
        // LinearLayout and the two text views, which carry expressions.
        sViewsWithIds.put(R.id.viewpager_friends, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mPresenterFriendsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterFansAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the inner layout, two text views and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes fans, then friends, then the pager, so slots 3, 2 and 4 are
        // passed in that order.
        super(bindingComponent, root, 0
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The text views sit in expression slots like the two layouts, so their tags are cleared
        // the same way.
        this.tvFriends.setTag(null);
        this.tvFans.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it passes the 0x3 test in executeBindings, so a
                // full rebind also applies the presenter.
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
        // 2 is the presenter variable's id; any other id returns false.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.FriendsActivity.FriendsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.FriendsActivity.FriendsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit intact.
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
            // The flags are taken and cleared together under the lock, so a setPresenter during
            // this pass leaves a new bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.activity.FriendsActivity.FriendsPresenter presenter = mPresenter;
        int presenterDp = 0;
        android.view.View.OnClickListener presenterFriendsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterFansAndroidViewViewOnClickListener = null;

        // Flag 0x1 (presenter) or 0x2 (invalidate all) triggers the reads; with neither set, the
        // views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the margin stays 0 and both listeners stay null, so both
                // text views lose their click handlers. Otherwise each stub is created on first
                // use and reused, and setValue only swaps its presenter.
                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                    // read presenter::friends
                    presenterFriendsAndroidViewViewOnClickListener = ((mPresenterFriendsAndroidViewViewOnClickListener == null) ? (mPresenterFriendsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterFriendsAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::fans
                    presenterFansAndroidViewViewOnClickListener = ((mPresenterFansAndroidViewViewOnClickListener == null) ? (mPresenterFansAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterFansAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setTopMargin is called with the value read above; for example, if getDp returned 16,
            // it would receive 16.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            this.tvFriends.setOnClickListener(presenterFriendsAndroidViewViewOnClickListener);
            this.tvFans.setOnClickListener(presenterFansAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.FriendsActivity.FriendsPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.FriendsActivity.FriendsPresenter value) {
            this.value = value;
            // Returning null for a null presenter makes the caller remove the click listener
            // instead of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.friends(arg0); 
        }
    }
    /**
     * A second stub class exists because each stub's onClick calls one fixed presenter method:
     * this one calls fans, while the first calls friends.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.FriendsActivity.FriendsPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.FriendsActivity.FriendsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fans(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
