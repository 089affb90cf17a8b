/*
 * Turns the dealer row into typed fields (six TextViews and a LinearLayout) and carries one Dealer
 * beside them. Every factory routes to ViewDataBinding with R.layout.item_dealer.
 * ItemDealerBindingImpl then maps eight slots, the root ConstraintLayout plus these seven, and
 * fills the fields once in its constructor. After that only the item changes, through setItem, and
 * getItem returns it.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.Dealer;

/**
 * Gives field access to the views of R.layout.item_dealer and holds the Dealer item for this row.
 * A subclass supplies setItem.
 */
public abstract class ItemDealerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealerTypeTv;

  @NonNull
  public final TextView nearCallTv;

  @NonNull
  public final TextView nearDesc;

  @NonNull
  public final TextView nearDistanceTv;

  @NonNull
  public final TextView nearRouteTv;

  @NonNull
  public final TextView nearTitleTv;

  @NonNull
  public final LinearLayout tabLv;

  /**
   * Written by the subclass's setItem; null until one is set.
   */
  @Bindable
  protected Dealer mItem;

  /**
   * Parameters are sorted by name. ItemDealerBindingImpl supplies them from slots 3, 5, 2, 7, 6, 1
   * and 4, so nearTitleTv, the first id'd view in the layout, arrives sixth.
   */
  protected ItemDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dealerTypeTv,
      TextView nearCallTv,
      TextView nearDesc,
      TextView nearDistanceTv,
      TextView nearRouteTv,
      TextView nearTitleTv,
      LinearLayout tabLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerTypeTv = dealerTypeTv;
    this.nearCallTv = nearCallTv;
    this.nearDesc = nearDesc;
    this.nearDistanceTv = nearDistanceTv;
    this.nearRouteTv = nearRouteTv;
    this.nearTitleTv = nearTitleTv;
    this.tabLv = tabLv;
  }

  /**
   * The concrete subclass stores the value without a rebind or change notice, so the views show
   * only what callers set on them directly.
   */
  public abstract void setItem(@Nullable Dealer item);

  @Nullable
  public Dealer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set; root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDealerBinding>inflateInternal(inflater, R.layout.item_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and lacks container layout params.
    return ViewDataBinding.<ItemDealerBinding>inflateInternal(inflater, R.layout.item_dealer, null, false, component);
  }

  public static ItemDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dealer layout.
    return (ItemDealerBinding)bind(component, view, R.layout.item_dealer);
  }
}
