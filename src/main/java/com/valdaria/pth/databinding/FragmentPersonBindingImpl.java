/*
 * Binds a PersonFragment.PersonData object to the person screen's views. It finds the views by
 * slot index; whenever the data changes or everything is invalidated, it sets a top margin from
 * the data's dp value and attaches click listeners that forward to the data's onClickAvatar,
 * onClickFriend, onClickSetting and onClickNickName methods. setData and invalidateAll set bits in
 * a shared dirty-flag word under a lock and request a rebind, and executeBindings later takes and
 * clears those bits and applies the values. The four listener objects are created once and then
 * pointed at each new data object.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * The ivAvatar and tvNickName fields come from the superclass, while the six mboundView fields
 * hold views that get a listener or a margin but have no public field.
 */
public class FragmentPersonBindingImpl extends FragmentPersonBinding {

    /**
     * Stays null, so mapBindings is told of no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 19 are found by view id, while slots 0 to 7, which hold every view that
     * executeBindings writes to, are not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separate, 8);
        sViewsWithIds.put(R.id.tv_works, 9);
        sViewsWithIds.put(R.id.tv_message, 10);
        sViewsWithIds.put(R.id.credits, 11);
        sViewsWithIds.put(R.id.credits_detail, 12);
        sViewsWithIds.put(R.id.works, 13);
        sViewsWithIds.put(R.id.works_detail, 14);
        sViewsWithIds.put(R.id.follow, 15);
        sViewsWithIds.put(R.id.follow_detail, 16);
        sViewsWithIds.put(R.id.fans, 17);
        sViewsWithIds.put(R.id.fans_detail, 18);
        sViewsWithIds.put(R.id.viewpager_person, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mDataOnClickSettingAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDataOnClickFriendAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mDataOnClickNickNameAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mDataOnClickAvatarAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, one slot for each index 0 to
     * 19 used below, then hands it to the private constructor.
     */
    public FragmentPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then the
        // slot views in the order the superclass expects; each cast throws ClassCastException if
        // the view in that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.obnonia.shicijia.widget.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[10]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[7]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on each view the bindings touch, including the views kept in mboundView0
        // to mboundView5, before the root is tagged with this binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs even before setData is
        // called; with no data, that pass leaves the listeners null and sets a margin of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones value the field starts
                // with; flag 1 alone is enough because executeBindings treats either bit of 0x3 as
                // a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setData or invalidateAll has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts, and any other id returns false; a value
        // of the wrong type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setData((com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData Data) {
        // Stores the data before raising the flag so the rebind reads the new object; null is
        // allowed and leads executeBindings to clear every listener.
        this.mData = Data;
        synchronized(this) {
            // Flag 0 marks the data as changed, and ORing keeps any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setData that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when data is null: a margin of 0 and null listeners, which removes
        // any click handling left from earlier data.
        int dataDp = 0;
        android.view.View.OnClickListener dataOnClickSettingAndroidViewViewOnClickListener = null;
        com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData data = mData;
        android.view.View.OnClickListener dataOnClickFriendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnClickNickNameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnClickAvatarAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each listener is created on first use and reused afterwards; setValue points it
                // at the current data and returns it.
                if (data != null) {
                    // read data.dp
                    dataDp = data.getDp();
                    // read data::onClickFriend
                    dataOnClickFriendAndroidViewViewOnClickListener = (((((mDataOnClickFriendAndroidViewViewOnClickListener == null) ? (mDataOnClickFriendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickFriendAndroidViewViewOnClickListener).setValue(data))));
                    // read data::onClickNickName
                    dataOnClickNickNameAndroidViewViewOnClickListener = (((((mDataOnClickNickNameAndroidViewViewOnClickListener == null) ? (mDataOnClickNickNameAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDataOnClickNickNameAndroidViewViewOnClickListener).setValue(data))));
                    // read data::onClickAvatar
                    dataOnClickAvatarAndroidViewViewOnClickListener = (((((mDataOnClickAvatarAndroidViewViewOnClickListener == null) ? (mDataOnClickAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDataOnClickAvatarAndroidViewViewOnClickListener).setValue(data))));
                    // read data::onClickSetting
                    dataOnClickSettingAndroidViewViewOnClickListener = ((((((mDataOnClickSettingAndroidViewViewOnClickListener == null) ? (mDataOnClickSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickSettingAndroidViewViewOnClickListener).setValue(data)))));
                }
        }
        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is 1, so every view below is
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAvatar.setOnClickListener(dataOnClickAvatarAndroidViewViewOnClickListener);
            // Passes data.getDp() to the activity's static helper unchanged to set mboundView1's
            // top margin.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, dataDp);
            // Slots 2 and 3 share the friend listener and slots 4 and 5 share the setting
            // listener, so a tap on either view of a pair runs the same action.
            this.mboundView2.setOnClickListener(dataOnClickFriendAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dataOnClickFriendAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(dataOnClickSettingAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(dataOnClickSettingAndroidViewViewOnClickListener);
            this.tvNickName.setOnClickListener(dataOnClickNickNameAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The data object that taps are forwarded to, replaced on each rebind through setValue.
         */
        private com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData value) {
            this.value = value;
            // Returning null for null data would install no listener, and executeBindings only
            // calls this with non-null data, so onClick does not meet a null value from that path.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSetting(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards taps to onClickFriend;
     * OnClickListenerImpl2 and OnClickListenerImpl3 do the same for onClickNickName and
     * onClickAvatar.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFriend(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNickName(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.fragment.PersonFragment.PersonData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAvatar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
