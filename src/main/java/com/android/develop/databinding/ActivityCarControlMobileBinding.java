/*
 * Holds typed references to four views of the activity_car_control_mobile layout. It also offers
 * static factories that either inflate that layout or attach to a view tree already built from it.
 * Every factory ends in one of two library calls: inflateInternal when a new tree is needed, or
 * the inherited bind(component, view, layoutId) when the tree already exists. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to their
 * deprecated counterparts. No bindable variable is declared, so this binding carries views only
 * and no data.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

/**
 * Abstract, so callers obtain instances through the static inflate and bind methods below rather
 * than by construction.
 */
public abstract class ActivityCarControlMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView carMobileVerifyTip;

  @NonNull
  public final UnDoubleClickButton carVerifyCodeTv;

  @NonNull
  public final TextView carVerifyMobileTv;

  @NonNull
  public final TextView carVerifyText;

  protected ActivityCarControlMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carMobileVerifyTip, UnDoubleClickButton carVerifyCodeTv, TextView carVerifyMobileTv,
      TextView carVerifyText) {
    // The base class records the component, root and observable-field count before the view fields
    // are assigned; Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.carMobileVerifyTip = carMobileVerifyTip;
    this.carVerifyCodeTv = carVerifyCodeTv;
    this.carVerifyMobileTv = carVerifyMobileTv;
    this.carVerifyText = carVerifyText;
  }

  @NonNull
  public static ActivityCarControlMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree comes back unattached, and root, when not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_control_mobile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarControlMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed here.
    return ViewDataBinding.<ActivityCarControlMobileBinding>inflateInternal(inflater, R.layout.activity_car_control_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarControlMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, which the overload it calls does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_control_mobile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarControlMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarControlMobileBinding>inflateInternal(inflater, R.layout.activity_car_control_mobile, null, false, component);
  }

  @NonNull
  public static ActivityCarControlMobileBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the lookup on an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarControlMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for
    // R.layout.activity_car_control_mobile.
    return (ActivityCarControlMobileBinding)bind(component, view, R.layout.activity_car_control_mobile);
  }
}
