/*
 * Binds a settings layout of five SettingView rows and a text view beneath them inside a
 * LinearLayout root. One mapBindings pass fills a seven-slot array, and the constructor casts it
 * into the parent's fields. The view model is stored but never read here, because executeBindings
 * only clears the dirty state that invalidateAll set at construction.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.request.viewmodel.SignViewModel;
import com.android.develop.ui.widget.SettingView;
import com.android.sitech.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 6. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svAccount, 1);
        sViewsWithIds.put(R.id.svAgreement, 2);
        sViewsWithIds.put(R.id.svUserPolicy, 3);
        sViewsWithIds.put(R.id.svVersion, 4);
        sViewsWithIds.put(R.id.svCache, 5);
        sViewsWithIds.put(R.id.signOutTv, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters: signOutTv is slot 6 first, then svAccount as
        // slot 1. A view whose type changes in the layout throws ClassCastException here.
        super(bindingComponent, root, 0

            , (TextView) bindings[6]
            , (SettingView) bindings[1]
            , (SettingView) bindings[2]
            , (SettingView) bindings[5]
            , (SettingView) bindings[3]
            , (SettingView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Returns false for any id other than 5. A wrong-typed value throws ClassCastException.
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        // Stores the reference only, with no flag change and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the rebind just clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
