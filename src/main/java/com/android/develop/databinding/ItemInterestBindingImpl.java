/*
 * Binds an Interest item to the item_interest row by writing the item's name into the TextView.
 * Six views are mapped: the ConstraintLayout root at index 0, the TextView at 1, and four views
 * found by id at indexes 2 to 5. setItem and setVariable set dirty bit 0x1, notify listeners and
 * request a rebind, while invalidateAll sets bit 0x2. executeBindings takes both bits under the
 * instance lock and writes the text when either bit is set.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.Interest;

public class ItemInterestBindingImpl extends ItemInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interestRv, 2);
        sViewsWithIds.put(R.id.interestIv, 3);
        sViewsWithIds.put(R.id.interestNormalIv, 4);
        sViewsWithIds.put(R.id.interestSelectIv, 5);
    }

    public ItemInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers the root, the TextView and the four id-mapped views at indexes 2 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two views without id entries have their tags cleared; the id-mapped views keep
        // their tags.
        this.interestCv.setTag(null);
        this.interestTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which alone still passes the 0x3 test in
                // executeBindings.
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
        // Only id 3 is handled. A non-Interest value throws ClassCastException, a null value
        // clears the item, and other ids return false.
        if (3 == variableId) {
            setItem((com.android.develop.request.bean.Interest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Interest Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 without touching 0x2, so a pending full invalidation is kept; for
            // example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable accepts.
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
            // Copying and clearing together under the lock means a concurrent setItem sets a new
            // bit and starts another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String Item = null;
        com.android.develop.request.bean.Interest item = mItem;

        // The 0x3 mask covers both bits. After setItem (0x1) or invalidateAll (0x2) the name is
        // read, and with no bits set nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the text stays null, and that null is what setText receives.
                if (item != null) {
                    // read item.name
                    Item = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestTv, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
