/*
 * Concrete binding for activity_car_detail that passes the located views to its parent, nests the
 * binding of an included item_car layout, and tracks pending work in a dirty-flag word.
 * Construction maps the tree once, clears view tags, registers the nested binding and calls
 * invalidateAll, which marks work pending and requests a rebind. When the rebind runs,
 * executeBindings clears the flags and forwards to the nested binding. Invalidation, pending
 * checks and the lifecycle owner all reach the nested binding too.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.develop.R;
import com.android.develop.request.viewmodel.MemberViewModel;

public class ActivityCarDetailBindingImpl extends ActivityCarDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 hosts an include tagged item_car, whose binding is stored in slot 2 of
    // the mapped array.
    sIncludes.setIncludes(1, 
            new String[] {"item_car"},
            new int[] {2},
            new int[] {R.layout.item_car});
    // Maps view ids to array slots; for example R.id.unBindTv lands in slot 8, which the
    // constructor passes on as unBindTv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.switchBluetoothRv, 3);
    sViewsWithIds.put(com.android.sitech.R.id.swBluetooth, 4);
    sViewsWithIds.put(com.android.sitech.R.id.bluetoothStatusTv, 5);
    sViewsWithIds.put(com.android.sitech.R.id.svCarAuth, 6);
    sViewsWithIds.put(com.android.sitech.R.id.swCarDefault, 7);
    sViewsWithIds.put(com.android.sitech.R.id.unBindTv, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final ItemCarBinding mboundView11;

  // state
  private long mDirtyFlags = -1L;

  public ActivityCarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, 0 to 8, cover the highest index used in both tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCarDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.android.develop.ui.widget.SettingView) bindings[6]
        , (android.widget.Switch) bindings[4]
        , (android.widget.Switch) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.android.develop.databinding.ItemCarBinding) bindings[2];
    // Links the included binding to this one so its rebinds are coordinated by this parent.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Construction ends with work pending and a rebind scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the nested binding too makes a full refresh cover both layouts.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here as well.
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 5 is accepted, and a value of another type throws ClassCastException; any
    // other id returns false without changing state.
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
    // Stores the model only; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding follows the same lifecycle owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the base class, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's flags are cleared.
    executeBindingsOn(mboundView11);
  }
}
