/*
 * Connects the share template picker to a ModelSelectPresenter: setPresenter or invalidateAll
 * raises bits in mDirtyFlags and schedules a rebind, and executeBindings then passes the
 * presenter's getDp value to ShiCiMainActivity.setTopMargin for an inner RelativeLayout and
 * attaches click listeners to the five views rlFirst to rlFive. Each listener is a static class
 * that holds the presenter and forwards the clicked view to one of SelectFirst through SelectFive;
 * instances are cached in fields and reused on later passes. Every method that touches mDirtyFlags
 * does so under the binding's own lock.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds activity_share_model_select: the presenter supplies the top margin; clicks go to SelectFirst, SelectSecond, SelectThird, SelectFourth, SelectFive.
 */
public class ActivityShareModelSelectBindingImpl extends ActivityShareModelSelectBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps fifteen id-only views to slots 7 through 21; slots 0 to 6 are the tagged views that
        // carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_change_color, 7);
        sViewsWithIds.put(R.id.viewpager_model, 8);
        sViewsWithIds.put(R.id.tv_for_click, 9);
        sViewsWithIds.put(R.id.mould, 10);
        sViewsWithIds.put(R.id.iv_line, 11);
        sViewsWithIds.put(R.id.ll_share_aishici, 12);
        sViewsWithIds.put(R.id.iv_share_aishici, 13);
        sViewsWithIds.put(R.id.ll_share_weixin, 14);
        sViewsWithIds.put(R.id.iv_share_weixin, 15);
        sViewsWithIds.put(R.id.ll_share_weixin_circle, 16);
        sViewsWithIds.put(R.id.iv_share_weixin_circle, 17);
        sViewsWithIds.put(R.id.ll_share_qq, 18);
        sViewsWithIds.put(R.id.iv_share_qq, 19);
        sViewsWithIds.put(R.id.ll_share_qq_zone, 20);
        sViewsWithIds.put(R.id.iv_share_qq_zone, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the top margin from the presenter's getDp value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl mPresenterSelectFirstAndroidViewViewOnClickListener;
    /**
     * One field per selectable view, from SelectSecond here through SelectFive; each stays null
     * until the first pass that has a presenter.
     */
    private OnClickListenerImpl1 mPresenterSelectSecondAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterSelectThirdAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterSelectFourthAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterSelectFiveAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShareModelSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 22-slot array: slot 0 is the root, 1 the inner RelativeLayout, 2 to 6 the five
        // selectable views and 7 to 21 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShareModelSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; slots 2 to 6
        // arrive as 2, 6, 5, 3, 4, so this order must track that constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rlFirst to rlFive live in the base class but sit in tagged slots, so their tags are
        // cleared too.
        this.rlFirst.setTag(null);
        this.rlSecond.setTag(null);
        this.rlThird.setTag(null);
        this.rlFourth.setTag(null);
        this.rlFive.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it passes the 0x3 tests alone, so the first pass
                // runs even if no presenter is set.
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
        // Id 2 is the presenter, the id setPresenter also announces; a value of another type
        // throws ClassCastException.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter) variable);
        }
        else {
            // Other ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps a pending 0x2; for example, 0x2 after construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the callbacks registered for property id 2.
        notifyPropertyChanged(2);
        // Schedules executeBindings so the margin and the five listeners follow the new presenter.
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
            // Reading and clearing under one lock means a setPresenter call made during this pass
            // raises new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one presenter for the whole pass.
        com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter presenter = mPresenter;
        // Defaults when the presenter is null: a margin of 0 and no listeners.
        int presenterDp = 0;
        android.view.View.OnClickListener presenterSelectFirstAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSelectSecondAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSelectThirdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSelectFourthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSelectFiveAndroidViewViewOnClickListener = null;

        // 0x3 joins the presenter bit and the invalidate-all bit, so either one rereads the
        // presenter.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no presenter, no listener object is created or updated.
                if (presenter != null) {
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                    // read presenter::SelectFirst
                    presenterSelectFirstAndroidViewViewOnClickListener = ((mPresenterSelectFirstAndroidViewViewOnClickListener == null) ? (mPresenterSelectFirstAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSelectFirstAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::SelectSecond
                    presenterSelectSecondAndroidViewViewOnClickListener = ((mPresenterSelectSecondAndroidViewViewOnClickListener == null) ? (mPresenterSelectSecondAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterSelectSecondAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::SelectThird
                    presenterSelectThirdAndroidViewViewOnClickListener = ((mPresenterSelectThirdAndroidViewViewOnClickListener == null) ? (mPresenterSelectThirdAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterSelectThirdAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::SelectFourth
                    presenterSelectFourthAndroidViewViewOnClickListener = ((mPresenterSelectFourthAndroidViewViewOnClickListener == null) ? (mPresenterSelectFourthAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterSelectFourthAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::SelectFive
                    presenterSelectFiveAndroidViewViewOnClickListener = ((mPresenterSelectFiveAndroidViewViewOnClickListener == null) ? (mPresenterSelectFiveAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterSelectFiveAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        // Views are written only under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes mboundView1 and the dp value, which is 0 with no presenter, to
            // ShiCiMainActivity.setTopMargin.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            // A null listener removes the earlier click handler, so with the presenter cleared
            // none of the five views forwards clicks.
            this.rlFirst.setOnClickListener(presenterSelectFirstAndroidViewViewOnClickListener);
            this.rlSecond.setOnClickListener(presenterSelectSecondAndroidViewViewOnClickListener);
            this.rlThird.setOnClickListener(presenterSelectThirdAndroidViewViewOnClickListener);
            this.rlFourth.setOnClickListener(presenterSelectFourthAndroidViewViewOnClickListener);
            this.rlFive.setOnClickListener(presenterSelectFiveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target presenter, swapped by setValue on each pass that has one.
         */
        private com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value) {
            this.value = value;
            // Returns this for a non-null presenter and null otherwise, letting the expression in
            // executeBindings yield the listener to attach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached by executeBindings only after setValue with a non-null presenter; forwards
            // the clicked view to SelectFirst.
            this.value.SelectFirst(arg0); 
        }
    }
    /**
     * Forwards clicks on rlSecond to SelectSecond, with the same setValue contract as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SelectSecond(arg0); 
        }
    }
    /**
     * Forwards clicks on rlThird to SelectThird, passing the clicked view along.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SelectThird(arg0); 
        }
    }
    /**
     * Forwards clicks on rlFourth to SelectFourth, passing the clicked view along.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SelectFourth(arg0); 
        }
    }
    /**
     * Forwards clicks on rlFive to SelectFive, the last of the five templates.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value;
        public OnClickListenerImpl4 setValue(com.obnonia.shicijia.ui.activity.ShareModelSelectActivity.ModelSelectPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SelectFive(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
