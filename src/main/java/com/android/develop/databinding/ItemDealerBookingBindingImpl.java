/*
 * Builds the binding for a booking row: the public constructor lets mapBindings collect the root
 * and eleven id'd views into an array, and the private one hands those views to
 * ItemDealerBookingBinding, marks the binding pending and queues a pass. mDirtyFlags is the only
 * mutable state. invalidateAll sets it, executeBindings clears it, both under the instance lock,
 * and hasPendingBindings reads it. setVariable accepts BR.item alone and forwards it to setItem.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.BR;
import com.android.develop.R;
import com.android.develop.request.bean.DealerBooking;

/**
 * Binds a booking-record row. The item is only stored: DealerBookingDelegate fills the views
 * itself.
 */
public class ItemDealerBookingBindingImpl extends ItemDealerBookingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the views with ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookTitleTv, 1);
    sViewsWithIds.put(R.id.bookingStatusTv, 2);
    sViewsWithIds.put(R.id.projectTv, 3);
    sViewsWithIds.put(R.id.bookNameTv, 4);
    sViewsWithIds.put(R.id.bookMobileTv, 5);
    sViewsWithIds.put(R.id.bookCityTv, 6);
    sViewsWithIds.put(R.id.bookTimeTv, 7);
    sViewsWithIds.put(R.id.trialTimeTv, 8);
    sViewsWithIds.put(R.id.bookDealerTv, 9);
    sViewsWithIds.put(R.id.nearCallTv, 10);
    sViewsWithIds.put(R.id.nearRouteTv, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public ItemDealerBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 plus slots 1 to 11 from sViewsWithIds. A view given a new slot
    // index needs this count raised as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Receives the filled array. For example, mapBindings put the view found for R.id.bookCityTv in
   * slot 6, so bindings[6] is the first TextView argument below.
   */
  private ItemDealerBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's (name) order, not slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, so hasPendingBindings reports true until executeBindings has run.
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
      // The field starts at -1L (all bits set), and invalidateAll writes 0x2L; any nonzero value
      // counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value that is not a DealerBooking throws ClassCastException at the cast; null passes
    // through to setItem.
    if (BR.item == variableId) {
      setItem((DealerBooking) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DealerBooking Item) {
    // No expression reads it: only stored, no rebind requested.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given zero observed fields, so there is no field change to act on.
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
