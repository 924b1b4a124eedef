/*
 * Implements the Wi‑Fi setting binding: it wires the four option images to the presenter's Switch
 * handler and passes the presenter's dp value to ShiCiMainActivity.setTopMargin for the inner
 * layout. setPresenter stores the presenter, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll raises bit 0x2. executeBindings snapshots and clears the flags under the lock. If
 * either bit was set, it rebuilds the click listener and reapplies both the listeners and the
 * margin. A single reusable OnClickListenerImpl carries the current presenter to each click.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivityWifiSettingBindingImpl extends ActivityWifiSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id, at slot 6; slots 0 through 5 are the root, the inner
        // layout and the four images, all located by tag.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mPresenterSwitchAndroidViewViewOnClickListener;

    public ActivityWifiSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, covering indices 0 to 6 as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWifiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because nothing is observed; the four image fields take
        // slots 2, 4, 5 and 3 in the order the base constructor lists them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The views' tags are reset to null once mapping is done, so they carry no leftover
        // binding tag.
        this.ivOnlyWifi.setTag(null);
        this.ivOpenFourGeneration.setTag(null);
        this.ivPlayCache.setTag(null);
        this.ivTwoOrThreeGeneration.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings masks with 0x3, so this bit alone
                // forces every binding to be reapplied.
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
        // Only variable id 2 is accepted; any other id returns false without touching state.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.WifiSettingActivity.WifiSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.WifiSettingActivity.WifiSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps any pending invalidate-all bit, so a presenter set before the first
            // rebind leaves 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 2, the same id setVariable accepts, before scheduling the
        // rebind.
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
        android.view.View.OnClickListener presenterSwitchAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // The flags are copied and then cleared inside the lock, so a change made while the
            // views are being updated marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // read presenter != null
                boolean presenterJavaLangObjectNull = false;
                // read presenter
                com.obnonia.shicijia.ui.activity.WifiSettingActivity.WifiSettingPresenter presenter1 = mPresenter;



                presenterJavaLangObjectNull = (presenter1) != (null);
                // With a null presenter the listener stays null and presenterDp stays 0, so the
                // block below removes all four click listeners and passes 0 to setTopMargin.
                if (presenterJavaLangObjectNull) {


                    // Creates the shared listener on first use, then setValue points it at
                    // presenter1 and returns it; because presenter1 is non-null here, the result
                    // is never null.
                    presenterSwitchAndroidViewViewOnClickListener = ((mPresenterSwitchAndroidViewViewOnClickListener == null) ? (mPresenterSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSwitchAndroidViewViewOnClickListener).setValue(presenter1);
                    // read presenter.dp
                    presenterDp = presenter1.getDp();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four images share one listener, so the presenter's Switch receives the clicked
            // view to tell them apart.
            this.ivOnlyWifi.setOnClickListener(presenterSwitchAndroidViewViewOnClickListener);
            this.ivOpenFourGeneration.setOnClickListener(presenterSwitchAndroidViewViewOnClickListener);
            this.ivPlayCache.setOnClickListener(presenterSwitchAndroidViewViewOnClickListener);
            this.ivTwoOrThreeGeneration.setOnClickListener(presenterSwitchAndroidViewViewOnClickListener);
            // Runs on every rebind; for example, a presenter whose getDp returns 48 gives
            // setTopMargin(mboundView1, 48).
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.WifiSettingActivity.WifiSettingPresenter value;
        /**
         * Returns null for a null presenter, so callers can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.WifiSettingActivity.WifiSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value holds the last non-null presenter, because executeBindings attaches this
            // object only after setValue has been given a non-null presenter.
            this.value.Switch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
