/*
 * Connects the single-image display layout to this binding. The constructor maps tagged views into
 * a three-slot array, passes the ads container and the PhotoView to the superclass, and marks the
 * binding dirty. The view model is stored when it is set, while executeBindings only takes and
 * clears the dirty mask and writes to no view.
 */
package com.solbetro.develop.library.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbetro.develop.library.common.BR;
import com.solbetro.develop.library.common.R;

public class ActivityDisplaySingleBindingImpl extends ActivityDisplaySingleBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for views found by id. Slot 0 is the FrameLayout kept in mboundView0, which is
    // why mapBindings gets a size of three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.displayIV, 1);
    sViewsWithIds.put(R.id.adsContainer, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityDisplaySingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDisplaySingleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields agrees with the empty onFieldChange switch. The ads container (slot 2)
    // precedes the image view (slot 1) to match the superclass's parameters.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The mask is replaced, not ORed, leaving only 0x2 set.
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
    // Any id other than viewModel returns false, telling the caller the variable is not part of
    // this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.solbetro.develop.library.common.ui.display.DisplayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.solbetro.develop.library.common.ui.display.DisplayViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen under one lock, so a bit set by another thread during
      // the pass survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
