/*
 * Concrete binding for activity_car_grant. It takes the views found in the inflated tree, hands
 * eight of them to the parent constructor and keeps the root LinearLayout itself. A dirty-flag
 * word records pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without setting any view from the model.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.request.viewmodel.MemberViewModel;
import com.android.sitech.R;

public class ActivityCarGrantBindingImpl extends ActivityCarGrantBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings receives no include table.
    sIncludes = null;
    // For example, R.id.grantUserAvatar maps to slot 5, which the constructor passes as
    // grantUserAvatar; slot 0 holds the root and has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grantFriendCv, 1);
    sViewsWithIds.put(R.id.inputGrantMobile, 2);
    sViewsWithIds.put(R.id.grantFriendTv, 3);
    sViewsWithIds.put(R.id.cancelCarGrantCv, 4);
    sViewsWithIds.put(com.android.develop.R.id.grantUserAvatar, 5);
    sViewsWithIds.put(R.id.grantUserNick, 6);
    sViewsWithIds.put(R.id.grantUserMobile, 7);
    sViewsWithIds.put(R.id.cancelGrantTv, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public ActivityCarGrantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, 0 to 8, as the highest mapped index is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCarGrantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once the root is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Construction ends with work pending and a rebind scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; executeBindings resets it to 0.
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
    // Only id 5 is handled; other ids return false and leave the model unchanged.
    if (5 == variableId) {
      setViewModel((com.android.develop.request.viewmodel.MemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MemberViewModel ViewModel) {
    // Stores the reference only; no flag changes and no rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given zero observed fields, so no change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
