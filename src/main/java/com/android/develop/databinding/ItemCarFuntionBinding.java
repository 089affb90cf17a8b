/*
 * Wraps a car function tile: an ImageView and a TextView become final fields, and a CarFunction
 * item is kept with them. Every factory reaches ViewDataBinding with R.layout.item_car_funtion.
 * ItemCarFuntionBindingImpl is the concrete binding; it maps three slots and fills both fields
 * once in its constructor. Only the item changes later, via setItem, and getItem returns its last
 * value, which is null before any is set.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.model.CarFunction;

/**
 * Holds the views of item_car_funtion (a car function tile) and its item variable (CarFunction).
 */
public abstract class ItemCarFuntionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView functionIv;

  @NonNull
  public final TextView functionTv;

  @Bindable
  protected CarFunction mItem;

  /**
   * ItemCarFuntionBindingImpl passes slot 1 as functionIv and slot 2 as functionTv, with a local
   * field count of 0, so no observable field is tracked.
   */
  protected ItemCarFuntionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView functionIv,
      TextView functionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionIv = functionIv;
    this.functionTv = functionTv;
  }

  public abstract void setItem(@Nullable CarFunction item);

  @Nullable
  public CarFunction getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the caller must add the returned root
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarFuntionBinding>inflateInternal(inflater, R.layout.item_car_funtion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<ItemCarFuntionBinding>inflateInternal(inflater, R.layout.item_car_funtion, null, false, component);
  }

  public static ItemCarFuntionBinding bind(@NonNull View view) {
    // Binds with the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarFuntionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_car_funtion (its tag is still layout/item_car_funtion_0).
    return (ItemCarFuntionBinding)bind(component, view, R.layout.item_car_funtion);
  }
}
