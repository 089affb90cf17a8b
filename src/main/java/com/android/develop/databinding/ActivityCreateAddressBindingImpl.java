/*
 * Supplies the concrete ActivityCreateAddressBinding for a ConstraintLayout root. Nine view ids
 * map to the slots 1 to 9. mapBindings fills a 10-slot array, and the private constructor hands
 * the cast slots to the superclass in its parameter order. Variable id 5 stores an
 * AddressViewModel, but executeBindings only resets mDirtyFlags. invalidateAll, hasPendingBindings
 * and executeBindings share that flag under this object's lock.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.sitech.R;

public class ActivityCreateAddressBindingImpl extends ActivityCreateAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, which is read as mboundView0, and the ids fill slots 1 to 9
        // in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressText, 1);
        sViewsWithIds.put(R.id.removeAddressTv, 2);
        sViewsWithIds.put(R.id.contactNameTv, 3);
        sViewsWithIds.put(R.id.contactMobileTv, 4);
        sViewsWithIds.put(R.id.contactAreaTv, 5);
        sViewsWithIds.put(R.id.streetEv, 6);
        sViewsWithIds.put(R.id.contentCountTv, 7);
        sViewsWithIds.put(R.id.defaultIv, 8);
        sViewsWithIds.put(R.id.addressSaveTv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot (9) plus one, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, slot 9 (addressSaveTv)
        // goes first, slot 5 becomes the SettingView contactAreaTv, and slot 6 becomes the
        // EditText streetEv last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.android.develop.ui.widget.SettingView) bindings[5]
            , (com.android.develop.ui.widget.SettingInputView) bindings[4]
            , (com.android.develop.ui.widget.SettingInputView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        // The root here is a ConstraintLayout, so the cast must change if the layout's root type
        // changes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, replacing the all-ones start value. Any nonzero value means a rebind
                // is pending.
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
        // Only id 5 is handled. Other ids return false.
        if (5 == variableId) {
            setViewModel((com.android.develop.request.viewmodel.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.develop.request.viewmodel.AddressViewModel ViewModel) {
        // Assigns the field without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only. No view is given a value from the model.
            mDirtyFlags = 0;
        }
    }
}
