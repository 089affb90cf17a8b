/*
 * Declares the views of item_address (city, street, contact name and phone, the default label and
 * an edit icon), plus the item variable holding an Address, and provides static factories. The
 * inflate overloads create R.layout.item_address through the data binding library, with or without
 * a parent; the bind overloads wrap a root that is already inflated. ItemAddressBindingImpl fills
 * the view fields through the constructor and implements setItem.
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
import com.android.develop.request.bean.Address;

/**
 * Holds the views of item_address (an address row) and its item variable (Address).
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; the annotation promises it is not
   * null.
   */
  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView streetTv;

  @NonNull
  public final ImageView updateAddressIv;

  @Bindable
  protected Address mItem;

  /**
   * Views are stored in parameter order; the subclass must pass its slots in this same order.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTv,
      TextView contactNameTv,
      TextView contactPhoneTv,
      TextView defaultTv,
      TextView streetTv,
      ImageView updateAddressIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.contactNameTv = contactNameTv;
    this.contactPhoneTv = contactPhoneTv;
    this.defaultTv = defaultTv;
    this.streetTv = streetTv;
    this.updateAddressIv = updateAddressIv;
  }

  /**
   * The subclass implements this by storing the Address in mItem.
   */
  public abstract void setItem(@Nullable Address item);

  /**
   * Returns null until an item has been set.
   */
  @Nullable
  public Address getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean no layout params come from a parent view.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_address (its tag is still layout/item_address_0).
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
