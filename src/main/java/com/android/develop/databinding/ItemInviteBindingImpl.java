/*
 * Turns an inflated item_invite root into a binding. mapBindings puts the root and ten id'd
 * TextViews into eleven slots, and the private constructor reorders them into ItemInviteBinding's
 * parameters, then marks the binding pending. The only mutable state is mDirtyFlags: invalidateAll
 * sets it and executeBindings clears it under the instance lock, and hasPendingBindings checks it.
 * setVariable accepts BR.item alone.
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
import com.android.develop.request.bean.Invite;

/**
 * Binding for item_invite with no binding expressions: it maps the views and stores the item.
 */
public class ItemInviteBindingImpl extends ItemInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no slots are reserved for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookTitleTv, 1);
        sViewsWithIds.put(R.id.bookNameTv, 2);
        sViewsWithIds.put(R.id.bookMobileTv, 3);
        sViewsWithIds.put(R.id.bookCityTv, 4);
        sViewsWithIds.put(R.id.bookTimeTv, 5);
        sViewsWithIds.put(R.id.bookDealerTv, 6);
        sViewsWithIds.put(R.id.registerTimeTv, 7);
        sViewsWithIds.put(R.id.orderTimeTv, 8);
        sViewsWithIds.put(R.id.nearCallTv, 9);
        sViewsWithIds.put(R.id.nearRouteTv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten ids at 1 to 10. Adding an id'd view needs this
        // count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 4, 6, 3, 2, 5, 1, 9, 10, 8, 7 follows the parent's alphabetical parameters.
        // bookCityTv sits in slot 4 and comes first; registerTimeTv, in slot 7, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag, which held the layout marker that mapBindings read.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found again from that view.
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, so the flags end at 0x2 and a first pass is queued.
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
            // Any set bit counts, so a new binding reads as pending until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not an Invite throws ClassCastException at the cast; null passes through
        // to setItem.
        if (BR.item == variableId) {
            setItem((Invite) variable);
        }
        else {
            // False tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Invite Item) {
        // No expression of the layout reads it: it is only stored.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock keeps this from interleaving with invalidateAll's write.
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
