/*
 * Implements the other-works detail binding. It collects twenty views from the inflated tree,
 * hands the fifteen found by id to the base class, and keeps the five tagged views itself. Setting
 * the presenter or invalidating ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the flags under the lock, reads three click handlers and getDp() from
 * the presenter, and applies them to mboundView1 through mboundView4. With a null presenter the
 * same pass still runs, giving a 0 dp value and null listeners.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivityOtherWorksDetailBindingImpl extends ActivityOtherWorksDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array. Slots 0 to 4 hold the tagged
        // views, so id slots run from 5 to 19, which is why mapBindings is asked for 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_separate, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_nick_name, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_poem_title, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.tv_poem_content, 14);
        sViewsWithIds.put(R.id.tv_poem_second, 15);
        sViewsWithIds.put(R.id.recyclerview_comment, 16);
        sViewsWithIds.put(R.id.iv_like_bottom, 17);
        sViewsWithIds.put(R.id.iv_comment_good_bottom, 18);
        sViewsWithIds.put(R.id.tv_good_number_bottom, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives presenter.getDp() through setTopMargin on every rebind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Click target for presenter.onClickBottomComment, taken from slot 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Click target for presenter.onClickBottomLove, taken from slot 3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Click target for presenter.onClickBottomGood, taken from slot 4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private OnClickListenerImpl mPresenterOnClickBottomCommentAndroidViewViewOnClickListener;
    /**
     * These listener objects are created the first time a non-null presenter is bound. Later
     * rebinds reuse them and only replace the presenter they forward to.
     */
    private OnClickListenerImpl1 mPresenterOnClickBottomGoodAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterOnClickBottomLoveAndroidViewViewOnClickListener;
    // dirty flags: 0x1 presenter, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOtherWorksDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 20-slot array. It places each view
        // by its tag or by the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOtherWorksDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the static map assigned. For example, R.id.iv_avatar was put at
        // 8, so bindings[8] becomes ivAvatar. Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.obnonia.shicijia.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[11]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[19]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[9]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[14]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[15]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[12]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so lookups such as DataBindingUtil.getBinding(root)
        // can find it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and requests the first rebind. The views
        // therefore get their margin and listener state even if setPresenter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: invalidate-all subsumes any presenter bit already
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. The flags are only
            // zeroed there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id notified in setPresenter, is accepted. Any other id
        // returns false and leaves the binding unchanged. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 2 before scheduling the rebind that applies the new
        // presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setPresenter arriving
            // mid-pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so the whole pass uses a single value.
        com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickBottomCommentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickBottomGoodAndroidViewViewOnClickListener = null;
        // These defaults are what get applied when the presenter is null: a 0 dp and no click
        // listeners.
        int presenterDp = 0;
        android.view.View.OnClickListener presenterOnClickBottomLoveAndroidViewViewOnClickListener = null;

        // 0x3 matches a presenter change (0x1) or invalidate-all (0x2). After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener field is created only if still null and then pointed at this
                // presenter. setValue returns the listener itself because the presenter is
                // non-null here.
                if (presenter != null) {
                    // read presenter::onClickBottomComment
                    presenterOnClickBottomCommentAndroidViewViewOnClickListener = ((mPresenterOnClickBottomCommentAndroidViewViewOnClickListener == null) ? (mPresenterOnClickBottomCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickBottomCommentAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickBottomGood
                    presenterOnClickBottomGoodAndroidViewViewOnClickListener = ((mPresenterOnClickBottomGoodAndroidViewViewOnClickListener == null) ? (mPresenterOnClickBottomGoodAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnClickBottomGoodAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter.getDp()
                    presenterDp = presenter.getDp();
                    // read presenter::onClickBottomLove
                    presenterOnClickBottomLoveAndroidViewViewOnClickListener = ((mPresenterOnClickBottomLoveAndroidViewViewOnClickListener == null) ? (mPresenterOnClickBottomLoveAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterOnClickBottomLoveAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        // Same mask as above. The apply step also runs when the presenter is null, so earlier
        // listeners are replaced with null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes mboundView1 and the dp value, or 0 without a presenter, to
            // ShiCiMainActivity.setTopMargin.
            com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, presenterDp);
            // The slots are wired as 2 to comment, 3 to love and 4 to good, which differs from the
            // order the listeners were read in.
            this.mboundView2.setOnClickListener(presenterOnClickBottomCommentAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterOnClickBottomLoveAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterOnClickBottomGoodAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards to. It is replaced on each rebind through setValue.
         */
        private com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter value;
        /**
         * Returns null for a null presenter, so a caller would attach no listener instead of one
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the presenter held at the last rebind.
            this.value.onClickBottomComment(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickBottomGood.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBottomGood(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickBottomLove.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.activity.OtherWorksDetailActivity.WorksDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBottomLove(view); 
        }
    }
}
