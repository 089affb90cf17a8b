/*
 * Exposes the tick image of the item_feed_back_reason row and its BaseListInfo item, and offers
 * static methods that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those hand
 * R.layout.item_feed_back_reason to ViewDataBinding, which returns the concrete subclass that
 * implements setItem.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.BaseListInfo;

/**
 * Holds the tick of item_feed_back_reason; its label is bound to the item's dictLabel by the subclass.
 */
public abstract class ItemFeedBackReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedbackReasonIv;

  @Bindable
  protected BaseListInfo mItem;

  /**
   * The subclass passes the ImageView that mapBindings found; _localFieldCount is how many
   * observable fields it watches.
   */
  protected ItemFeedBackReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackReasonIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackReasonIv = feedbackReasonIv;
  }

  public abstract void setItem(@Nullable BaseListInfo item);

  @Nullable
  public BaseListInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedBackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemFeedBackReasonBinding>inflateInternal(inflater, R.layout.item_feed_back_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied as layout params.
    return ViewDataBinding.<ItemFeedBackReasonBinding>inflateInternal(inflater, R.layout.item_feed_back_reason, null, false, component);
  }

  public static ItemFeedBackReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_feed_back_reason (its tag is still layout/item_feed_back_reason_0).
    return (ItemFeedBackReasonBinding)bind(component, view, R.layout.item_feed_back_reason);
  }
}
