/*
 * Concrete binding for the activity_invite_partner layout: mapBindings fills a 17-slot array, slot
 * 0 being the root RelativeLayout and slots 1 to 16 the views listed in sViewsWithIds, and the
 * constructor casts each slot into the base-class field. A single mDirtyFlags word under the
 * instance lock tracks pending work. invalidateAll marks it and asks for a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is nonzero. Only
 * the view-model variable can be set.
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

public class ActivityInvitePartnerBindingImpl extends ActivityInvitePartnerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example bookDealerCall maps to 13,
    // and bindings[13] becomes the first view argument of the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookingServeBg, 1);
    sViewsWithIds.put(com.android.sitech.R.id.inviteCodeTv, 2);
    sViewsWithIds.put(com.android.sitech.R.id.inviteLinkTv, 3);
    sViewsWithIds.put(com.android.sitech.R.id.subName, 4);
    sViewsWithIds.put(com.android.sitech.R.id.subMobile, 5);
    sViewsWithIds.put(com.android.sitech.R.id.subCity, 6);
    sViewsWithIds.put(com.android.sitech.R.id.dealerRv, 7);
    sViewsWithIds.put(R.id.dealerTv, 8);
    sViewsWithIds.put(com.android.sitech.R.id.dealerNameTv, 9);
    sViewsWithIds.put(R.id.ivRightArrow, 10);
    sViewsWithIds.put(com.android.sitech.R.id.dealerMsgCv, 11);
    sViewsWithIds.put(com.android.sitech.R.id.dealerLocalTv, 12);
    sViewsWithIds.put(com.android.sitech.R.id.bookDealerCall, 13);
    sViewsWithIds.put(com.android.sitech.R.id.bookDealerRoute, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(com.android.sitech.R.id.bookingTv, 16);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  // every binding starts out dirty
  private long mDirtyFlags = -1L;

  public ActivityInvitePartnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 17 passed to mapBindings is one root slot plus the sixteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityInvitePartnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero says there are no observed local fields, which is consistent with onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[15]
        , (com.android.develop.ui.widget.SettingInputSubView) bindings[6]
        , (com.android.develop.ui.widget.SettingInputSubView) bindings[5]
        , (com.android.develop.ui.widget.SettingInputSubView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invalidating from the constructor leaves the binding dirty, so the first pass through
    // executeBindings runs.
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
    // Only id 5 is accepted; for any other id the method returns false and nothing is stored.
    if (5 == variableId) {
      setViewModel((com.android.develop.request.viewmodel.CommonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.android.develop.request.viewmodel.CommonViewModel ViewModel) {
    // Only stores the model; it neither marks the binding dirty nor requests a rebind, so no view
    // changes follow.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is copied to views here; clearing the flags is the whole pass, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
