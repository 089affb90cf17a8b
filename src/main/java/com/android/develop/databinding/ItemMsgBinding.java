/*
 * Gives typed access to the read-status text view of item_msg and holds one Msg variable. The
 * static factories pass R.layout.item_msg to ViewDataBinding's inflateInternal or bind, which
 * create the generated subclass; that subclass supplies the view to the protected constructor.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.Msg;

/**
 * Holds the views of item_msg (a message row (its unread mark)) and its item variable (Msg).
 */
public abstract class ItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView readStatusTv;

  /**
   * Written only by the subclass's setItem; getItem returns it unchanged.
   */
  @Bindable
  protected Msg mItem;

  protected ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readStatusTv = readStatusTv;
  }

  public abstract void setItem(@Nullable Msg item);

  /**
   * Null until setItem is called.
   */
  @Nullable
  public Msg getItem() {
    return mItem;
  }

  /**
   * The parent root supplies layout parameters; with attachToRoot true, the inflated view is also
   * added to it.
   */
  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload passes a null parent and attachToRoot false, so the inflated root is
   * left detached.
   */
  @NonNull
  @Deprecated
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, null, false, component);
  }

  /**
   * Wraps an already inflated item_msg root using DataBindingUtil's default component instead of
   * inflating a new one.
   */
  public static ItemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_msg (its tag is still layout/item_msg_0).
    return (ItemMsgBinding)bind(component, view, R.layout.item_msg);
  }
}
