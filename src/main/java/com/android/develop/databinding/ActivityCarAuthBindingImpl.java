/*
 * Binds the car authorization layout. A static table maps ten view ids to slots 1 to 10 of an
 * 11-slot array, and slot 0 holds the root RelativeLayout. The constructor hands those views to
 * ActivityCarAuthBinding in its parameter order. The only variable is a MemberViewModel.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag long guarded by the
 * instance lock. executeBindings only resets that flag, so no view-model value reaches the views.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.request.viewmodel.MemberViewModel;
import com.android.sitech.R;

public class ActivityCarAuthBindingImpl extends ActivityCarAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from two resource classes: the unqualified R is the one imported above, and the
        // rest are written out in full. The values are array slots, starting at 1 because slot 0
        // is the root.
        sViewsWithIds.put(R.id.grantRv, 1);
        sViewsWithIds.put(com.android.develop.R.id.addTitleRv, 2);
        sViewsWithIds.put(com.android.develop.R.id.authTitleTv, 3);
        sViewsWithIds.put(com.android.develop.R.id.authHelpTv, 4);
        sViewsWithIds.put(com.android.develop.R.id.authMobileRv, 5);
        sViewsWithIds.put(R.id.inputAuthMobile, 6);
        sViewsWithIds.put(R.id.authBtn, 7);
        sViewsWithIds.put(R.id.cancelGrantRv, 8);
        sViewsWithIds.put(R.id.cancelGrantTv, 9);
        sViewsWithIds.put(R.id.cancelGrantBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCarAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped views. A new table entry needs this count raised, or
        // its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCarAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, addTitleRv comes from slot 2
        // and grantRv from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            );
        // Clearing the root's tag before setRootTag lets that view map back to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which makes hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // The rebind is queued for later rather than run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. The flag is read under the lock its writers use.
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
            setViewModel((MemberViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        // Stores the reference only. No bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit and does nothing else, so a rebind leaves the views untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
