/*
 * Exposes the eight id'd views of a car row (two ImageViews, five TextViews and a RelativeLayout)
 * as final fields, and keeps one Car alongside them. Every factory ends in inflateInternal or bind
 * keyed by R.layout.item_car and returns the concrete binding. For this layout ItemCarBindingImpl
 * maps nine slots: the root plus these eight. Fields are written only in the constructor, so a
 * rebind never swaps views. The item changes through setItem and is read through getItem.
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
import com.android.develop.request.bean.Car;

/**
 * Gives field access to the views of R.layout.item_car and holds the Car item for this row (also
 * the binding of the item_car include in activity_car_detail). A subclass supplies setItem.
 */
public abstract class ItemCarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bluetoothRv;

  @NonNull
  public final TextView carDefaultTv;

  @NonNull
  public final TextView carNumTv;

  @NonNull
  public final ImageView carOwnerIv;

  @NonNull
  public final TextView carOwnerTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView carVinTv;

  @NonNull
  public final ImageView ivCarMore;

  /**
   * Written by the subclass's setItem; null until one is set.
   */
  @Bindable
  protected Car mItem;

  /**
   * Parameters are sorted by name, not by layout order. ItemCarBindingImpl passes slot 8
   * (bluetoothRv) first and slot 1 (carTypeTv) sixth.
   */
  protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bluetoothRv,
      TextView carDefaultTv,
      TextView carNumTv,
      ImageView carOwnerIv,
      TextView carOwnerTv,
      TextView carTypeTv,
      TextView carVinTv,
      ImageView ivCarMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothRv = bluetoothRv;
    this.carDefaultTv = carDefaultTv;
    this.carNumTv = carNumTv;
    this.carOwnerIv = carOwnerIv;
    this.carOwnerTv = carOwnerTv;
    this.carTypeTv = carTypeTv;
    this.carVinTv = carVinTv;
    this.ivCarMore = ivCarMore;
  }

  /**
   * The concrete subclass only stores the value and neither redraws nor notifies, so the views
   * keep whatever callers last wrote into them.
   */
  public abstract void setItem(@Nullable Car item);

  @Nullable
  public Car getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated tree is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, null, false, component);
  }

  public static ItemCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_car layout.
    return (ItemCarBinding)bind(component, view, R.layout.item_car);
  }
}
