/*
 * Declares the binding type for the item_interest layout. It exposes a ConstraintLayout, a
 * RelativeLayout, three ImageViews and a TextView as public final fields, and it holds an Interest
 * item. ItemInterestBindingImpl writes the item's name into the TextView; the image views and
 * layouts are only exposed here for callers to use. The static inflate and bind factories resolve
 * to R.layout.item_interest, and the overloads without a component supply DataBindingUtil's
 * default before delegating.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.Interest;

public abstract class ItemInterestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout interestCv;

  @NonNull
  public final ImageView interestIv;

  @NonNull
  public final ImageView interestNormalIv;

  @NonNull
  public final RelativeLayout interestRv;

  @NonNull
  public final ImageView interestSelectIv;

  @NonNull
  public final TextView interestTv;

  @Bindable
  protected Interest mItem;

  /**
   * The argument order must match the casts in ItemInterestBindingImpl, which pass binding indexes
   * 0, 3, 4, 2, 5 and 1.
   */
  protected ItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout interestCv, ImageView interestIv, ImageView interestNormalIv,
      RelativeLayout interestRv, ImageView interestSelectIv, TextView interestTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestCv = interestCv;
    this.interestIv = interestIv;
    this.interestNormalIv = interestNormalIv;
    this.interestRv = interestRv;
    this.interestSelectIv = interestSelectIv;
    this.interestTv = interestTv;
  }

  public abstract void setItem(@Nullable Interest item);

  @Nullable
  public Interest getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_interest under root, and adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root has no parent.
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, null, false, component);
  }

  public static ItemInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_interest view instead of inflating a new one.
    return (ItemInterestBinding)bind(component, view, R.layout.item_interest);
  }
}
