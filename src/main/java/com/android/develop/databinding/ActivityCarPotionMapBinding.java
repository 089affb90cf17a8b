/*
 * Exposes nine views of the activity_car_potion_map layout, including a TextureMapView, along with
 * a LoveCarViewModel slot. The views are final and assigned once in the constructor, in the order
 * the constructor receives them. The model is read through getViewModel and written through the
 * abstract setViewModel, so any rebind on a new model belongs to the concrete binding. Static
 * factories inflate R.layout.activity_car_potion_map or bind an existing tree, taking
 * DataBindingUtil's default component when none is supplied.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.baidu.mapapi.map.TextureMapView;

public abstract class ActivityCarPotionMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView carAddressTv;

  @NonNull
  public final RelativeLayout currentLocal;

  @NonNull
  public final TextView distanceTv;

  /**
   * Held as TextureMapView, so callers can use that map view's API on this field directly.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ConstraintLayout nearDealerLayout;

  @NonNull
  public final TextView nearRouteTv;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout titleBackRv;

  @Bindable
  protected LoveCarViewModel mViewModel;

  protected ActivityCarPotionMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carAddressTv, RelativeLayout currentLocal, TextView distanceTv,
      TextureMapView mapView, ConstraintLayout nearDealerLayout, TextView nearRouteTv,
      TextView positionTitle, TextView timeTv, RelativeLayout titleBackRv) {
    // Runs before the nine fields are stored; parameter order must match what the concrete
    // constructor passes, or views land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carAddressTv = carAddressTv;
    this.currentLocal = currentLocal;
    this.distanceTv = distanceTv;
    this.mapView = mapView;
    this.nearDealerLayout = nearDealerLayout;
    this.nearRouteTv = nearRouteTv;
    this.positionTitle = positionTitle;
    this.timeTv = timeTv;
    this.titleBackRv = titleBackRv;
  }

  /**
   * Concrete bindings decide whether storing the model updates any view.
   */
  public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

  @Nullable
  public LoveCarViewModel getViewModel() {
    // Returns the held model unchanged, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCarPotionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; parent and attach flag are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_potion_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarPotionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_car_potion_map and returns it as this type
    // through the type argument.
    return ViewDataBinding.<ActivityCarPotionMapBinding>inflateInternal(inflater, R.layout.activity_car_potion_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarPotionMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_potion_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarPotionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives a detached root and must attach it itself.
    return ViewDataBinding.<ActivityCarPotionMapBinding>inflateInternal(inflater, R.layout.activity_car_potion_map, null, false, component);
  }

  @NonNull
  public static ActivityCarPotionMapBinding bind(@NonNull View view) {
    // Attaches to an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarPotionMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return this binding type for the activity_car_potion_map
    // layout id.
    return (ActivityCarPotionMapBinding)bind(component, view, R.layout.activity_car_potion_map);
  }
}
