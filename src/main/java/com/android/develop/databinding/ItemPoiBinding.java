/*
 * Defines the binding holder for the item_poi layout. It keeps final references to six text views,
 * the tabLv LinearLayout and a bindable PoiBean item, and leaves setItem to a subclass. An
 * instance comes either from the inflate overloads, which build item_poi, or from the bind
 * overloads, which wrap an existing view. Both reach ViewDataBinding with the item_poi layout id,
 * and the shorter overloads fill in DataBindingUtil's default component.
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
import com.android.develop.model.PoiBean;

public abstract class ItemPoiBinding extends ViewDataBinding {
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
  public final TextView poiTypeTv;

  @NonNull
  public final LinearLayout tabLv;

  /**
   * Holds the item a subclass stores, and getItem returns it as is. It stays null until one is
   * stored.
   */
  @Bindable
  protected PoiBean mItem;

  /**
   * The views arrive already found by the subclass. _localFieldCount, the number of watched
   * observable fields, goes straight to ViewDataBinding.
   */
  protected ItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nearCallTv, TextView nearDesc, TextView nearDistanceTv, TextView nearRouteTv,
      TextView nearTitleTv, TextView poiTypeTv, LinearLayout tabLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearCallTv = nearCallTv;
    this.nearDesc = nearDesc;
    this.nearDistanceTv = nearDistanceTv;
    this.nearRouteTv = nearRouteTv;
    this.nearTitleTv = nearTitleTv;
    this.poiTypeTv = poiTypeTv;
    this.tabLv = tabLv;
  }

  public abstract void setItem(@Nullable PoiBean item);

  @Nullable
  public PoiBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root lends only its layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoiBinding>inflateInternal(inflater, R.layout.item_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the created view gets no parent layout parameters and is not attached.
   */
  @Deprecated
  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPoiBinding>inflateInternal(inflater, R.layout.item_poi, null, false, component);
  }

  public static ItemPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_poi, because the result is cast to this binding type.
   */
  @Deprecated
  public static ItemPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPoiBinding)bind(component, view, R.layout.item_poi);
  }
}
