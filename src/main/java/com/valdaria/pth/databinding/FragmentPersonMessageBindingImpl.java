/*
 * Wires six clickable rows of a person-message layout to a presenter's click methods, using the
 * androidx data binding runtime. The constructor takes the views that mapBindings found, passes
 * the image and text views to the superclass, keeps the root and six rows, then marks everything
 * dirty. setPresenter and setVariable store a presenter and set a dirty bit. When the runtime
 * later runs executeBindings, it snapshots and clears the flags under a lock, then gives each row
 * a listener that forwards its click to one presenter method. The six listener objects are created
 * on first use and then reused, with only their presenter replaced.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class FragmentPersonMessageBindingImpl extends FragmentPersonMessageBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 6 (the root and the six
        // rows) are not listed because mapBindings finds them through their binding tags, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_attention, 7);
        sViewsWithIds.put(R.id.tv_attention, 8);
        sViewsWithIds.put(R.id.iv_attention_tip, 9);
        sViewsWithIds.put(R.id.iv_message, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.iv_tip, 12);
        sViewsWithIds.put(R.id.iv_comment, 13);
        sViewsWithIds.put(R.id.tv_comment, 14);
        sViewsWithIds.put(R.id.iv_comment_tip, 15);
        sViewsWithIds.put(R.id.iv_good, 16);
        sViewsWithIds.put(R.id.tv_good, 17);
        sViewsWithIds.put(R.id.iv_good_tip, 18);
        sViewsWithIds.put(R.id.iv_help, 19);
        sViewsWithIds.put(R.id.tv_helo, 20);
        sViewsWithIds.put(R.id.iv_help_tip, 21);
        sViewsWithIds.put(R.id.iv_share_friend, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    // variables
    @Nullable
    private OnClickListenerImpl mPresenterOnClickCommentAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPresenterOnClickMyHelpAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPresenterOnClickFansAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPresenterOnClickMessageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mPresenterOnClickGoodAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mPresenterOnClickShareAndroidViewViewOnClickListener;

    public FragmentPersonMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 through 22, where 22 is the highest slot
        // put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPersonMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to react to. The casts
        // follow the superclass constructor's parameter order, not slot order, so reordering them
        // would hand a view to the wrong public field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[8]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[14]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[17]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[20]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Stores this binding on the root view so the runtime can find it from that view.
        setRootTag(root);
        // Forces a first pass even if no presenter is ever set; in that case the rows receive null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it and serves only as the full-invalidation bit.
                // Assigning instead of OR-ing is enough, because any bit inside 0x3 makes
                // executeBindings rebind all six rows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "presenter" variable
        if (2 == variableId) {
            setPresenter((com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter) variable);
        }
        else {
            // Any other id returns false so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter Presenter) {
        // The field is written before the flag is set. As a result, executeBindings, which reads
        // the field after taking the flags, sees the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same presenter id that setVariable checks; observers of this binding learn that
        // the property changed.
        notifyPropertyChanged(2);
        // Only schedules a rebind, so several setter calls before the next pass fold into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter running at the same time sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter presenter = mPresenter;
        OnClickListenerImpl presenterOnClickCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterOnClickMyHelpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 presenterOnClickFansAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 presenterOnClickMessageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 presenterOnClickGoodAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 presenterOnClickShareAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: a new presenter or a full invalidation rebuilds all six
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all six locals stay null, so the rows below lose their
                // click listeners.
                if (presenter != null) {
                    // read presenter::onClickComment
                    presenterOnClickCommentAndroidViewViewOnClickListener = (((mPresenterOnClickCommentAndroidViewViewOnClickListener == null) ? (mPresenterOnClickCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickCommentAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::onClickMyHelp
                    presenterOnClickMyHelpAndroidViewViewOnClickListener = (((mPresenterOnClickMyHelpAndroidViewViewOnClickListener == null) ? (mPresenterOnClickMyHelpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnClickMyHelpAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::onClickFans
                    presenterOnClickFansAndroidViewViewOnClickListener = (((mPresenterOnClickFansAndroidViewViewOnClickListener == null) ? (mPresenterOnClickFansAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterOnClickFansAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::onClickMessage
                    presenterOnClickMessageAndroidViewViewOnClickListener = (((mPresenterOnClickMessageAndroidViewViewOnClickListener == null) ? (mPresenterOnClickMessageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterOnClickMessageAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::onClickGood
                    presenterOnClickGoodAndroidViewViewOnClickListener = (((mPresenterOnClickGoodAndroidViewViewOnClickListener == null) ? (mPresenterOnClickGoodAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterOnClickGoodAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::onClickShare
                    presenterOnClickShareAndroidViewViewOnClickListener = (((mPresenterOnClickShareAndroidViewViewOnClickListener == null) ? (mPresenterOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPresenterOnClickShareAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Row mapping: slot 1 goes to onClickFans, 2 to onClickMessage, 3 to onClickComment, 4
            // to onClickGood, 5 to onClickMyHelp, 6 to onClickShare.
            this.mboundView1.setOnClickListener(presenterOnClickFansAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnClickMessageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterOnClickCommentAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterOnClickGoodAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(presenterOnClickMyHelpAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(presenterOnClickShareAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that receives the click; it is replaced on each rebind while the listener
         * object stays the same.
         */
        private com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value;
        /**
         * Returns null for a null presenter, so the caller ends up clearing the view's listener;
         * otherwise it returns itself for reuse.
         */
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null presenter, so a listener
            // attached by it has a presenter here.
            this.value.onClickComment(arg0);
        }
    }
    /**
     * Same pattern as the listener above, forwarding to onClickMyHelp; used for row 5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyHelp(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickFans; used for row 1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFans(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickMessage; used for row 2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value;
        public OnClickListenerImpl3 setValue(com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMessage(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickGood; used for row 4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value;
        public OnClickListenerImpl4 setValue(com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGood(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickShare; used for row 6.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value;
        public OnClickListenerImpl5 setValue(com.obnonia.shicijia.ui.fragment.MessageFragment.MessagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
