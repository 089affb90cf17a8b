/*
 * Exposes six views of the activity_car_detail layout together with a MemberViewModel slot, and
 * supplies the static inflate and bind factories for that layout. The model lives in the protected
 * mViewModel field. getViewModel reads it, while writing it is left to the abstract setViewModel,
 * so the concrete binding decides what a new model triggers. All factories funnel into
 * inflateInternal or the inherited bind with R.layout.activity_car_detail, using DataBindingUtil's
 * default component when none is given.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.MemberViewModel;
import com.android.develop.ui.widget.SettingView;

public abstract class ActivityCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bluetoothStatusTv;

  @NonNull
  public final SettingView svCarAuth;

  @NonNull
  public final Switch swBluetooth;

  @NonNull
  public final Switch swCarDefault;

  @NonNull
  public final RelativeLayout switchBluetoothRv;

  @NonNull
  public final TextView unBindTv;

  @Bindable
  protected MemberViewModel mViewModel;

  protected ActivityCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bluetoothStatusTv, SettingView svCarAuth, Switch swBluetooth, Switch swCarDefault,
      RelativeLayout switchBluetoothRv, TextView unBindTv) {
    // Base initialisation must run before the six view fields are assigned; the views arrive
    // already located in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothStatusTv = bluetoothStatusTv;
    this.svCarAuth = svCarAuth;
    this.swBluetooth = swBluetooth;
    this.swCarDefault = swCarDefault;
    this.switchBluetoothRv = switchBluetoothRv;
    this.unBindTv = unBindTv;
  }

  /**
   * Implementations choose whether storing a model also marks bindings dirty or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    // Returns the stored reference unchanged, or null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, so no cast is needed, unlike in
    // bind below.
    return ViewDataBinding.<ActivityCarDetailBinding>inflateInternal(inflater, R.layout.activity_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCarDetailBinding>inflateInternal(inflater, R.layout.activity_car_detail, null, false, component);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding through the inherited bind with the activity_car_detail layout id and
    // casts it to this type.
    return (ActivityCarDetailBinding)bind(component, view, R.layout.activity_car_detail);
  }
}
