/*
 * Defines the binding holder for the item_rescue layout. It keeps final references to five text
 * views and a bindable Dealer item, and leaves setItem to a subclass. Instances come from the
 * inflate overloads, which build item_rescue, or from the bind overloads, which wrap an existing
 * view. Both pass through ViewDataBinding with the item_rescue layout id, and the overloads
 * without a component use DataBindingUtil's default component.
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
import com.android.develop.request.bean.Dealer;

public abstract class ItemRescueBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealerTypeTv;

  @NonNull
  public final TextView nearCallTv;

  @NonNull
  public final TextView nearDesc;

  @NonNull
  public final TextView nearDistanceTv;

  @NonNull
  public final TextView nearTitleTv;

  /**
   * Holds the Dealer a subclass stores, and getItem returns it unchanged. It stays null until one
   * is stored.
   */
  @Bindable
  protected Dealer mItem;

  /**
   * Takes views already located by the subclass and passes _localFieldCount, the number of watched
   * observable fields, to ViewDataBinding.
   */
  protected ItemRescueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dealerTypeTv, TextView nearCallTv, TextView nearDesc, TextView nearDistanceTv,
      TextView nearTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerTypeTv = dealerTypeTv;
    this.nearCallTv = nearCallTv;
    this.nearDesc = nearDesc;
    this.nearDistanceTv = nearDistanceTv;
    this.nearTitleTv = nearTitleTv;
  }

  public abstract void setItem(@Nullable Dealer item);

  @Nullable
  public Dealer getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and does not receive the view.
   */
  @NonNull
  public static ItemRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRescueBinding>inflateInternal(inflater, R.layout.item_rescue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the view is created with no parent layout parameters and stays detached.
   */
  @Deprecated
  @NonNull
  public static ItemRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRescueBinding>inflateInternal(inflater, R.layout.item_rescue, null, false, component);
  }

  public static ItemRescueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_rescue, because the result is cast to this binding type.
   */
  @Deprecated
  public static ItemRescueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRescueBinding)bind(component, view, R.layout.item_rescue);
  }
}
