/*
 * Concrete binding for item_feed_img. mapBindings collects four views: the root SquareImageView at
 * index 0 and three ImageViews found by id at indexes 1 to 3. The constructor hands these to the
 * superclass in its declared parameter order. The MediaFileInfo item is only stored: no dirty bit
 * is set for it, and executeBindings writes nothing to the views. The dirty flags, guarded by the
 * instance lock, track only the pass scheduled by invalidateAll.
 */
package com.android.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.MediaFileInfo;

public class ItemFeedImgBindingImpl extends ItemFeedImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pictureIV, 1);
        sViewsWithIds.put(R.id.ivVideoIv, 2);
        // Indexes 1 to 3 plus the root at 0 give the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.deleteIV, 3);
    }

    public ItemFeedImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters deleteIV, ivVideoIv, pictureIV and
        // squareImg, so index 3 comes first. Reordering these casts would swap the public view
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.solbetro.develop.library.common.widget.SquareImageView) bindings[0]
            );
        // Only the root had no id entry, and its tag is the one cleared here.
        this.squareImg.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests the first pass; hasPendingBindings stays true until that pass
        // runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 3. A value that is not a MediaFileInfo throws ClassCastException, and
        // other ids return false.
        if (3 == variableId) {
            setItem((com.android.develop.request.bean.MediaFileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MediaFileInfo Item) {
        // Only the field changes. With no dirty bit set and no rebind requested, a later
        // executeBindings has nothing item-dependent to do.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all flags ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
