/*
 * Connects seven clickable containers of fragment_person_works to a WorksPresenter, so that each
 * click calls one of the presenter's handlers with the clicked view. setPresenter stores the
 * presenter, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the
 * dirty bits under the lock, wraps the presenter in one cached listener object per handler, and
 * installs those listeners, or null when no presenter is set. The listener objects are created on
 * first use and then reused across rebinds, with only their presenter reference replaced.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

/**
 * Binds fragment_person_works: clicks go to onClickMyWorks, onClickFriendsWorks, onClickMyLike, onClickMyDraft, onClickMyAttention, onClickMyCredits, onClickHelp.
 */
public class FragmentPersonWorksBindingImpl extends FragmentPersonWorksBinding  {

    /**
     * No included layouts, so mapBindings resolves views only through binding tags and the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry fixes the array slot of a view with an id; this table fills slots 8 to 30,
        // while slots 0 to 7 are views located by their binding tags.
        sViewsWithIds.put(R.id.iv_my, 8);
        sViewsWithIds.put(R.id.tv_mywork, 9);
        sViewsWithIds.put(R.id.iv_my_tip, 10);
        sViewsWithIds.put(R.id.iv_friend, 11);
        sViewsWithIds.put(R.id.tv_friend_work, 12);
        sViewsWithIds.put(R.id.iv_friend_tip, 13);
        sViewsWithIds.put(R.id.iv_mylike, 14);
        sViewsWithIds.put(R.id.tv_mylike, 15);
        sViewsWithIds.put(R.id.iv_mylike_tip, 16);
        sViewsWithIds.put(R.id.iv_mydraft, 17);
        sViewsWithIds.put(R.id.tv_mydraft, 18);
        sViewsWithIds.put(R.id.iv_mydraft_tip, 19);
        sViewsWithIds.put(R.id.iv_attention, 20);
        sViewsWithIds.put(R.id.tv_attention, 21);
        sViewsWithIds.put(R.id.iv_attention_tip, 22);
        sViewsWithIds.put(R.id.iv_mycredits, 23);
        sViewsWithIds.put(R.id.tv_credits, 24);
        sViewsWithIds.put(R.id.tv_max_credits, 25);
        sViewsWithIds.put(R.id.iv_mycredits_tip, 26);
        sViewsWithIds.put(R.id.iv_help, 27);
        sViewsWithIds.put(R.id.tv_help_title, 28);
        // count is the one view from this table that the constructor casts to a plain TextView
        // rather than an ImageView or KaitiTextView.
        sViewsWithIds.put(R.id.count, 29);
        sViewsWithIds.put(R.id.iv_help_tip, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 receive onClickMyWorks, onClickFriendsWorks, onClickMyLike,
     * onClickMyDraft, onClickMyAttention and onClickMyCredits in that order; onClickHelp goes to
     * helpList.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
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
    private OnClickListenerImpl mPresenterOnClickMyWorksAndroidViewViewOnClickListener;
    /**
     * Like the field above, each cached listener stays null until a non-null presenter is first
     * bound, is then created once, and afterwards only has its presenter swapped by setValue.
     */
    private OnClickListenerImpl1 mPresenterOnClickFriendsWorksAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterOnClickMyLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterOnClickMyDraftAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterOnClickMyAttentionAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPresenterOnClickMyCreditsAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPresenterOnClickHelpAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: 0 for the root, 1 to 7 for the tagged containers and 8 to 30 for the 23 views
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPersonWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, each index naming the
        // slot mapBindings filled, so slot 7 becomes helpList and slot 29 the one plain TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[21]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[24]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[12]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[28]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[25]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[18]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[15]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same is done for each tagged
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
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
        this.helpList.setTag(null);
        setRootTag(root);
        // A full invalidation here means the first rebind runs even if no presenter is ever set,
        // and that rebind then installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the presenter bit; executeBindings tests
                // both through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; the bits stay set until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setPresenter or invalidateAll has not yet been applied by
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
        // Id 2 is the only variable accepted; a value that is not a WorksPresenter makes the cast
        // throw ClassCastException, and any other id returns false with nothing changed.
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter Presenter) {
        // null is allowed, and the next rebind then removes every click listener.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id setVariable routes to this setter, so observers of that id
        // are told of the change.
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits inside one lock means a setPresenter arriving during
            // this pass sets a fresh bit and causes another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every listener built in this pass wraps the same presenter.
        com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickMyWorksAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickFriendsWorksAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickMyLikeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickMyDraftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickMyAttentionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickMyCreditsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnClickHelpAndroidViewViewOnClickListener = null;

        // Example: after setPresenter(p) the bits are 0x1, and 0x1 & 0x3 is nonzero, so p is
        // wrapped; after only the constructor's invalidateAll the bits are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter every local listener stays null.
                if (presenter != null) {
                    // read presenter::onClickMyWorks
                    presenterOnClickMyWorksAndroidViewViewOnClickListener = ((mPresenterOnClickMyWorksAndroidViewViewOnClickListener == null) ? (mPresenterOnClickMyWorksAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickMyWorksAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickFriendsWorks
                    presenterOnClickFriendsWorksAndroidViewViewOnClickListener = ((mPresenterOnClickFriendsWorksAndroidViewViewOnClickListener == null) ? (mPresenterOnClickFriendsWorksAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnClickFriendsWorksAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickMyLike
                    presenterOnClickMyLikeAndroidViewViewOnClickListener = ((mPresenterOnClickMyLikeAndroidViewViewOnClickListener == null) ? (mPresenterOnClickMyLikeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterOnClickMyLikeAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickMyDraft
                    presenterOnClickMyDraftAndroidViewViewOnClickListener = ((mPresenterOnClickMyDraftAndroidViewViewOnClickListener == null) ? (mPresenterOnClickMyDraftAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterOnClickMyDraftAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickMyAttention
                    presenterOnClickMyAttentionAndroidViewViewOnClickListener = ((mPresenterOnClickMyAttentionAndroidViewViewOnClickListener == null) ? (mPresenterOnClickMyAttentionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterOnClickMyAttentionAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickMyCredits
                    presenterOnClickMyCreditsAndroidViewViewOnClickListener = ((mPresenterOnClickMyCreditsAndroidViewViewOnClickListener == null) ? (mPresenterOnClickMyCreditsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPresenterOnClickMyCreditsAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickHelp
                    presenterOnClickHelpAndroidViewViewOnClickListener = ((mPresenterOnClickHelpAndroidViewViewOnClickListener == null) ? (mPresenterOnClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPresenterOnClickHelpAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        // The same test gates the view updates, so a pass with no dirty bits leaves every listener
        // as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes the listener the view had before.
            this.mboundView1.setOnClickListener(presenterOnClickMyWorksAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnClickFriendsWorksAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterOnClickMyLikeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterOnClickMyDraftAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(presenterOnClickMyAttentionAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(presenterOnClickMyCreditsAndroidViewViewOnClickListener);
            this.helpList.setOnClickListener(presenterOnClickHelpAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards to, replaced on each dirty pass through setValue.
         */
        private com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value) {
            this.value = value;
            // Returning null for a null presenter means executeBindings installs no listener
            // rather than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null presenter, so value is set
            // whenever a view holds this listener; the clicked view is passed on as the argument.
            this.value.onClickMyWorks(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on mboundView2 to
     * onClickFriendsWorks.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFriendsWorks(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on mboundView3 to onClickMyLike.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyLike(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on mboundView4 to onClickMyDraft.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyDraft(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on mboundView5 to onClickMyAttention.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value;
        public OnClickListenerImpl4 setValue(com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyAttention(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on mboundView6 to onClickMyCredits.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value;
        public OnClickListenerImpl5 setValue(com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyCredits(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on helpList to onClickHelp.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value;
        public OnClickListenerImpl6 setValue(com.obnonia.shicijia.ui.fragment.WorksFragment.WorksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHelp(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
