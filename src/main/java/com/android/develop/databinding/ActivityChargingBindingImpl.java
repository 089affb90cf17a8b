/*
 * Supplies the concrete ActivityChargingBinding for a RelativeLayout root. A static table gives 13
 * view ids the slots 1 to 13. mapBindings fills a 14-slot array from the root view, and the
 * private constructor casts each slot into the superclass's view fields. Variable id 5 stores a
 * LoveCarViewModel, while executeBindings only resets mDirtyFlags, so the model never reaches a
 * view. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, each of
 * which holds this object's lock while reading or writing it.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public class ActivityChargingBindingImpl extends ActivityChargingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, which becomes mboundView0. The ids take slots 1 to 13, and
        // the entries may use either of the two R classes imported or named here, as long as each
        // slot number is unique.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.charge_info_frame, 1);
        sViewsWithIds.put(com.android.sitech.R.id.bg_roll, 2);
        sViewsWithIds.put(com.android.sitech.R.id.bg_roll_forground_bg, 3);
        sViewsWithIds.put(R.id.bg_roll_forground, 4);
        sViewsWithIds.put(R.id.charge_progress_frame, 5);
        sViewsWithIds.put(com.android.sitech.R.id.progress, 6);
        sViewsWithIds.put(com.android.sitech.R.id.progressTv, 7);
        sViewsWithIds.put(com.android.sitech.R.id.progress_text_tip, 8);
        sViewsWithIds.put(R.id.id_end_charge, 9);
        sViewsWithIds.put(com.android.sitech.R.id.charge_tip, 10);
        sViewsWithIds.put(R.id.car_charging_frame, 11);
        sViewsWithIds.put(com.android.sitech.R.id.bgCarCharge, 12);
        sViewsWithIds.put(com.android.sitech.R.id.chargingCheck, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChargingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 is the highest slot (13) plus one, for the root. Adding an id to the
        // table means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChargingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. For example, slot 12 (bgCarCharge)
        // goes first, slot 6 is cast to CircleRangeView for progress, and slot 7 (progressTv) goes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[9]
            , (com.android.develop.ui.widget.CircleRangeView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2. Any nonzero value keeps
                // hasPendingBindings true.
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
        // Id 5 routes to setViewModel. Other ids return false without changing anything.
        if (5 == variableId) {
            setViewModel((com.android.develop.request.viewmodel.LoveCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.develop.request.viewmodel.LoveCarViewModel ViewModel) {
        // Only stores the reference. mDirtyFlags is not marked and requestRebind is not called.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are observed and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
