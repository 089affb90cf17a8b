/*
 * Concrete binding for display_item_delegate that tracks pending work in a dirty bit mask. setData
 * sets bit 0x1 and invalidateAll sets bit 0x2, and each of them schedules a rebind.
 * executeBindings later snapshots and clears the mask. If either bit was set, it calls
 * IMGLoaderAdapter.loadCover with the PhotoView and the current string.
 */
package com.solbetro.develop.library.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbetro.develop.library.common.BR;

public class DisplayItemDelegateBindingImpl extends DisplayItemDelegateBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public DisplayItemDelegateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DisplayItemDelegateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.github.chrisbanes.photoview.PhotoView) bindings[0]
      );
    this.displayItemIV.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings loads data even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.data == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to clear it, so a setData
      // racing a rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String data = mData;


    // Mask 0x3 covers both the data bit and the invalidate bit. For example, right after
    // construction the mask is 0x2, so loadCover runs once with a null string.
    if ((dirtyFlags & 0x3L) != 0) {

        com.solbetro.develop.library.common.image.IMGLoaderAdapter.loadCover(this.displayItemIV, data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
