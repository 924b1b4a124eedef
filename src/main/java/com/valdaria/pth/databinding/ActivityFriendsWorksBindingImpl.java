/*
 * Binds the friends-works layout to its presenter. setPresenter stores the presenter, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later passes getDp() to setTopMargin for the
 * RelativeLayout and routes clicks on the ImageView to the presenter's search. Dirty bits live in
 * mDirtyFlags under the object lock, and bit 0x2 marks a full invalidate. One OnClickListenerImpl
 * is created lazily and reused on later passes; only its presenter is swapped.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_friends_works: the presenter supplies the top margin; clicks go to search.
 */
public class ActivityFriendsWorksBindingImpl extends ActivityFriendsWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array takes the view with id works_view. Slots 0 to 2 hold the
        // tagged views captured below.
        sViewsWithIds.put(R.id.works_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mPresenterSearchAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFriendsWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array, one slot per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on each captured view once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the margin and the listener are applied even if no presenter
        // is ever set: dp 0 and a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 alone. executeBindings masks with 0x3, so this counts
                // the same as a presenter change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use.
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
        // 2 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set. Passing a non-presenter object with id 2 throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.FriendsWorksActivity.FriendsWorksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.FriendsWorksActivity.FriendsWorksPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 2 hear about the change at once; the views are only updated in the
        // deferred pass.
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
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy makes the whole pass use one presenter even if mPresenter changes
        // meanwhile.
        com.obnonia.shicijia.ui.activity.FriendsWorksActivity.FriendsWorksPresenter presenter = mPresenter;
        int presenterDp = 0;
        android.view.View.OnClickListener presenterSearchAndroidViewViewOnClickListener = null;

        // Example: setPresenter(p) leaves 0x1 and invalidateAll leaves 0x2. Either one gives a
        // non-zero result with mask 0x3, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the defaults stay: dp 0 and no listener.
                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                    // read presenter::search
                    presenterSearchAndroidViewViewOnClickListener = ((mPresenterSearchAndroidViewViewOnClickListener == null) ? (mPresenterSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSearchAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the reads, so the margin and the listener are always
            // written together.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            // In the null-presenter case the listener is null, which removes any earlier click
            // handler from the ImageView.
            this.mboundView2.setOnClickListener(presenterSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.FriendsWorksActivity.FriendsWorksPresenter value;
        /**
         * Returns null for a null presenter, so the caller clears the click handler. Otherwise it
         * returns this same instance, now pointing at the new presenter.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.FriendsWorksActivity.FriendsWorksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the current presenter's search.
            this.value.search(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
