/*
 * Binds the car status layout. A static table maps twenty-four view ids to slots 1 to 24 of a
 * 25-slot array, and slot 0 holds the root RelativeLayout. The constructor passes those views to
 * ActivityCarCaseBinding in its parameter order, which differs from slot order. The only variable
 * is a LoveCarViewModel. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag long under the instance lock. executeBindings only resets that flag, so the views
 * take no values from the view model here.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;

public class ActivityCarCaseBindingImpl extends ActivityCarCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots, starting at 1 because 0 is the root. The ids mix two resource
        // classes, so each entry must use the class that defines that view's id.
        sViewsWithIds.put(R.id.carBg, 1);
        sViewsWithIds.put(com.android.sitech.R.id.leftTopExceptionRv, 2);
        sViewsWithIds.put(R.id.leftTopExceptionIv, 3);
        sViewsWithIds.put(com.android.sitech.R.id.leftTopDoor, 4);
        sViewsWithIds.put(com.android.sitech.R.id.leftTopWheel, 5);
        sViewsWithIds.put(com.android.sitech.R.id.rightTopExceptionRv, 6);
        sViewsWithIds.put(R.id.rightTopExceptionIv, 7);
        sViewsWithIds.put(com.android.sitech.R.id.rightTopDoor, 8);
        sViewsWithIds.put(com.android.sitech.R.id.rightTopWheel, 9);
        sViewsWithIds.put(com.android.sitech.R.id.leftBottomExceptionRv, 10);
        sViewsWithIds.put(R.id.leftBottomExceptionIv, 11);
        sViewsWithIds.put(com.android.sitech.R.id.leftBottomDoor, 12);
        sViewsWithIds.put(com.android.sitech.R.id.leftBottomWheel, 13);
        sViewsWithIds.put(com.android.sitech.R.id.rightBottomExceptionRv, 14);
        sViewsWithIds.put(R.id.rightBottomExceptionIv, 15);
        sViewsWithIds.put(com.android.sitech.R.id.rightBottomDoor, 16);
        sViewsWithIds.put(com.android.sitech.R.id.rightBottomWheel, 17);
        sViewsWithIds.put(R.id.bottomStatusLv, 18);
        sViewsWithIds.put(R.id.doorStatus, 19);
        sViewsWithIds.put(com.android.sitech.R.id.doorStatusIv, 20);
        sViewsWithIds.put(com.android.sitech.R.id.doorStatusTv, 21);
        sViewsWithIds.put(R.id.WheelStatus, 22);
        sViewsWithIds.put(com.android.sitech.R.id.wheelStatusIv, 23);
        sViewsWithIds.put(com.android.sitech.R.id.wheelStatusTv, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCarCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the twenty-four mapped views. A new entry needs this count raised so
        // its slot stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCarCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, WheelStatus,
        // the first parameter, comes from slot 22, and carBg, the third, from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // The root's tag is cleared so that setRootTag can then link the root view to this
        // binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means pending. It is read under the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((LoveCarViewModel) variable);
        }
        else {
            // Other ids return false, which signals the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoveCarViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit. Nothing is copied from mViewModel into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
