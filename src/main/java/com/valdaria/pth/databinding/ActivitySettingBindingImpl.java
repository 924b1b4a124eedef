/*
 * Connects the settings screen to a SettingPresenter: the constructor maps 25 views once,
 * setPresenter or invalidateAll sets bits in mDirtyFlags and schedules a rebind, and
 * executeBindings then pushes the presenter's getDp value into the top margin of an inner
 * LinearLayout and attaches one click listener to each of nine rows. Each listener is a small
 * static class that holds the presenter and forwards the clicked view to one presenter method, and
 * the instances are cached in fields so later passes reuse them. Every method that reads or writes
 * mDirtyFlags does so under the binding's own lock.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_setting: the presenter supplies the top margin; clicks go to onClickPersonalSetting, setMessage, setWifi, setService, onClickShare, Score, ClearCache, setFeedBack, setAboutUs.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the fourteen id-only icons and labels to slots 11 through 24; slots 0 to 10 hold
        // the tagged layouts that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting_person, 11);
        sViewsWithIds.put(R.id.tv_setting_person, 12);
        sViewsWithIds.put(R.id.iv_setting_service, 13);
        sViewsWithIds.put(R.id.tv_setting_service, 14);
        sViewsWithIds.put(R.id.iv_setting_share, 15);
        sViewsWithIds.put(R.id.tv_setting_share, 16);
        sViewsWithIds.put(R.id.iv_setting_score, 17);
        sViewsWithIds.put(R.id.tv_setting_score, 18);
        sViewsWithIds.put(R.id.iv_setting_clean, 19);
        sViewsWithIds.put(R.id.tv_setting_clean, 20);
        sViewsWithIds.put(R.id.iv_setting_suggest, 21);
        sViewsWithIds.put(R.id.tv_setting_suggest, 22);
        sViewsWithIds.put(R.id.iv_setting_about_us, 23);
        sViewsWithIds.put(R.id.tv_setting_about_us, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target of the top margin taken from the presenter's getDp value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 through mboundView10 are the nine clickable rows, one per presenter method.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    // listeners
    private OnClickListenerImpl mPresenterOnClickPersonalSettingAndroidViewViewOnClickListener;
    /**
     * Listener fields start null, are created on the first pass that has a presenter, and are
     * reused afterwards, with setValue swapping the target.
     */
    private OnClickListenerImpl1 mPresenterSetMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterSetWifiAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterSetServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterOnClickShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPresenterScoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPresenterClearCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPresenterSetFeedBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPresenterSetAboutUsAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 25-slot array: slot 0 is the root, 1 the inner LinearLayout, 2 to 10 the rows
        // and 11 to 24 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; slot 23, mapped
        // from iv_setting_about_us, goes first, so this order must track that constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[24]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[20]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[12]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[18]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[14]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[16]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged layout gets its tag cleared once the mapping step has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Records this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; on its own it passes the 0x3 tests in
                // executeBindings, so every view is refreshed even without a presenter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setPresenter or invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the presenter, the same id setPresenter announces; a value of another type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter) variable);
        }
        else {
            // Other ids are left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter Presenter) {
        // Stored before the flag is raised, so the scheduled pass reads this value.
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit; for example, flags of 0x2 after construction
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property callbacks registered for id 2.
        notifyPropertyChanged(2);
        // Schedules executeBindings so the margin and the listeners follow the new presenter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setPresenter call during this
            // pass sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass works with one presenter.
        com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter presenter = mPresenter;
        // These defaults survive when the presenter is null: a margin of 0 and null listeners.
        int presenterDp = 0;
        android.view.View.OnClickListener presenterOnClickPersonalSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSetMessageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSetWifiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSetServiceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterScoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterClearCacheAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSetFeedBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSetAboutUsAndroidViewViewOnClickListener = null;

        // 0x3 joins the presenter bit and the invalidate-all bit, so either change rereads the
        // presenter.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a presenter, no listener object is created or updated, and the locals
                // stay null.
                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                    // read presenter::onClickPersonalSetting
                    presenterOnClickPersonalSettingAndroidViewViewOnClickListener = ((mPresenterOnClickPersonalSettingAndroidViewViewOnClickListener == null) ? (mPresenterOnClickPersonalSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickPersonalSettingAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::setMessage
                    presenterSetMessageAndroidViewViewOnClickListener = ((mPresenterSetMessageAndroidViewViewOnClickListener == null) ? (mPresenterSetMessageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterSetMessageAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::setWifi
                    presenterSetWifiAndroidViewViewOnClickListener = ((mPresenterSetWifiAndroidViewViewOnClickListener == null) ? (mPresenterSetWifiAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterSetWifiAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::setService
                    presenterSetServiceAndroidViewViewOnClickListener = ((mPresenterSetServiceAndroidViewViewOnClickListener == null) ? (mPresenterSetServiceAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterSetServiceAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickShare
                    presenterOnClickShareAndroidViewViewOnClickListener = ((mPresenterOnClickShareAndroidViewViewOnClickListener == null) ? (mPresenterOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterOnClickShareAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::Score
                    presenterScoreAndroidViewViewOnClickListener = ((mPresenterScoreAndroidViewViewOnClickListener == null) ? (mPresenterScoreAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPresenterScoreAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::ClearCache
                    presenterClearCacheAndroidViewViewOnClickListener = ((mPresenterClearCacheAndroidViewViewOnClickListener == null) ? (mPresenterClearCacheAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPresenterClearCacheAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::setFeedBack
                    presenterSetFeedBackAndroidViewViewOnClickListener = ((mPresenterSetFeedBackAndroidViewViewOnClickListener == null) ? (mPresenterSetFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPresenterSetFeedBackAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::setAboutUs
                    presenterSetAboutUsAndroidViewViewOnClickListener = ((mPresenterSetAboutUsAndroidViewViewOnClickListener == null) ? (mPresenterSetAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mPresenterSetAboutUsAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        // Views are written under the same mask, so a pass with neither bit set leaves them as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the inner LinearLayout and the dp value, which is 0 when no presenter is set,
            // to ShiCiMainActivity.setTopMargin.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            // A null listener here removes the row's earlier click handler, so clearing the
            // presenter leaves the rows without click handling.
            this.mboundView2.setOnClickListener(presenterOnClickPersonalSettingAndroidViewViewOnClickListener);
            // Rows 3 to 10 follow the same pattern; each row's listener class targets one
            // presenter method.
            this.mboundView3.setOnClickListener(presenterSetMessageAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterSetWifiAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(presenterSetServiceAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(presenterOnClickShareAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(presenterScoreAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(presenterClearCacheAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(presenterSetFeedBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(presenterSetAboutUsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to; replaced by setValue on every pass that has
         * a presenter.
         */
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            // Returns this for a non-null presenter, so the call can feed straight into the
            // listener local, and returns null otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue with a non-null
            // presenter, so on that path value is set when the row is clicked.
            this.value.onClickPersonalSetting(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView3 to the presenter's setMessage, passing the clicked view; one
     * instance is kept in its listener field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setMessage(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView4 to setWifi, with the same caching and setValue contract as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setWifi(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView5 to setService, passing the clicked view along.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setService(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView6 to onClickShare, passing the clicked view along.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl4 setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView7 to Score, passing the clicked view along.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl5 setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Score(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView8 to ClearCache, passing the clicked view along.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl6 setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ClearCache(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView9 to setFeedBack, passing the clicked view along.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl7 setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setFeedBack(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView10 to setAboutUs, the last of the nine rows.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value;
        public OnClickListenerImpl8 setValue(com.obnonia.shicijia.ui.activity.SettingActivity.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setAboutUs(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
