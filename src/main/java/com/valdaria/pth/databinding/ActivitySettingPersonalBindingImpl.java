/*
 * Connects a personal-settings screen's views to a PersonalSettingPresenter. The constructor finds
 * every view from the root in one pass. Later changes are recorded in a dirty-flag word and
 * applied in executeBindings: setPresenter sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object's lock. If either bit was set, it
 * attaches click listeners to five row layouts and passes the presenter's getDp value, with
 * mboundView1, to ShiCiMainActivity.setTopMargin. Each of the five listener classes forwards a
 * click to one presenter method; each is created once and then reused by pointing it at the
 * current presenter.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivitySettingPersonalBindingImpl extends ActivitySettingPersonalBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Only views with an id but no binding
     * work are listed, in slots 7 to 16; slots 0 to 6 are the root and the views this class binds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_setting_avatar, 8);
        // For example, R.id.civ_avatar goes to slot 9, which the private constructor casts to
        // CircleImageView; changing a slot here means changing the matching cast and argument
        // position.
        sViewsWithIds.put(R.id.civ_avatar, 9);
        sViewsWithIds.put(R.id.tv_setting_name, 10);
        sViewsWithIds.put(R.id.tv_nick_name, 11);
        sViewsWithIds.put(R.id.tv_setting_sex, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.tv_setting_position, 14);
        sViewsWithIds.put(R.id.tv_current_position, 15);
        sViewsWithIds.put(R.id.tv_setting_password, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives the top margin. mboundView2 to mboundView6 are the clickable rows,
     * wired in executeBindings to ChangeHeadImg, setName, setSex, setLocation and logout, in that
     * order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    // listeners
    private OnClickListenerImpl mPresenterLogoutAndroidViewViewOnClickListener;
    /**
     * These listener fields start null and are filled on first use in executeBindings; afterwards
     * the same objects are kept and only their presenter reference changes on each rebind.
     */
    private OnClickListenerImpl1 mPresenterSetSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterChangeHeadImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterSetNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterSetLocationAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds a 17-slot view array from root, one slot for each index 0 to 16 used below, and hands
     * it to the private constructor.
     */
    public ActivitySettingPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the id-only views to the base constructor in the order its parameters expect, with 0
     * observable local fields, then keeps the seven bound layouts.
     */
    private ActivitySettingPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnonia.shicijia.widget.CircleImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[15]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[11]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[8]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[10]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[16]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[14]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[12]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried from the layout once mapBindings has located it; the
        // same is done for each bound layout below.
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
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags: 0x2 alone is enough, because executeBindings
        // treats either bit of 0x3 as a reason for a full pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change and the pass that clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2, the presenter, is accepted; any other id changes nothing and returns false.
        // An object of the wrong type for id 2 makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the "presenter" variable
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter Presenter) {
        // mPresenter is the inherited @Bindable field. It is written before the lock is taken;
        // executeBindings reads it after its own snapshot, so a pass sees the latest presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed; the OR keeps any pending 0x2 bit from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the presenter id checked in setVariable, so property-change listeners on
        // this binding hear of the new presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base got 0 local fields), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setPresenter call during this pass
        // sets a fresh bit and causes a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when presenter is null: margin argument 0 and null listeners, which
        // removes click handling set by an earlier pass.
        int dpGetDp = 0;
        com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterLogoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSetSexAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterChangeHeadImgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSetNameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSetLocationAndroidViewViewOnClickListener = null;

        // With flags 0x1 the mask gives 0x1, and with 0x2 it gives 0x2; both are non-zero, so the
        // margin and all five listeners are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {
                // setValue is only reached with a non-null presenter, so every call here returns
                // the listener itself, not null.
                if (presenter != null) {
                    // read presenter::logout(android.view.View)
                    presenterLogoutAndroidViewViewOnClickListener = (((mPresenterLogoutAndroidViewViewOnClickListener == null) ? (mPresenterLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterLogoutAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::setSex(android.view.View)
                    presenterSetSexAndroidViewViewOnClickListener = (((mPresenterSetSexAndroidViewViewOnClickListener == null) ? (mPresenterSetSexAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterSetSexAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::ChangeHeadImg(android.view.View)
                    presenterChangeHeadImgAndroidViewViewOnClickListener = (((mPresenterChangeHeadImgAndroidViewViewOnClickListener == null) ? (mPresenterChangeHeadImgAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterChangeHeadImgAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter.getDp()
                    dpGetDp = presenter.getDp();
                    // read presenter::setName(android.view.View)
                    presenterSetNameAndroidViewViewOnClickListener = (((mPresenterSetNameAndroidViewViewOnClickListener == null) ? (mPresenterSetNameAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterSetNameAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::setLocation(android.view.View)
                    presenterSetLocationAndroidViewViewOnClickListener = (((mPresenterSetLocationAndroidViewViewOnClickListener == null) ? (mPresenterSetLocationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterSetLocationAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // Runs whenever the values were recomputed, including with a null presenter, when the rows
        // lose their listeners and the margin argument is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, dpGetDp);
            this.mboundView2.setOnClickListener(presenterChangeHeadImgAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterSetNameAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterSetSexAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(presenterSetLocationAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(presenterLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards to; replaced through setValue on each rebind.
         */
        private com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value;
        /**
         * Returns null for a null presenter and otherwise this object, so the result can be handed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which executeBindings ensures before it attaches
            // this listener.
            this.value.logout(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to setSex.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setSex(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to ChangeHeadImg.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ChangeHeadImg(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to setName.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setName(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to setLocation.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value;
        public OnClickListenerImpl4 setValue(com.obnonia.shicijia.ui.activity.PersonalSettingActivity.PersonalSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setLocation(arg0); 
        }
    }
}
