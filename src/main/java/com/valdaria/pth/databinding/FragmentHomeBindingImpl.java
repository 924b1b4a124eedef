/*
 * Connects the home fragment's views to a HomeFragment.Presenter so that taps on the avatar, the
 * login tip, the layout in slot 1, the logout button and the text view in slot 4 reach presenter
 * methods. setPresenter stores the presenter, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes a snapshot of the dirty flags and clears them, wraps the presenter
 * in four reusable listener objects and installs those listeners on the five views. mDirtyFlags is
 * the shared state, and every read or write of it synchronizes on this. A null presenter clears
 * all five click listeners.
 */
package com.valdaria.pth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id, so mapBindings collects just the six views the layout marks for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Held only so executeBindings can attach the MyCollection listener to it; it has no public
     * field in the parent class.
     */
    private final com.obnonia.shicijia.ui.view.KaitiTextView mboundView4;
    // variables
    private OnClickListenerImpl mPresenterAvatarOnClickAndroidViewViewOnClickListener;
    /**
     * This field and the three around it start null. executeBindings creates each listener on the
     * first bind with a non-null presenter and reuses it later, so a rebind only swaps the
     * presenter the listener holds.
     */
    private OnClickListenerImpl1 mPresenterMyCollectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterLoginOnclickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterLogoutAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The six array slots match the casts in the private constructor: 0 is activityMain, 1 and
        // 4 are the private views, 2 is avatar, 3 is loginTips and 5 is logout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                        View root,
                final Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.activityMain.setTag(null);
        this.avatar.setTag(null);
        this.loginTips.setTag(null);
        this.logout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets flag 1 rather than the presenter bit, yet executeBindings still acts:
                // 0x2 & 0x3 = 0x2, which is nonzero, so the listeners are installed, as null ones
                // while no presenter has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts; there are no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the presenter variable
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter) variable);
        }
        else {
            // Any id other than the presenter's returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter Presenter) {
        // Only the dirty flag is written under the lock; the presenter reference itself is
        // assigned outside it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a presenter set while the
            // rest of this method runs raises a fresh bit and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterAvatarOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterMyCollectionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterLoginOnclickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterLogoutAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter, all four locals stay null and the block below removes the old
            // listeners.
            if (presenter != null) {
                // read presenter::avatarOnClick
                presenterAvatarOnClickAndroidViewViewOnClickListener = (((mPresenterAvatarOnClickAndroidViewViewOnClickListener == null) ? (mPresenterAvatarOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterAvatarOnClickAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::MyCollection
                presenterMyCollectionAndroidViewViewOnClickListener = (((mPresenterMyCollectionAndroidViewViewOnClickListener == null) ? (mPresenterMyCollectionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterMyCollectionAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::LoginOnclick
                presenterLoginOnclickAndroidViewViewOnClickListener = (((mPresenterLoginOnclickAndroidViewViewOnClickListener == null) ? (mPresenterLoginOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterLoginOnclickAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::Logout
                presenterLogoutAndroidViewViewOnClickListener = (((mPresenterLogoutAndroidViewViewOnClickListener == null) ? (mPresenterLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterLogoutAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        // The login listener goes to both loginTips and mboundView1, so one presenter method
        // serves two views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setOnClickListener(presenterAvatarOnClickAndroidViewViewOnClickListener);
            this.loginTips.setOnClickListener(presenterLoginOnclickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(presenterLogoutAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(presenterLoginOnclickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterMyCollectionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter value;
        /**
         * Returning null for a null presenter means the view gets no listener at all, so onClick
         * below only ever runs with a non-null value.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.avatarOnClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding taps to MyCollection.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.MyCollection(arg0); 
        }
    }
    /**
     * Same pattern, forwarding taps to LoginOnclick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.LoginOnclick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding taps to Logout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.fragment.HomeFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Logout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
