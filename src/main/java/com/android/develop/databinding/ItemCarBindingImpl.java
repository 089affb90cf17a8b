package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.BR;
import com.android.develop.R;
import com.android.develop.request.bean.Car;

/**
 * Binds a car row. The item is only stored: CarDelegate fills the views itself.
 */
public class ItemCarBindingImpl extends ItemCarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the views with ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.carTypeTv, 1);
    sViewsWithIds.put(R.id.carDefaultTv, 2);
    sViewsWithIds.put(R.id.ivCarMore, 3);
    sViewsWithIds.put(R.id.carNumTv, 4);
    sViewsWithIds.put(R.id.carVinTv, 5);
    sViewsWithIds.put(R.id.carOwnerIv, 6);
    sViewsWithIds.put(R.id.carOwnerTv, 7);
    sViewsWithIds.put(R.id.bluetoothRv, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public ItemCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's (name) order, not slot order.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((Car) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Car Item) {
    // No expression reads it: only stored, no rebind requested.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing in the layout is bound to an expression; this only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
