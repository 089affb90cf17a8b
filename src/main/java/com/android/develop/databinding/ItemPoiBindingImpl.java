/*
 * Concrete binding for item_poi that finds its seven child views and the root ConstraintLayout but
 * writes no item data into them. All seven children are found by resource id through sViewsWithIds
 * at slots 1 to 7, and slot 0 is the root. setItem only stores the PoiBean and executeBindings
 * only clears mDirtyFlags, so the item is reachable through getItem by code that fills the views
 * itself.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.android.develop.model.PoiBean;
import com.android.sitech.R;

public class ItemPoiBindingImpl extends ItemPoiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers decide which array entry each constructor argument reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nearTitleTv, 1);
        sViewsWithIds.put(R.id.nearDesc, 2);
        sViewsWithIds.put(com.android.develop.R.id.poiTypeTv, 3);
        sViewsWithIds.put(com.android.develop.R.id.tabLv, 4);
        sViewsWithIds.put(R.id.nearCallTv, 5);
        sViewsWithIds.put(R.id.nearRouteTv, 6);
        sViewsWithIds.put(R.id.nearDistanceTv, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until the first binding pass sets the flags to 0.
     */
    private long mDirtyFlags = -1;

    public ItemPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 5 nearCallTv, 2 nearDesc, 7 nearDistanceTv, 6 nearRouteTv, 1 nearTitleTv, 3
        // poiTypeTv, 4 tabLv.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 so that hasPendingBindings reports work. executeBindings only clears this
            // bit and never tests it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted as the item. Other ids return false and change nothing.
        if (3 == variableId) {
            setItem((PoiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PoiBean Item) {
        // Only the field changes here. No dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
