/*
 * Declares the binding type for the item_feed_back_type layout: a SettingView and a RelativeLayout
 * as public final fields, a BaseListInfo item, and static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_feed_back_type. The overloads without a component fetch DataBindingUtil's default
 * and delegate to the overloads that take one. setItem is abstract, so what happens to the item is
 * decided by the implementing class.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.BaseListInfo;
import com.android.develop.ui.widget.SettingView;

public abstract class ItemFeedBackTypeBinding extends ViewDataBinding {
  @NonNull
  public final SettingView feedTypeSv;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Protected so the subclass's setItem can store it; getItem returns whatever was last stored, or
   * null before any set.
   */
  @Bindable
  protected BaseListInfo mItem;

  /**
   * The views are stored exactly as passed, so the subclass must hand them in this order.
   */
  protected ItemFeedBackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingView feedTypeSv, RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTypeSv = feedTypeSv;
    this.layout = layout;
  }

  public abstract void setItem(@Nullable BaseListInfo item);

  @Nullable
  public BaseListInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackTypeBinding>inflateInternal(inflater, R.layout.item_feed_back_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<ItemFeedBackTypeBinding>inflateInternal(inflater, R.layout.item_feed_back_type, null, false, component);
  }

  public static ItemFeedBackTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the result is cast to
    // this type.
    return (ItemFeedBackTypeBinding)bind(component, view, R.layout.item_feed_back_type);
  }
}
