/*
 * Defines the binding holder for the item_small_detail_banner layout, which exposes a single
 * ImageView and a bindable BannerInfo item. setItem is left to a subclass. Instances come from the
 * inflate overloads, which build the layout, or from the bind overloads, which wrap an existing
 * view. All of them reach ViewDataBinding with this layout id, and the overloads without a
 * component argument supply DataBindingUtil's default component.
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

import com.android.develop.R;
import com.android.develop.request.bean.BannerInfo;

public abstract class ItemSmallDetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Holds the BannerInfo a subclass stores, and getItem returns it as is.
   */
  @Bindable
  protected BannerInfo mItem;

  /**
   * _localFieldCount, the number of observable fields ViewDataBinding watches, is passed through
   * unchanged.
   */
  protected ItemSmallDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable BannerInfo item);

  @Nullable
  public BannerInfo getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view is not added.
   */
  @NonNull
  public static ItemSmallDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallDetailBannerBinding>inflateInternal(inflater, R.layout.item_small_detail_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmallDetailBannerBinding>inflateInternal(inflater, R.layout.item_small_detail_banner, null, false, component);
  }

  public static ItemSmallDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_small_detail_banner, because the result is cast to this type.
   */
  @Deprecated
  public static ItemSmallDetailBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallDetailBannerBinding)bind(component, view, R.layout.item_small_detail_banner);
  }
}
