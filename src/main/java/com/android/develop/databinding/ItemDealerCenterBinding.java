/*
 * Declares the typed view fields and the Dealer variable of the item_dealer_center row, plus
 * static entry points that create a binding for it. Each inflate or bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * into ViewDataBinding with R.layout.item_dealer_center and gets back a concrete subclass such as
 * ItemDealerCenterBindingImpl. The subclass passes the views it found into the protected
 * constructor.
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
import com.android.develop.request.bean.Dealer;

/**
 * Gives field access to the views of R.layout.item_dealer_center and holds the Dealer item for this
 * row. A subclass supplies setItem.
 */
public abstract class ItemDealerCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView callMobileTv;

  @NonNull
  public final TextView dealerType;

  @NonNull
  public final ImageView examinationCoverIv;

  @NonNull
  public final TextView examinationNameTv;

  @NonNull
  public final TextView examinationPositionTv;

  @NonNull
  public final TextView localPathTv;

  @NonNull
  public final TextView subscribeDriveTv;

  /**
   * Written by the subclass's setItem; null until one is set.
   */
  @Bindable
  protected Dealer mItem;

  /**
   * Parameters are in alphabetical order of the view ids, not layout order. The subclass must pass
   * each view in the matching position. Because six of them are TextViews, swapping two of those
   * still compiles and gives fields the wrong views; only examinationCoverIv is checked by its
   * ImageView type.
   */
  protected ItemDealerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callMobileTv,
      TextView dealerType,
      ImageView examinationCoverIv,
      TextView examinationNameTv,
      TextView examinationPositionTv,
      TextView localPathTv,
      TextView subscribeDriveTv) {
    // _localFieldCount is how many observable fields the binding watches;
    // ItemDealerCenterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.callMobileTv = callMobileTv;
    this.dealerType = dealerType;
    this.examinationCoverIv = examinationCoverIv;
    this.examinationNameTv = examinationNameTv;
    this.examinationPositionTv = examinationPositionTv;
    this.localPathTv = localPathTv;
    this.subscribeDriveTv = subscribeDriveTv;
  }

  public abstract void setItem(@Nullable Dealer item);

  @Nullable
  public Dealer getItem() {
    // Returns what setItem last stored, which is null again after setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemDealerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root at once. With false, root only supplies
    // layout params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDealerCenterBinding>inflateInternal(inflater, R.layout.item_dealer_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDealerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemDealerCenterBinding>inflateInternal(inflater, R.layout.item_dealer_center, null, false, component);
  }

  public static ItemDealerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dealer_center layout.
    return (ItemDealerCenterBinding)bind(component, view, R.layout.item_dealer_center);
  }
}
