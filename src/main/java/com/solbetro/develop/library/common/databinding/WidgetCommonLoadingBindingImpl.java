/*
 * Concrete binding for widget_common_loading that turns two values into view state. isLoading
 * decides whether the RelativeLayout root is shown, and message fills a TextView that is hidden
 * when empty. The setters record changes in a bit mask (0x1 for message, 0x2 for isLoading, 0x4
 * for invalidate) and request a rebind. executeBindings snapshots and clears the mask under the
 * object lock, then touches only the views whose inputs changed.
 */
package com.solbetro.develop.library.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbetro.develop.library.common.BR;
import com.solbetro.develop.library.common.R;

public class WidgetCommonLoadingBindingImpl extends WidgetCommonLoadingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only commonLoadingView is looked up by id, and it goes into slot 2. The root and the
    // TextView fill slots 0 and 1.
    sViewsWithIds.put(R.id.commonLoadingView, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public WidgetCommonLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WidgetCommonLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.solbetro.develop.library.tools.widget.loading.VMLoadingView) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tag used to locate this view during mapping is cleared once the view is captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both masks 0x5 and 0x6, so one call refreshes the root visibility
        // and the text together.
        mDirtyFlags = 0x4L;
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
    if (BR.message == variableId) {
      setMessage((String) variable);
    }
    else if (BR.isLoading == variableId) {
      // The cast unboxes, so variable must be a non-null Boolean, or a NullPointerException is
      // thrown.
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter running during the bind re-dirties the mask for a
      // later pass instead of being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String message = mMessage;
    boolean isLoading = mIsLoading;
    // Zero equals View.VISIBLE, but these defaults are only applied under the same masks that
    // compute the real values.
    int messageEmptyViewGONEViewVISIBLE = 0;
    int viewVisibilityViewGONEViewVISIBLE = 0;
    boolean isMessageEmpty = false;

    if ((dirtyFlags & 0x5L) != 0) {



        // read TextUtils.isEmpty(message)
        isMessageEmpty = android.text.TextUtils.isEmpty(message);
        if((dirtyFlags & 0x5L) != 0) {
            if(isMessageEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE
        messageEmptyViewGONEViewVISIBLE = ((isMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // For example, setIsLoading(true) alone leaves mask 0x2, which matches 0x6 but not 0x5. So
    // only the root becomes VISIBLE, and the TextView is not touched.
    if ((dirtyFlags & 0x6L) != 0) {



        if((dirtyFlags & 0x6L) != 0) {
            if(isLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read isLoading ? View.VISIBLE : View.GONE
        viewVisibilityViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView0.setVisibility(viewVisibilityViewGONEViewVISIBLE);
    }
    // With message null or empty, the text is set and the TextView goes GONE; with "Loading" it is
    // shown as VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        this.mboundView1.setVisibility(messageEmptyViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): isLoading
      flag 2 (0x4L): null
      flag 3 (0x8L): !TextUtils.isEmpty(message)
      flag 4 (0x10L): TextUtils.isEmpty(message)
      flag 5 (0x20L): !isLoading
      flag 6 (0x40L): isLoading
    flag mapping end*/
}
