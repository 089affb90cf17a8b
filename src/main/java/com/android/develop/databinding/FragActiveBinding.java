/*
 * Binds the frag_active layout to an ActiveModel; no views are exposed as fields, so the model is
 * the only state held here. The inflate and bind factories fill in the default component or a null
 * parent where left out, then call ViewDataBinding with R.layout.frag_active.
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
import com.android.develop.request.viewmodel.ActiveModel;

public abstract class FragActiveBinding extends ViewDataBinding {
  @Bindable
  protected ActiveModel mViewModel;

  /**
   * Takes no view references, so the constructor only hands the component, root and local field
   * count to ViewDataBinding.
   */
  protected FragActiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActiveModel viewModel);

  @Nullable
  public ActiveModel getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragActiveBinding>inflateInternal(inflater,
        R.layout.frag_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the inflated view unattached.
    return ViewDataBinding.<FragActiveBinding>inflateInternal(inflater, R.layout.frag_active, null, false, component);
  }

  public static FragActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against frag_active and casts the ViewDataBinding result.
    return (FragActiveBinding)bind(component, view, R.layout.frag_active);
  }
}
