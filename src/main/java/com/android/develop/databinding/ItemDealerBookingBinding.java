/*
 * Gives typed access to the eleven TextViews of a dealer booking row and keeps one DealerBooking
 * with them. Every static factory ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.item_dealer_booking, which return the concrete binding that fills the fields. The
 * fields are final and set only by the constructor. The item is read through getItem and written
 * only through the abstract setItem.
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
import com.android.develop.request.bean.DealerBooking;

/**
 * Gives field access to the views of R.layout.item_dealer_booking and holds the DealerBooking item
 * for this row. A subclass supplies setItem.
 */
public abstract class ItemDealerBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookCityTv;

  @NonNull
  public final TextView bookDealerTv;

  @NonNull
  public final TextView bookMobileTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookTimeTv;

  @NonNull
  public final TextView bookTitleTv;

  @NonNull
  public final TextView bookingStatusTv;

  @NonNull
  public final TextView nearCallTv;

  @NonNull
  public final TextView nearRouteTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView trialTimeTv;

  /**
   * Written by the subclass's setItem; null until one is set.
   */
  @Bindable
  protected DealerBooking mItem;

  /**
   * The eleven views are taken in case-sensitive name order (bookTitleTv before bookingStatusTv),
   * not in layout order, so a subclass must match each view to its name. _localFieldCount sets how
   * many observables the base class tracks.
   */
  protected ItemDealerBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookCityTv,
      TextView bookDealerTv,
      TextView bookMobileTv,
      TextView bookNameTv,
      TextView bookTimeTv,
      TextView bookTitleTv,
      TextView bookingStatusTv,
      TextView nearCallTv,
      TextView nearRouteTv,
      TextView projectTv,
      TextView trialTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCityTv = bookCityTv;
    this.bookDealerTv = bookDealerTv;
    this.bookMobileTv = bookMobileTv;
    this.bookNameTv = bookNameTv;
    this.bookTimeTv = bookTimeTv;
    this.bookTitleTv = bookTitleTv;
    this.bookingStatusTv = bookingStatusTv;
    this.nearCallTv = nearCallTv;
    this.nearRouteTv = nearRouteTv;
    this.projectTv = projectTv;
    this.trialTimeTv = trialTimeTv;
  }

  public abstract void setItem(@Nullable DealerBooking item);

  @Nullable
  public DealerBooking getItem() {
    // Returns the last item passed to setItem, or null if none was.
    return mItem;
  }

  @NonNull
  public static ItemDealerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called. With attachToRoot true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDealerBookingBinding>inflateInternal(inflater, R.layout.item_dealer_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDealerBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row has no container layout params
    // until it is added to one.
    return ViewDataBinding.<ItemDealerBookingBinding>inflateInternal(inflater, R.layout.item_dealer_booking, null, false, component);
  }

  public static ItemDealerBookingBinding bind(@NonNull View view) {
    // Binds an existing view with the same default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealerBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dealer_booking layout.
    return (ItemDealerBookingBinding)bind(component, view, R.layout.item_dealer_booking);
  }
}
