/*
 * Defines the binding holder for the item_small_new_dealer layout. It keeps final references to
 * nine views and a bindable Dealer item: six text views, one image, a RelativeLayout and a plain
 * View. setItem is left to a subclass. Callers either inflate the layout through the inflate
 * overloads or wrap an existing view through bind. Each route passes the item_small_new_dealer
 * layout id to ViewDataBinding, and the overloads without a component fill in DataBindingUtil's
 * default one.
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
import com.android.develop.request.bean.Dealer;

public abstract class ItemSmallNewDealerBinding extends ViewDataBinding {
  @NonNull
  public final TextView callMobileTv;

  @NonNull
  public final TextView dealerType;

  @NonNull
  public final RelativeLayout examinationCenterLayout;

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
   * Typed only as View, so code using it can rely only on View methods unless it casts.
   */
  @NonNull
  public final View viewLine;

  /**
   * Holds the Dealer a subclass stores, and getItem returns it unchanged. It stays null until one
   * is stored.
   */
  @Bindable
  protected Dealer mItem;

  /**
   * Receives every view already located by the subclass. _localFieldCount, the number of watched
   * observable fields, goes straight to ViewDataBinding.
   */
  protected ItemSmallNewDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callMobileTv, TextView dealerType, RelativeLayout examinationCenterLayout,
      ImageView examinationCoverIv, TextView examinationNameTv, TextView examinationPositionTv,
      TextView localPathTv, TextView subscribeDriveTv, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callMobileTv = callMobileTv;
    this.dealerType = dealerType;
    this.examinationCenterLayout = examinationCenterLayout;
    this.examinationCoverIv = examinationCoverIv;
    this.examinationNameTv = examinationNameTv;
    this.examinationPositionTv = examinationPositionTv;
    this.localPathTv = localPathTv;
    this.subscribeDriveTv = subscribeDriveTv;
    this.viewLine = viewLine;
  }

  public abstract void setItem(@Nullable Dealer item);

  @Nullable
  public Dealer getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root lends only its layout parameters and the view is not attached to
   * it.
   */
  @NonNull
  public static ItemSmallNewDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallNewDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallNewDealerBinding>inflateInternal(inflater, R.layout.item_small_new_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallNewDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is created without parent layout parameters and is not
   * attached.
   */
  @Deprecated
  @NonNull
  public static ItemSmallNewDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmallNewDealerBinding>inflateInternal(inflater, R.layout.item_small_new_dealer, null, false, component);
  }

  public static ItemSmallNewDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_small_new_dealer, because the result is cast to this binding
   * type.
   */
  @Deprecated
  public static ItemSmallNewDealerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallNewDealerBinding)bind(component, view, R.layout.item_small_new_dealer);
  }
}
