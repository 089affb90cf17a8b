/*
 * Concrete binding for the activity_member layout, where mapBindings fills 8 slots: the root
 * LinearLayout in slot 0 and seven views in slots 1 to 7 keyed by sViewsWithIds. The constructor
 * casts those slots into the base fields. A lock-guarded mDirtyFlags word tracks whether a rebind
 * is pending. invalidateAll sets it and requests a rebind, executeBindings clears it without
 * updating views, and hasPendingBindings reports it. Only the MemberViewModel variable can be
 * assigned through setVariable.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.sitech.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's value is its bindings[] slot; emptyMemberIV maps to 5 and becomes the second view
    // argument below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.memberTitleTv, 1);
    sViewsWithIds.put(R.id.memberTab, 2);
    sViewsWithIds.put(R.id.memberViewPager, 3);
    sViewsWithIds.put(R.id.emptyMemberLv, 4);
    sViewsWithIds.put(com.android.develop.R.id.emptyMemberIV, 5);
    sViewsWithIds.put(R.id.emptyMemberTV, 6);
    sViewsWithIds.put(R.id.addMemberTv, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // every binding starts out dirty
  private long mDirtyFlags = -1L;

  public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 = root slot plus seven mapped ids; a new id mapped above would also need this count
    // raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, matching onFieldChange's constant false.
    super(bindingComponent, root, 0
        , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.androidkun.xtablayout.XTabLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so the first executeBindings pass runs.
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
    // Accepts only id 5, casting the value to MemberViewModel; any other id yields false.
    if (5 == variableId) {
      setViewModel((com.android.develop.request.viewmodel.MemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.android.develop.request.viewmodel.MemberViewModel ViewModel) {
    // Stores the model only; no dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass consists solely of clearing the flags, so hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
