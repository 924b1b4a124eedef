/*
 * Binds the other-people-detail layout to its presenter. The binding pass sets the inner layout's
 * top margin from getDp() and attaches click listeners that call the presenter's chat and
 * attention methods. The two listener objects are cached in fields and reused on each pass, with
 * setValue swapping in the current presenter. When the presenter is null, both views get a null
 * listener and a 0 margin. The dirty flags are shared by setPresenter, invalidateAll and
 * executeBindings and are guarded by synchronized(this).
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivityOtherPeopleDetailBindingImpl extends ActivityOtherPeopleDetailBinding
  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 4 to 7. Slots 1 to 3 (the inner layout, tvAttention and tvChat)
    // have no id entry and are filled by mapBindings on its own.
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.civ_avatar, 5);
    sViewsWithIds.put(R.id.tv_nick_name, 6);
    sViewsWithIds.put(R.id.recyclerview_others_works, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  @Nullable
  private OnClickListenerImpl mPresenterChatAndroidViewViewOnClickListener;
  /**
   * Cached attention listener, created at most once, the same way as the chat listener.
   */
  @Nullable
  private OnClickListenerImpl1 mPresenterAttentionAndroidViewViewOnClickListener;

  public ActivityOtherPeopleDetailBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots, slot 0 through slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOtherPeopleDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvAttention comes from slot 2 and tvChat from slot 3, which are the views the binding pass
    // attaches listeners to.
    super(bindingComponent, root, 0, (com.obnonia.shicijia.widget.CircleImageView) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[7], (View) bindings[4],
        (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[2],
        (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[3],
        (com.obnonia.shicijia.ui.view.KaitiTextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The tags on the two listener-bearing views are cleared, as on the layouts above them.
    this.tvAttention.setTag(null);
    this.tvChat.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone is enough to make the next pass rewire both listeners and the margin.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 routes to setPresenter. Other ids return false.
    if (2 == variableId) {
      setPresenter((com.obnonia.shicijia.ui.activity.OtherPeopleDetail.OtherPeopleDetailPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(
      @Nullable com.obnonia.shicijia.ui.activity.OtherPeopleDetail.OtherPeopleDetailPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized (this) {
      // Marks the presenter dirty so the next pass rebinds the listeners to it.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized (this) {
      // Taking and clearing the bits under the lock pairs with the locked updates in the setters.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    int PresenterDp = 0;
    com.obnonia.shicijia.ui.activity.OtherPeopleDetail.OtherPeopleDetailPresenter Presenter = mPresenter;
    com.valdaria.pth.databinding.ActivityOtherPeopleDetailBindingImpl.OnClickListenerImpl PresenterChatAndroidViewViewOnClickListenerJavaLangObjectNullOnClickListenerImplPresenter = null;
    // Presenter != null
    boolean PresenterJavaLangObjectNull = false;
    com.valdaria.pth.databinding.ActivityOtherPeopleDetailBindingImpl.OnClickListenerImpl1 PresenterAttentionAndroidViewViewOnClickListenerOnClickListenerImpl1 = null;

    // Both the margin and the listeners depend on the presenter, so one mask 0x3 governs them all.
    if ((dirtyFlags & 0x3L) != 0) {

      // read Presenter != null
      PresenterJavaLangObjectNull = (Presenter) != (null);
      if (PresenterJavaLangObjectNull) {

        PresenterDp = Presenter.getDp();
        {
          com.valdaria.pth.databinding.ActivityOtherPeopleDetailBindingImpl.OnClickListenerImpl oldPresenterChatAndroidViewViewOnClickListener = mPresenterChatAndroidViewViewOnClickListener;
          // Keeps the existing listener object if there is one, so a new instance is allocated
          // only once.
          mPresenterChatAndroidViewViewOnClickListener = oldPresenterChatAndroidViewViewOnClickListener == null
              ? new OnClickListenerImpl()
              : oldPresenterChatAndroidViewViewOnClickListener;
        }
        // Because Presenter is non-null on this branch, setValue returns the listener itself
        // rather than null.
        PresenterChatAndroidViewViewOnClickListenerJavaLangObjectNullOnClickListenerImplPresenter = mPresenterChatAndroidViewViewOnClickListener
            .setValue(Presenter);
        {
          com.valdaria.pth.databinding.ActivityOtherPeopleDetailBindingImpl.OnClickListenerImpl1 oldPresenterAttentionAndroidViewViewOnClickListener = mPresenterAttentionAndroidViewViewOnClickListener;
          mPresenterAttentionAndroidViewViewOnClickListener = oldPresenterAttentionAndroidViewViewOnClickListener == null
              ? new OnClickListenerImpl1()
              : oldPresenterAttentionAndroidViewViewOnClickListener;
        }
        // Same reuse-then-setValue pattern for the attention listener; the result is non-null here
        // too.
        PresenterAttentionAndroidViewViewOnClickListenerOnClickListenerImpl1 = mPresenterAttentionAndroidViewViewOnClickListener
            .setValue(Presenter);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, PresenterDp);
      // When the presenter is null, both locals are still null here, so each setOnClickListener
      // call removes the click handler. The cached listener objects keep their last presenter but
      // are not attached.
      this.tvAttention.setOnClickListener(PresenterAttentionAndroidViewViewOnClickListenerOnClickListenerImpl1);
      this.tvChat.setOnClickListener(PresenterChatAndroidViewViewOnClickListenerJavaLangObjectNullOnClickListenerImplPresenter);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {

    /**
     * The presenter this listener forwards to; it is replaced on each binding pass with a non-null
     * presenter.
     */
    private com.obnonia.shicijia.ui.activity.OtherPeopleDetail.OtherPeopleDetailPresenter value;

    public OnClickListenerImpl setValue(
        com.obnonia.shicijia.ui.activity.OtherPeopleDetail.OtherPeopleDetailPresenter value) {
      this.value = value;
      // Returns null for a null presenter, which makes the caller install no listener instead of
      // one that would forward to null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the presenter's chat method; value is set before the listener
      // is ever attached.
      value.chat(arg0);
    }
  }

  /**
   * Same shape as OnClickListenerImpl but forwards to attention. It is a separate class so the two
   * views can hold distinct cached instances.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {

    private com.obnonia.shicijia.ui.activity.OtherPeopleDetail.OtherPeopleDetailPresenter value;

    public OnClickListenerImpl1 setValue(
        com.obnonia.shicijia.ui.activity.OtherPeopleDetail.OtherPeopleDetailPresenter value) {
      this.value = value;
      // A null presenter yields a null listener, as in the chat variant.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the presenter's attention method.
      value.attention(arg0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Presenter
      flag 1 (0x2L): null
  flag mapping end*/
}
