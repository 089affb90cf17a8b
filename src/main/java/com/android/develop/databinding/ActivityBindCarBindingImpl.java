/*
 * Concrete binding for the car form. mapBindings walks the root and fills a ten-slot array, using
 * sViewsWithIds to place each view that has an id. The private constructor casts slots 1 to 9 into
 * the base fields and keeps slot 0 as a private LinearLayout. The base class has no bindable
 * variable and this binding observes no fields. executeBindings therefore only clears the dirty
 * flags that invalidateAll sets.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.develop.R;

public class ActivityBindCarBindingImpl extends ActivityBindCarBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 are keyed by id; slot 0 has no entry in this table.
        sViewsWithIds.put(R.id.bindTip, 1);
        sViewsWithIds.put(com.android.sitech.R.id.driveCardRv, 2);
        sViewsWithIds.put(com.android.sitech.R.id.driveCardIv, 3);
        sViewsWithIds.put(com.android.sitech.R.id.repeatCamera, 4);
        sViewsWithIds.put(com.android.sitech.R.id.bindCarName, 5);
        sViewsWithIds.put(com.android.sitech.R.id.bindCarType, 6);
        sViewsWithIds.put(com.android.sitech.R.id.bindCarVin, 7);
        sViewsWithIds.put(com.android.sitech.R.id.bindCarNo, 8);
        sViewsWithIds.put(com.android.sitech.R.id.bindCarTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 plus slots 1 through 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot sViewsWithIds gave its id, in the order of the base
        // constructor's parameters; for example bindCarName is slot 5 and bindCarNo is slot 8.
        super(bindingComponent, root, 0
            , (com.android.develop.ui.widget.SettingInputView) bindings[5]
            , (com.android.develop.ui.widget.SettingInputView) bindings[8]
            , (com.solbetro.develop.library.common.widget.UnDoubleClickButton) bindings[9]
            , (com.android.develop.ui.widget.SettingInputView) bindings[6]
            , (com.android.develop.ui.widget.SettingInputView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The container's tag is reset to null after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind call on that view can find it.
        setRootTag(root);
        // Sets the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x1 and replaces the initial all-ones value; the rebind that follows
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending. The lock matches the writers in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing; no setter is called.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags, so hasPendingBindings returns false until the next invalidateAll;
            // no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
