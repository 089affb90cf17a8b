/*
 * Concrete binding that copies the bound Topic's name into the title text view. Setting the item
 * or invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock. If either bit in the 0x3 mask is set, it reads the name, which
 * stays null when there is no item, and writes it to the title. The image view is only located by
 * its id and is never written here.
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
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.Topic;

public class ItemTopicBindingImpl extends ItemTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // topicIv is found by id and stored in slot 2 of the bindings array; the constructor reads
    // slot 0 as the root layout and slot 1 as the title.
    sViewsWithIds.put(R.id.topicIv, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private static class BR {
    /**
     * setVariable only accepts this variable id; every other id is rejected.
     */
    static final int item =3;
  }

  /**
   * Every bit starts set, and invalidateAll in the constructor then narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: root, title and image, matching the indices read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    this.topicTitleTv.setTag(null);
    setRootTag(root);
    // This forces a first bind even before any item is set, so the title is written with null
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 drops any pending 0x1 bit, but both bits fall inside the 0x3 mask, so the same
      // bind still runs.
      mDirtyFlags = 2;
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
    // Returning false tells the caller that this binding has no variable with that id.
    if (BR.item == variableId) {
      setItem((Topic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Topic Item) {
    this.mItem = Item;
    synchronized(this) {
      // The flag is ORed in so that a pending invalidate bit survives; notify and rebind run
      // outside the lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Reading and clearing under the lock means an item set during this bind raises fresh bits
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.android.develop.request.bean.Topic item = mItem;

    // Example: after setItem(topic) the flags are 0x1, 0x1 & 0x3 is nonzero, and the topic's name
    // is read; after setItem(null) the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitleTv, itemName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
