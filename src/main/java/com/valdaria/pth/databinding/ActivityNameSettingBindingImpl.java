/*
 * Binds the name-setting layout, whose root is a RelativeLayout holding an inner LinearLayout, to
 * its presenter. The constructor collects the views from a 5-slot bindings array and forces a
 * first full pass. setPresenter marks bit 0x1, and invalidateAll resets the flags to 0x2. Each
 * triggers requestRebind, and executeBindings applies the presenter's getDp() value as the inner
 * layout's top margin.
 */
package com.valdaria.pth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.R;

public class ActivityNameSettingBindingImpl extends ActivityNameSettingBinding
  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title, nickname field and save button take slots 2 to 4 after the root in slot 0 and the
    // inner LinearLayout in slot 1.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.edt_nick_name, 3);
    sViewsWithIds.put(R.id.save, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityNameSettingBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 must cover the highest slot index used, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNameSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // title is passed as a plain View since the superclass field is declared that way.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[3],
        (android.widget.Button) bindings[4], (View) bindings[2]);
    // The root is cast to RelativeLayout. If the layout's root element were a different type, this
    // line would throw a ClassCastException.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all flags with the invalidate bit. The constructor's call here overrides the
      // all-ones initial value.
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
    // An unrecognized id returns false without touching the presenter.
    if (2 == variableId) {
      setPresenter((com.obnonia.shicijia.ui.activity.NameSettingActivity.NameSettingPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(
      @Nullable com.obnonia.shicijia.ui.activity.NameSettingActivity.NameSettingPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized (this) {
      // Sets the presenter bit; executeBindings treats it the same as the invalidate bit, since
      // both fall in mask 0x3.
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
      // The snapshot lets the rest of the pass work from one consistent set of bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    int PresenterDp = 0;
    com.obnonia.shicijia.ui.activity.NameSettingActivity.NameSettingPresenter Presenter = mPresenter;
    // Presenter != null
    boolean PresenterJavaLangObjectNull = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // read Presenter != null
      PresenterJavaLangObjectNull = (Presenter) != (null);
      if (PresenterJavaLangObjectNull) {

        // If the presenter is null, the margin stays 0.
        PresenterDp = Presenter.getDp();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Applies the margin to the inner LinearLayout, so, for example, a getDp() of 24 passes 24
      // to setTopMargin for mboundView1.
      com.obnonia.shicijia.ui.activity.ShiCiMainActivity.setTopMargin(this.mboundView1, PresenterDp);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Presenter
      flag 1 (0x2L): null
  flag mapping end*/
}
