/*
 * Concrete binding for item_msg_type that copies the title, last time and last message of a
 * MsgType into three text views. mapBindings walks the inflated tree into an eight-slot array. The
 * four views listed in sViewsWithIds fill slots 4 to 7 by resource id, and slots 0 to 3 come from
 * the layout's binding tags. Changes are tracked in mDirtyFlags: 0x1 means a new item and 0x2
 * means a full invalidation. setItem and invalidateAll each set a bit and request a rebind, so the
 * views change on the next binding pass and not at once.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.develop.R;
import com.android.develop.request.bean.MsgType;

public class ItemMsgTypeBindingImpl extends ItemMsgTypeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. executeBindings never writes to
        // these four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msgIcon, 4);
        sViewsWithIds.put(R.id.msgCountTv, 5);
        sViewsWithIds.put(R.id.unReadRv, 6);
        sViewsWithIds.put(R.id.bubbleCountTv, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemMsgTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each index from 0 to 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMsgTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: 7 bubbleCountTv, 3 msgContentTv, 5
        // msgCountTv, 4 msgIcon, 1 msgTitleTv, 6 unReadRv. Slot 0 is the root and slot 2 is the
        // time text view.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.msgContentTv.setTag(null);
        this.msgTitleTv.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. Either bit leads to the
            // same text writes in executeBindings.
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
        // Only id 3 is treated as the item variable. Any other id returns false so the caller
        // knows nothing was set.
        if (3 == variableId) {
            setItem((MsgType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MsgType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked because executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 3, the same id that setVariable accepts.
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
            // Copying and zeroing in one locked step means a setItem that arrives during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemLastTime = null;
        com.android.develop.request.bean.MsgType item = mItem;
        java.lang.String itemLastMessage = null;

        // 0x3 covers both the item bit and the invalidate bit. Example: after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null, and null is what the text views
                // receive.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.lastTime
                    itemLastTime = item.getLastTime();
                    // read item.lastMessage
                    itemLastMessage = item.getLastMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 shows lastTime, msgContentTv shows lastMessage and msgTitleTv shows
            // title.
            TextViewBindingAdapter.setText(this.mboundView2, itemLastTime);
            TextViewBindingAdapter.setText(this.msgContentTv, itemLastMessage);
            TextViewBindingAdapter.setText(this.msgTitleTv, itemTitle);
        }
    }
}
