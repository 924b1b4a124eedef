/*
 * Feeds an AppreciationData into fragment_pinjian: on each rebind its getDp value goes to
 * ShiCiMainActivity.setTopMargin for the inner LinearLayout, and its Search method becomes the
 * click handler of ivSearch. setData stores the object, sets dirty bit 0x1 and schedules a rebind;
 * executeBindings takes and clears the bits under the lock and applies both values. Null data
 * yields a dp of 0 and no click listener.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds fragment_pinjian: the data supplies the top margin; clicks go to Search.
 */
public class FragmentPinjianBindingImpl extends FragmentPinjianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from these ids; slots 0 to 2, the root, the inner LinearLayout and
        // ivSearch, are found through binding tags.
        sViewsWithIds.put(R.id.tv_poem, 3);
        sViewsWithIds.put(R.id.tv_find, 4);
        sViewsWithIds.put(R.id.view_pager_appreciate, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mDataSearchAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPinjianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPinjianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, so slot 2 becomes ivSearch
        // and slot 0 llAppreciation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[4]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.llAppreciation.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; with the data bit 0x1 it forms the mask 0x3
                // tested in executeBindings.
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
        // Only id 1 is accepted; a value of another type makes the cast throw, and any other id
        // returns false.
        if (1 == variableId) {
            setData((com.obnonia.shicijia.ui.fragment.PinJianFragment.AppreciationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnonia.shicijia.ui.fragment.PinJianFragment.AppreciationData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable routes to this setter.
        notifyPropertyChanged(1);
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
            // Zeroing inside the lock keeps a setData made during this pass from being lost, since
            // it sets a fresh bit.
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.fragment.PinJianFragment.AppreciationData data = mData;
        // Defaults kept when data is null: margin 0 and no listener.
        int dataDp = 0;
        android.view.View.OnClickListener dataSearchAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: data whose getDp returns 16 leads to setTopMargin(mboundView1, 16) and
                // ivSearch clicks calling data.Search.
                if (data != null) {
                    // read data.getDp()
                    dataDp = data.getDp();
                    // read data::Search
                    dataSearchAndroidViewViewOnClickListener = ((mDataSearchAndroidViewViewOnClickListener == null) ? (mDataSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataSearchAndroidViewViewOnClickListener).setValue(data);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every dirty pass, with 0 when data is null.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, dataDp);
            // A null listener detaches clicks from ivSearch.
            this.ivSearch.setOnClickListener(dataSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.PinJianFragment.AppreciationData value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.fragment.PinJianFragment.AppreciationData value) {
            this.value = value;
            // Returns null for null data so no listener wraps a null object; the instance is
            // reused across rebinds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with non-null data, so value is set whenever
            // ivSearch holds this listener.
            this.value.Search(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
