/*
 * Concrete binding for activity_about_us_setting: it locates the layout's views once, then on each
 * rebind copies the presenter's getDp value and three click handlers onto the views. setPresenter
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and applies the presenter to the views. The three
 * static listener classes are created once per binding and re-pointed at the current presenter on
 * each pass, so after a pass, clicks reach the presenter bound last.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.BR;
import com.valdaria.pth.R;

public class ActivityAboutUsSettingBindingImpl extends ActivityAboutUsSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 are left for the
        // views the layout tags for binding, giving 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_user_protocol, 7);
        sViewsWithIds.put(R.id.tv_more_production, 8);
        sViewsWithIds.put(R.id.tv_weixin_public, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout marginLayout;
    @NonNull
    private final android.widget.RelativeLayout userProtocolLayout;
    @NonNull
    private final android.widget.RelativeLayout moreProductionLayout;
    @NonNull
    private final android.widget.RelativeLayout weixinPublicLayout;
    @Nullable
    private OnClickListenerImpl userProtocolClickListener;
    @Nullable
    private OnClickListenerImpl2 moreProductionClickListener;
    @Nullable
    private OnClickListenerImpl1 weixinPublicClickListener;

    public ActivityAboutUsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array, using the layout's
        // tags and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's parameter order: ivLogo is slot 6, title
        // 5, tvMoreProduction 8, tvUserProtocol 7 and tvWeixinPublic 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (View) bindings[5]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[8]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[7]
            , (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags leaves each view's tag free once the view is stored in a
        // field.
        this.rootLayout.setTag(null);
        this.marginLayout = (android.widget.LinearLayout) bindings[1];
        this.marginLayout.setTag(null);
        this.userProtocolLayout = (android.widget.RelativeLayout) bindings[2];
        this.userProtocolLayout.setTag(null);
        this.moreProductionLayout = (android.widget.RelativeLayout) bindings[3];
        this.moreProductionLayout.setTag(null);
        this.weixinPublicLayout = (android.widget.RelativeLayout) bindings[4];
        this.weixinPublicLayout.setTag(null);
        // Tags root with this binding so the static bind lookup can find it later.
        setRootTag(root);
        // Replaces the field's all-ones start value with the invalidate bit, so the first pass
        // applies the presenter state even if the presenter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it overwrites a pending 0x1 because the full
                // pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter Presenter) {
        // The field is written before the bit is set, so the pass that the rebind request
        // schedules reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the presenter property changed, then asks for a
        // rebind; repeated calls before the pass only OR in the same bit.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setPresenter arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter presenter = mPresenter;
        int presenterTop = 0;
        OnClickListenerImpl presenterUserProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterWeixinPublicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 presenterMoreProductionAndroidViewViewOnClickListener = null;
        // Either bit 0x1 (presenter set) or bit 0x2 (invalidateAll) triggers the update; for
        // example, the first pass sees 0x2, and 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the margin stays 0 and all three listeners stay null, so the
            // three layouts lose their click handlers.
            if (presenter != null) {
                presenterTop = presenter.getDp();

                // Each listener is built lazily once and reused. setValue re-points it and returns
                // the listener itself, because presenter is non-null here.
                if (userProtocolClickListener == null) {
                    userProtocolClickListener = new OnClickListenerImpl();
                }
                presenterUserProtocolAndroidViewViewOnClickListener = userProtocolClickListener.setValue(presenter);
                if (moreProductionClickListener == null) {
                    moreProductionClickListener = new OnClickListenerImpl2();
                }
                presenterMoreProductionAndroidViewViewOnClickListener = moreProductionClickListener.setValue(presenter);
                if (weixinPublicClickListener == null) {
                    weixinPublicClickListener = new OnClickListenerImpl1();
                }
                presenterWeixinPublicAndroidViewViewOnClickListener = weixinPublicClickListener.setValue(presenter);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // setTopMargin receives the margin layout and the presenter's getDp value, or 0
                // when no presenter is bound.
                com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.marginLayout, presenterTop);
                this.userProtocolLayout.setOnClickListener(presenterUserProtocolAndroidViewViewOnClickListener);
                this.moreProductionLayout.setOnClickListener(presenterMoreProductionAndroidViewViewOnClickListener);
                this.weixinPublicLayout.setOnClickListener(presenterWeixinPublicAndroidViewViewOnClickListener);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the presenter captured at the last rebind; instances of this class are attached to
         * moreProductionLayout.
         */
        private com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter value;
        public OnClickListenerImpl2 setValue(com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets a caller clear a view's listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the presenter's MoreProduction.
            value.MoreProduction(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the presenter captured at the last rebind; instances of this class are attached to
         * userProtocolLayout.
         */
        private com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter value;
        public OnClickListenerImpl setValue(com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the presenter's UserProtocol.
            value.UserProtocol(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the presenter captured at the last rebind; instances of this class are attached to
         * weixinPublicLayout.
         */
        private com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter value;
        public OnClickListenerImpl1 setValue(com.obnonia.shicijia.ui.activity.AboutUsSettingActivity.AboutUsSettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the presenter's WeixinPublic.
            value.WeixinPublic(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
