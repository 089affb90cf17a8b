/*
 * Exposes the SmartRefreshLayout of the frag_love_car layout and holds the LoveCarViewModel
 * assigned to it. Instances are made through the static factories, which add the default component
 * and, for the one-argument inflate, a null parent. They then call ViewDataBinding.inflateInternal
 * or bind with R.layout.frag_love_car. The concrete subclass passes the view to the constructor
 * and implements setViewModel.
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

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragLoveCarBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout loveCarRefresh;

  @Bindable
  protected LoveCarViewModel mViewModel;

  /**
   * Keeps the single refresh layout in a final field after passing the component, root and local
   * field count to ViewDataBinding.
   */
  protected FragLoveCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout loveCarRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveCarRefresh = loveCarRefresh;
  }

  public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

  @Nullable
  public LoveCarViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragLoveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, possibly null, and delegates to the overload
    // that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragLoveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragLoveCarBinding>inflateInternal(inflater,
        R.layout.frag_love_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragLoveCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragLoveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the returned view detached, so the caller adds it to a
    // container.
    return ViewDataBinding.<FragLoveCarBinding>inflateInternal(inflater, R.layout.frag_love_car, null, false, component);
  }

  public static FragLoveCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragLoveCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against frag_love_car and casts what bind returns.
    return (FragLoveCarBinding)bind(component, view, R.layout.frag_love_car);
  }
}
