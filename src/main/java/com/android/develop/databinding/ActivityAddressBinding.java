/*
 * Declares the binding for activity_address. The address list RecyclerView, the SmartRefreshLayout
 * and the RelativeLayout for creating an address are exposed as public final fields, filled once
 * by the constructor from views the subclass resolves. The static inflate and bind methods hand
 * the layout id to ViewDataBinding so data binding returns the concrete subclass. The
 * AddressViewModel variable is kept in mViewModel for getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.AddressViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_address (the address list and its add entry) and its viewModel variable (AddressViewModel).
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRecycle;

  @NonNull
  public final SmartRefreshLayout addressRefresh;

  @NonNull
  public final RelativeLayout createAddressRv;

  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the view ids (addressRecycle, addressRefresh,
   * createAddressRv), so the subclass must pass its bindings in that order.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRecycle,
      SmartRefreshLayout addressRefresh,
      RelativeLayout createAddressRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecycle = addressRecycle;
    this.addressRefresh = addressRefresh;
    this.createAddressRv = createAddressRv;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the two-argument overload says what
   * that view must be.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_address (its tag is still layout/activity_address_0).
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
