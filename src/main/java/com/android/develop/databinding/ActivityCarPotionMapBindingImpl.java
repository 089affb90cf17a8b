/*
 * Links a layout whose root is a RelativeLayout to the superclass's view fields. A static table
 * gives each view id a slot from 1 to 9. mapBindings fills a 10-slot array from the root view, and
 * the private constructor casts each slot and passes it to the superclass constructor. Variable id
 * 5 stores a LoveCarViewModel, but executeBindings only clears mDirtyFlags, so no view is written
 * from the model. invalidateAll, hasPendingBindings and executeBindings all read or write
 * mDirtyFlags under this object's lock.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.sitech.R;

public class ActivityCarPotionMapBindingImpl extends ActivityCarPotionMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array that mapBindings builds. Slot 0 holds the root,
        // which is read below as mboundView0, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.currentLocal, 2);
        sViewsWithIds.put(R.id.nearDealerLayout, 3);
        sViewsWithIds.put(com.android.develop.R.id.positionTitle, 4);
        sViewsWithIds.put(R.id.timeTv, 5);
        sViewsWithIds.put(R.id.distanceTv, 6);
        sViewsWithIds.put(R.id.carAddressTv, 7);
        sViewsWithIds.put(R.id.nearRouteTv, 8);
        sViewsWithIds.put(R.id.titleBackRv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarPotionMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must stay one more than the highest slot in sViewsWithIds (9), or
        // the last view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCarPotionMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // slot 7 (carAddressTv) goes first and slot 1 (mapView) goes fourth. Several arguments are
        // TextViews, so swapping two of them still compiles but connects the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.baidu.mapapi.map.TextureMapView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs in the constructor so the binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2. Any nonzero value
                // makes hasPendingBindings report true until executeBindings resets it to 0.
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
        // Only id 5 is accepted. Any other id leaves the model unchanged and returns false, so the
        // caller can tell the variable was not taken.
        if (5 == variableId) {
            setViewModel((com.android.develop.request.viewmodel.LoveCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.develop.request.viewmodel.LoveCarViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is tracked
        // and this callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole binding pass: no view receives a value.
            mDirtyFlags = 0;
        }
    }
}
