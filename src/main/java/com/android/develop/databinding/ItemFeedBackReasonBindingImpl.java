/*
 * Binds a BaseListInfo item to a row whose root is a RelativeLayout holding a TextView and an
 * ImageView, and writes the item's dictLabel into the TextView. setItem or setVariable stores the
 * item, sets a dirty bit and requests a rebind; executeBindings later takes the bits and pushes
 * the text. The dirty flags are the only mutable state shared between these calls, and they are
 * read and written under the instance lock. The ImageView is only located and handed to the
 * superclass; nothing here writes to it.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.BaseListInfo;

public class ItemFeedBackReasonBindingImpl extends ItemFeedBackReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ImageView is looked up by resource id, at index 2 of the bindings array; the
        // root and the TextView take indexes 0 and 1 in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackReasonIv, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemFeedBackReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, enough to cover index 2 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedBackReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is reset to null once mapBindings has captured the view, so the view keeps no
        // tag from mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the TextView is written once even before any setItem call,
        // with a null item at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 requests a full rebind, and it lies inside the
                // 0x3 mask that executeBindings tests.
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
        // Only variable id 3 is handled. The cast throws ClassCastException for a value that is
        // not a BaseListInfo, a null value clears the item, and any other id returns false.
        if (3 == variableId) {
            setItem((com.android.develop.request.bean.BaseListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BaseListInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. For example, flags 0 become 0x1, and 0x1 & 0x3 is
            // non-zero, so the next executeBindings rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setItem that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String Item = null;
        com.android.develop.request.bean.BaseListInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the string stays null, and that null is what the TextView
                // adapter receives.
                if (item != null) {
                    // read item.dictLabel
                    Item = item.getDictLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
