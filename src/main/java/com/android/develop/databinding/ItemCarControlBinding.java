/*
 * Wraps the remote-control tile layout: an icon, a label, a RelativeLayout container and a
 * ProgressBar become final fields, next to one CarControlFunction. The inflate and bind factories
 * funnel into ViewDataBinding with R.layout.item_car_control and return the concrete binding.
 * ItemCarControlBindingImpl supplies that binding by mapping five slots. The views are fixed at
 * construction, and afterwards only the item changes, through setItem.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.model.CarControlFunction;

/**
 * Holds the views of item_car_control (a remote-control tile) and its item variable (CarControlFunction).
 */
public abstract class ItemCarControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlIv;

  @NonNull
  public final RelativeLayout controlRv;

  @NonNull
  public final TextView controlTv;

  @NonNull
  public final ProgressBar controlWaitPb;

  @Bindable
  protected CarControlFunction mItem;

  /**
   * Views arrive sorted by name. ItemCarControlBindingImpl passes slots 2, 1, 4 and 3 to fill
   * controlIv, controlRv, controlTv and controlWaitPb.
   */
  protected ItemCarControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView controlIv,
      RelativeLayout controlRv,
      TextView controlTv,
      ProgressBar controlWaitPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlIv = controlIv;
    this.controlRv = controlRv;
    this.controlTv = controlTv;
    this.controlWaitPb = controlWaitPb;
  }

  public abstract void setItem(@Nullable CarControlFunction item);

  @Nullable
  public CarControlFunction getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarControlBinding>inflateInternal(inflater, R.layout.item_car_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is forced to false and no container layout params
    // apply.
    return ViewDataBinding.<ItemCarControlBinding>inflateInternal(inflater, R.layout.item_car_control, null, false, component);
  }

  public static ItemCarControlBinding bind(@NonNull View view) {
    // Looks up the same default component as inflate before binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarControlBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_car_control (its tag is still layout/item_car_control_0).
    return (ItemCarControlBinding)bind(component, view, R.layout.item_car_control);
  }
}
