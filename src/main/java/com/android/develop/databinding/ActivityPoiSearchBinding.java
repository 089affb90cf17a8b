/*
 * Typed holder for the activity_poi_search layout. It exposes a TextureMapView, a RecyclerView, a
 * ConstraintLayout with several text views, and linear and relative containers, plus one
 * LoveCarViewModel slot. Every static inflate and bind overload routes to the library with
 * R.layout.activity_poi_search, and the non-deprecated ones add DataBindingUtil's default
 * component. A subclass supplies the views through the protected constructor and stores the model
 * through the abstract setViewModel.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.baidu.mapapi.map.TextureMapView;

public abstract class ActivityPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout bottomPoiLv;

  @NonNull
  public final RelativeLayout currentLocal;

  @NonNull
  public final LinearLayout expandRv;

  @NonNull
  public final TextView lookMore;

  /**
   * The binding only holds this map view; it forwards no lifecycle calls to it.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView nearCallTv;

  @NonNull
  public final ConstraintLayout nearDealerLayout;

  @NonNull
  public final TextView nearDealerTypeTv;

  @NonNull
  public final TextView nearDesc;

  @NonNull
  public final TextView nearDistanceTv;

  @NonNull
  public final TextView nearRouteTv;

  @NonNull
  public final TextView nearTitleTv;

  @NonNull
  public final RecyclerView poiRecycle;

  /**
   * Null until a subclass's setViewModel stores a LoveCarViewModel; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LoveCarViewModel mViewModel;

  /**
   * Views are stored exactly as passed, in alphabetical order. The seven TextView parameters are
   * interchangeable to the compiler, so a subclass must keep each argument at its named position.
   */
  protected ActivityPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LinearLayout bottomPoiLv, RelativeLayout currentLocal,
      LinearLayout expandRv, TextView lookMore, TextureMapView mapView, TextView nearCallTv,
      ConstraintLayout nearDealerLayout, TextView nearDealerTypeTv, TextView nearDesc,
      TextView nearDistanceTv, TextView nearRouteTv, TextView nearTitleTv, RecyclerView poiRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.bottomPoiLv = bottomPoiLv;
    this.currentLocal = currentLocal;
    this.expandRv = expandRv;
    this.lookMore = lookMore;
    this.mapView = mapView;
    this.nearCallTv = nearCallTv;
    this.nearDealerLayout = nearDealerLayout;
    this.nearDealerTypeTv = nearDealerTypeTv;
    this.nearDesc = nearDesc;
    this.nearDistanceTv = nearDistanceTv;
    this.nearRouteTv = nearRouteTv;
    this.nearTitleTv = nearTitleTv;
    this.poiRecycle = poiRecycle;
  }

  /**
   * Only declared here; the subclass decides how the model is stored.
   */
  public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

  @Nullable
  public LoveCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPoiSearchBinding>inflateInternal(inflater, R.layout.activity_poi_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach produce a detached tree.
    return ViewDataBinding.<ActivityPoiSearchBinding>inflateInternal(inflater, R.layout.activity_poi_search, null, false, component);
  }

  @NonNull
  public static ActivityPoiSearchBinding bind(@NonNull View view) {
    // Same as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The lookup key is R.layout.activity_poi_search, so the view
    // must come from that layout.
    return (ActivityPoiSearchBinding)bind(component, view, R.layout.activity_poi_search);
  }
}
