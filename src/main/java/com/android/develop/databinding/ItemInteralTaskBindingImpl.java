/*
 * Turns an inflated item_interal_task root into a binding. mapBindings collects the root and six
 * id'd views into seven slots, and the private constructor passes one ImageView and five TextViews
 * up to ItemInteralTaskBinding, then marks the binding pending. The only state is mDirtyFlags:
 * invalidateAll and executeBindings write it under the instance lock, and hasPendingBindings reads
 * it. setVariable forwards BR.item to setItem and rejects every other id.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.develop.BR;
import com.android.develop.R;
import com.android.develop.request.bean.IntegralTask;

/**
 * Binding for item_interal_task with no binding expressions: it maps the views and stores the item.
 */
public class ItemInteralTaskBindingImpl extends ItemInteralTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integralTaskIcon, 1);
        sViewsWithIds.put(R.id.integralFinish, 2);
        sViewsWithIds.put(R.id.integralTaskTitle, 3);
        sViewsWithIds.put(R.id.integralTaskCount, 4);
        sViewsWithIds.put(R.id.integralTaskDesc, 5);
        sViewsWithIds.put(R.id.integralCount, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemInteralTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root at slot 0 plus the six ids in sViewsWithIds, which take slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInteralTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is 6, 2, 4, 5, 1, 3, so integralCount (slot 6) goes first and the
        // ImageView from slot 1 goes fifth. Each position must agree with the parent constructor's
        // alphabetical parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags ends at 0x2; requestRebind then queues
        // a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both the all-ones start value and 0x2 read as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((IntegralTask) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IntegralTask Item) {
        // No expression of the layout reads it: it is only stored.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once cleared under the lock, the binding reads as not pending until invalidateAll runs
        // again.
        synchronized(this) {
            // Nothing to write to the views; a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
