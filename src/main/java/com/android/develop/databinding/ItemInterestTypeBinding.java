/*
 * Declares the RecyclerView and icon fields and the InterestType item of the item_interest_type
 * layout, and creates bindings for that layout. Each inflate and bind variant ends in a
 * ViewDataBinding static call with R.layout.item_interest_type. The variants without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view
 * fields through the protected constructor and implements setItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.bean.InterestType;

/**
 * Holds the views of item_interest_type (an interest group: its icon and the grid of its interests) and its item variable (InterestType).
 */
public abstract class ItemInterestTypeBinding extends ViewDataBinding {
  /**
   * Exposed only as a field; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView interestRecycle;

  @NonNull
  public final ImageView interestTypeIcon;

  @Bindable
  protected InterestType mItem;

  /**
   * Parameters are in alphabetical order, so the RecyclerView comes before the icon, although the
   * icon has the lower slot in ItemInterestTypeBindingImpl.
   */
  protected ItemInterestTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView interestRecycle,
      ImageView interestTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestRecycle = interestRecycle;
    this.interestTypeIcon = interestTypeIcon;
  }

  public abstract void setItem(@Nullable InterestType item);

  @Nullable
  public InterestType getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInterestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemInterestTypeBinding>inflateInternal(inflater, R.layout.item_interest_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped at inflation.
    return ViewDataBinding.<ItemInterestTypeBinding>inflateInternal(inflater, R.layout.item_interest_type, null, false, component);
  }

  public static ItemInterestTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_interest_type (its tag is still layout/item_interest_type_0).
    return (ItemInterestTypeBinding)bind(component, view, R.layout.item_interest_type);
  }
}
