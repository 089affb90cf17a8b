/*
 * Defines the binding holder for the item_msg_type layout. It keeps final references to six views
 * and a bindable MsgType item, and leaves setItem to a subclass. Callers get an instance in one of
 * two ways: the static inflate overloads build the layout, or the bind overloads wrap a view that
 * was already inflated. Both ways go through ViewDataBinding with the item_msg_type layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.MsgType;

public abstract class ItemMsgTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bubbleCountTv;

  @NonNull
  public final TextView msgContentTv;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgTitleTv;

  @NonNull
  public final RelativeLayout unReadRv;

  /**
   * Holds the item a subclass stores, and getItem returns it unchanged. It stays null until an
   * item is stored.
   */
  @Bindable
  protected MsgType mItem;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields ViewDataBinding watches and is passed straight through.
   */
  protected ItemMsgTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bubbleCountTv, TextView msgContentTv, TextView msgCountTv, ImageView msgIcon,
      TextView msgTitleTv, RelativeLayout unReadRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleCountTv = bubbleCountTv;
    this.msgContentTv = msgContentTv;
    this.msgCountTv = msgCountTv;
    this.msgIcon = msgIcon;
    this.msgTitleTv = msgTitleTv;
    this.unReadRv = unReadRv;
  }

  public abstract void setItem(@Nullable MsgType item);

  @Nullable
  public MsgType getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgTypeBinding>inflateInternal(inflater, R.layout.item_msg_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view is neither given parent layout parameters nor attached.
   */
  @Deprecated
  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgTypeBinding>inflateInternal(inflater, R.layout.item_msg_type, null, false, component);
  }

  public static ItemMsgTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgTypeBinding)bind(component, view, R.layout.item_msg_type);
  }
}
