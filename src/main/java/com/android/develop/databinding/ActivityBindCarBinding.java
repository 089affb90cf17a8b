/*
 * Holds typed references to the views of the activity_bind_car layout and offers static methods
 * that inflate that layout or bind a view already inflated from it. Methods without a component
 * argument pass DataBindingUtil's default component to their overloads. Those overloads give the
 * layout id to ViewDataBinding, which creates the concrete subclass. Unlike the other bindings in
 * this package, it declares no view model variable, so it only gives access to views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.ui.widget.SettingInputView;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityBindCarBinding extends ViewDataBinding {
  @NonNull
  public final SettingInputView bindCarName;

  @NonNull
  public final SettingInputView bindCarNo;

  @NonNull
  public final UnDoubleClickButton bindCarTv;

  @NonNull
  public final SettingInputView bindCarType;

  @NonNull
  public final SettingInputView bindCarVin;

  @NonNull
  public final TextView bindTip;

  @NonNull
  public final ImageView driveCardIv;

  @NonNull
  public final RelativeLayout driveCardRv;

  @NonNull
  public final RelativeLayout repeatCamera;

  /**
   * View parameters arrive in field order and each is stored once in a final field, so they cannot
   * change after construction.
   */
  protected ActivityBindCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingInputView bindCarName, SettingInputView bindCarNo, UnDoubleClickButton bindCarTv,
      SettingInputView bindCarType, SettingInputView bindCarVin, TextView bindTip,
      ImageView driveCardIv, RelativeLayout driveCardRv, RelativeLayout repeatCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCarName = bindCarName;
    this.bindCarNo = bindCarNo;
    this.bindCarTv = bindCarTv;
    this.bindCarType = bindCarType;
    this.bindCarVin = bindCarVin;
    this.bindTip = bindTip;
    this.driveCardIv = driveCardIv;
    this.driveCardRv = driveCardRv;
    this.repeatCamera = repeatCamera;
  }

  @NonNull
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null root still supplies layout params for the
    // view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bind_car through DataBindingUtil and returns the binding
    // typed as this class.
    return ViewDataBinding.<ActivityBindCarBinding>inflateInternal(inflater, R.layout.activity_bind_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCarBinding>inflateInternal(inflater, R.layout.activity_bind_car, null, false, component);
  }

  public static ActivityBindCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the existing view; the result
    // is cast down from ViewDataBinding.
    return (ActivityBindCarBinding)bind(component, view, R.layout.activity_bind_car);
  }
}
