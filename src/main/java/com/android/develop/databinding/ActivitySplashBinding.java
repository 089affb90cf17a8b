/*
 * Gives typed access to the two views of R.layout.activity_splash, an ImageView and a TextView,
 * plus a bindable CommonViewModel slot. Static factories either inflate the layout or wrap a root
 * already inflated from it. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent(). The result is a concrete subclass that passes the views
 * to the protected constructor and implements setViewModel.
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
import com.android.develop.request.viewmodel.CommonViewModel;

/**
 * Holds the views of activity_splash (the splash advert and its skip countdown) and its viewModel variable (CommonViewModel).
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * This field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView downTimeTv;

  @NonNull
  public final ImageView splashIv;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The views arrive in declared order, downTimeTv then splashIv; the concrete subclass passes its
   * slots 2 and 1 in exactly that order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downTimeTv,
      ImageView splashIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downTimeTv = downTimeTv;
    this.splashIv = splashIv;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    // Returns the field as last stored by the subclass, or null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to its container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_splash (its tag is still layout/activity_splash_0).
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
