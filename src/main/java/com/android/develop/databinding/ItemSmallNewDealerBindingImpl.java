/*
 * Concrete binding for item_small_new_dealer that finds its eight child views by resource id and
 * exposes the root as examinationCenterLayout. No item data is written to the views. setItem only
 * stores the Dealer and executeBindings only clears mDirtyFlags, so any view content is set by
 * code that reads getItem or the view fields directly.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.develop.request.bean.Dealer;
import com.android.sitech.R;

public class ItemSmallNewDealerBindingImpl extends ItemSmallNewDealerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 8. Slot 0 is left for the root, which the constructor casts to
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.examinationCoverIv, 1);
        sViewsWithIds.put(R.id.examinationNameTv, 2);
        sViewsWithIds.put(R.id.dealerType, 3);
        sViewsWithIds.put(R.id.examinationPositionTv, 4);
        sViewsWithIds.put(R.id.localPathTv, 5);
        sViewsWithIds.put(R.id.callMobileTv, 6);
        sViewsWithIds.put(R.id.subscribeDriveTv, 7);
        sViewsWithIds.put(com.android.develop.R.id.viewLine, 8);
    }

    /**
     * -1 keeps hasPendingBindings true until the first binding pass clears it.
     */
    private long mDirtyFlags = -1;

    public ItemSmallNewDealerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSmallNewDealerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 6 callMobileTv, 3 dealerType, 0 examinationCenterLayout (the root), 1
        // examinationCoverIv, 2 examinationNameTv, 4 examinationPositionTv, 5 localPathTv, 7
        // subscribeDriveTv, 8 viewLine.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[8]
        );
        // The root's tag is cleared here before setRootTag stores this binding on the root.
        this.examinationCenterLayout.setTag(null);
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
        // Only id 3 is taken as the item. Any other id returns false with nothing changed.
        if (3 == variableId) {
            setItem((Dealer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Dealer Item) {
        // Only the field changes. No dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here triggers a rebind.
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
