/*
 * Exposes two views of the activity_car_list layout, a SmartRefreshLayout and a RecyclerView,
 * together with a LoveCarViewModel slot. The model sits in the protected mViewModel field.
 * getViewModel returns it, and assigning it is delegated to the abstract setViewModel so the
 * concrete binding controls any side effects. The static factories all reach
 * R.layout.activity_car_list through inflateInternal or the inherited bind, defaulting the
 * component from DataBindingUtil.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCarListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout carListRefresh;

  @NonNull
  public final RecyclerView carRecycleView;

  @Bindable
  protected LoveCarViewModel mViewModel;

  protected ActivityCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout carListRefresh, RecyclerView carRecycleView) {
    // Base initialisation precedes the view assignments, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.carListRefresh = carListRefresh;
    this.carRecycleView = carRecycleView;
  }

  /**
   * Whether a new model triggers a rebind is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

  @Nullable
  public LoveCarViewModel getViewModel() {
    // Returns the stored model, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach flag pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_car_list and types the result through the explicit type argument.
    return ViewDataBinding.<ActivityCarListBinding>inflateInternal(inflater, R.layout.activity_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarListBinding>inflateInternal(inflater, R.layout.activity_car_list, null, false, component);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the activity_car_list layout id to this type.
    return (ActivityCarListBinding)bind(component, view, R.layout.activity_car_list);
  }
}
