package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.BR;
import com.android.develop.R;
import com.android.develop.request.viewmodel.AccountViewModel;

/**
 * Binds activity_goods_detail. The view model is only stored.
 */
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the views with ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webContainer, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's (name) order, not slot order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    if (BR.viewModel == variableId) {
      setViewModel((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountViewModel ViewModel) {
    // No expression reads it: only stored, no rebind requested.
    this.mViewModel = ViewModel;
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
