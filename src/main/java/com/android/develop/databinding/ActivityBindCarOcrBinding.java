/*
 * Holds typed references to a TextView, an ImageView and a RelativeLayout from the
 * activity_bind_car_ocr layout, along with a bindable LoveCarViewModel. Static methods inflate the
 * layout or bind a view already inflated from it. The methods without a component argument supply
 * DataBindingUtil's default component and delegate to the overloads that call ViewDataBinding. The
 * model is stored by the abstract setViewModel, which a subclass implements, and read back
 * unchanged through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;

public abstract class ActivityBindCarOcrBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindTip;

  @NonNull
  public final ImageView driveCardIv;

  @NonNull
  public final RelativeLayout driveCardRv;

  /**
   * Bindable so data binding treats it as a layout property; subclasses assign it in setViewModel.
   */
  @Bindable
  protected LoveCarViewModel mViewModel;

  /**
   * Views are stored in parameter order into final fields; _localFieldCount goes to the base class
   * as the number of observable fields to track.
   */
  protected ActivityBindCarOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindTip, ImageView driveCardIv, RelativeLayout driveCardRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindTip = bindTip;
    this.driveCardIv = driveCardIv;
    this.driveCardRv = driveCardRv;
  }

  /**
   * A null model is allowed.
   */
  public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

  @Nullable
  public LoveCarViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityBindCarOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; the view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bind_car_ocr and returns the binding typed as this class.
    return ViewDataBinding.<ActivityBindCarOcrBinding>inflateInternal(inflater, R.layout.activity_bind_car_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCarOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCarOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view has no parent and no container layout
    // params.
    return ViewDataBinding.<ActivityBindCarOcrBinding>inflateInternal(inflater, R.layout.activity_bind_car_ocr, null, false, component);
  }

  public static ActivityBindCarOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCarOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the framework builds for the view; the cast narrows the
    // result to this type.
    return (ActivityBindCarOcrBinding)bind(component, view, R.layout.activity_bind_car_ocr);
  }
}
