/*
 * Concrete binding for activity_personal. It maps the layout's identified views into a 16-slot
 * array in one pass over the tree, casts each slot into the matching ActivityPersonalBinding
 * field, and tracks pending rebinds in one dirty-flag word. invalidateAll sets the word,
 * hasPendingBindings tests it and executeBindings clears it without touching any view.
 * setViewModel only stores the AccountViewModel.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.sitech.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding  {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor casts. For example,
        // avatarTv is slot 1, yet it is the third constructor argument, so the constructor reads
        // bindings[1] for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarTv, 1);
        sViewsWithIds.put(com.android.develop.R.id.avatarArrow, 2);
        sViewsWithIds.put(R.id.avatarIv, 3);
        sViewsWithIds.put(R.id.avatarUpdateIv, 4);
        sViewsWithIds.put(R.id.sivNick, 5);
        sViewsWithIds.put(R.id.sivSign, 6);
        sViewsWithIds.put(R.id.radioMan, 7);
        sViewsWithIds.put(R.id.radioWoman, 8);
        sViewsWithIds.put(R.id.svBirth, 9);
        sViewsWithIds.put(R.id.svBirthLine, 10);
        sViewsWithIds.put(R.id.svConstellation, 11);
        sViewsWithIds.put(R.id.svInterest, 12);
        sViewsWithIds.put(R.id.svArea, 13);
        sViewsWithIds.put(R.id.svIndustry, 14);
        sViewsWithIds.put(R.id.svEducation, 15);
    }
    /**
     * Root ConstraintLayout from slot 0, which the table does not list.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at 0 plus fifteen ids at 1..15. For example, svArea maps
        // to 13, so bindings[13] is cast for the ninth argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange. Same-typed SettingView arguments must read
        // the slots the table gives: svEducation reads 15 and svIndustry reads 14, and swapping
        // them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.android.develop.ui.widget.SettingInputView) bindings[5]
            , (com.android.develop.ui.widget.SettingInputView) bindings[6]
            , (com.android.develop.ui.widget.SettingView) bindings[13]
            , (com.android.develop.ui.widget.SettingView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.android.develop.ui.widget.SettingView) bindings[11]
            , (com.android.develop.ui.widget.SettingView) bindings[15]
            , (com.android.develop.ui.widget.SettingView) bindings[14]
            , (com.android.develop.ui.widget.SettingView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag; setRootTag then records this binding on the root for
        // lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than calling it now.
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
        // Only id 5 is accepted; other ids return false so the caller knows the variable is not
        // for this layout.
        if (5 == variableId) {
            // A non-AccountViewModel object throws ClassCastException here; null is stored as is.
            setViewModel((com.android.develop.request.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.develop.request.viewmodel.AccountViewModel ViewModel) {
        // Stores the reference only, with no dirty flag and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is resetting the flags to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
