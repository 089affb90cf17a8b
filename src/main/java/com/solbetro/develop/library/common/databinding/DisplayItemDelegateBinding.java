/*
 * Typed handle over the display_item_delegate layout. Its only exposed view is the PhotoView
 * displayItemIV, bound to a single nullable String held in mData. The inflate and bind overloads
 * all target R.layout.display_item_delegate. DisplayItemDelegateBindingImpl fills in the abstract
 * setData and, on the next rebind, passes the string with the PhotoView to
 * IMGLoaderAdapter.loadCover.
 */
package com.solbetro.develop.library.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.solbetro.develop.library.common.R;

public abstract class DisplayItemDelegateBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView displayItemIV;

  /**
   * Holds the last value given to setData. getData just returns it, so it reads null both before
   * any call and after setData(null).
   */
  @Bindable
  protected String mData;

  protected DisplayItemDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView displayItemIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayItemIV = displayItemIV;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static DisplayItemDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayItemDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the inflated view its parent's layout params
    // without adding it to that parent.
    return ViewDataBinding.<DisplayItemDelegateBinding>inflateInternal(inflater, R.layout.display_item_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayItemDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayItemDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisplayItemDelegateBinding>inflateInternal(inflater, R.layout.display_item_delegate, null, false, component);
  }

  public static DisplayItemDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisplayItemDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from display_item_delegate, since that layout id decides which
    // binding is returned before the cast.
    return (DisplayItemDelegateBinding)bind(component, view, R.layout.display_item_delegate);
  }
}
