/*
 * Concrete binding for the activity_main layout: mapBindings fills 8 slots, slot 0 being the root
 * RelativeLayout and slots 1 to 7 the frame layout, radio group and five radio buttons keyed in
 * sViewsWithIds. The constructor hands those slots to the base constructor. mDirtyFlags, guarded
 * by the instance lock, records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it without writing to views, and hasPendingBindings tests it. setVariable
 * accepts only the view-model id.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here decide which bindings[] entry each view lands in, e.g. rbMall goes to slot
    // 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainFrameLayout, 1);
    sViewsWithIds.put(com.android.sitech.R.id.rgBottomGroup, 2);
    sViewsWithIds.put(R.id.rbDiscover, 3);
    sViewsWithIds.put(R.id.rbNew, 4);
    sViewsWithIds.put(R.id.rbLoveCar, 5);
    sViewsWithIds.put(com.android.sitech.R.id.rbMall, 6);
    sViewsWithIds.put(R.id.rbMine, 7);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  // every binding starts out dirty
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at index 0 plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 4 (rbNew) is
    // passed after slots 5, 6 and 7.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting dirty guarantees one executeBindings pass after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    // Id 5 is the only accepted variable; other ids return false without storing anything.
    if (5 == variableId) {
      setViewModel((com.android.develop.request.viewmodel.CommonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.android.develop.request.viewmodel.CommonViewModel ViewModel) {
    // Stores the model without marking the binding dirty, so nothing is rebound as a result.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flags, so hasPendingBindings turns false with no view updates.
      mDirtyFlags = 0;
    }
  }
}
