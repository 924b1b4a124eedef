/*
 * Wires activity_message_setting to a MessageSettingPresenter. setPresenter stores the presenter
 * and sets dirty bit 0x1. A later executeBindings pass feeds the presenter's getDp into the top
 * margin of the inner LinearLayout and sends clicks on the three notice icons to its Switch
 * method. setPresenter, invalidateAll and executeBindings share mDirtyFlags under the object's
 * lock, and executeBindings copies and zeroes the flags before touching any view. One
 * OnClickListenerImpl is created on first need and reused; only its presenter reference changes.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_message_setting: the presenter supplies the top margin; clicks go to Switch.
 */
public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is listed by id; mapBindings fills slots 1 to 4 from the layout itself,
        // giving six slots with the root.
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner container whose top margin comes from the presenter's getDp.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mPresenterSwitchAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[3] is the friends notice icon, bindings[4]
        // the dynamic icon and bindings[2] the receiver icon, matching the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags on the bound views once mapBindings has used them.
        this.ivReceiverPushNotice.setTag(null);
        this.ivFriendsMessageNotice.setTag(null);
        this.ivPushMyDynamic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the bind pass tests it under mask 0x3 together with
                // the presenter bit 0x1.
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
        // 2 is the only id this layout accepts; any other id returns false so the caller knows it
        // was not used.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.MessageSettingActivity.MessageSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.MessageSettingActivity.MessageSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in the presenter bit so any full-rebind bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2, the same id setVariable accepts, before the rebind is queued.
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
            // Copying and clearing under the lock means a setPresenter that arrives during the
            // pass sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one presenter even if the field changes
        // meanwhile.
        com.obnonia.shicijia.ui.activity.MessageSettingActivity.MessageSettingPresenter presenter = mPresenter;
        int presenterDp = 0;
        android.view.View.OnClickListener presenterSwitchAndroidViewViewOnClickListener = null;

        // After invalidateAll the flags are 0x2, and after setPresenter they include 0x1; 0x2 &
        // 0x3 and 0x1 & 0x3 are both nonzero, so either path reads the presenter.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter, presenterDp stays 0 and the listener stays null, so the
                // views below get margin 0 and lose any earlier click handler.
                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                    // read presenter::Switch
                    presenterSwitchAndroidViewViewOnClickListener = ((mPresenterSwitchAndroidViewViewOnClickListener == null) ? (mPresenterSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSwitchAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes 0 when no presenter is set.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            // All three icons share one listener, so Switch receives the clicked view as its
            // argument.
            this.ivReceiverPushNotice.setOnClickListener(presenterSwitchAndroidViewViewOnClickListener);
            this.ivFriendsMessageNotice.setOnClickListener(presenterSwitchAndroidViewViewOnClickListener);
            this.ivPushMyDynamic.setOnClickListener(presenterSwitchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that the shared listener forwards clicks to; replaced on each bind pass.
         */
        private com.obnonia.shicijia.ui.activity.MessageSettingActivity.MessageSettingPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.MessageSettingActivity.MessageSettingPresenter value) {
            this.value = value;
            // Returning null for a null presenter keeps the listener off the views, since onClick
            // calls value without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Switch(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
