/*
 * Holds typed references to the views of the activity_battery layout and offers static methods
 * that either inflate that layout or attach to a view already inflated from it. Each method
 * without a component argument passes DataBindingUtil's default component to its overload. Those
 * overloads give R.layout.activity_battery to ViewDataBinding, which creates the concrete
 * subclass, and that subclass fills the final view fields through the protected constructor. A
 * LoveCarViewModel can be stored through the abstract setViewModel and read back through
 * getViewModel. Both go through the shared mViewModel field, which only subclasses write.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityBatteryBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is set exactly once by the constructor, so a binding's
   * views cannot be replaced after it is built.
   */
  @NonNull
  public final TextView Kil100MaxTv;

  @NonNull
  public final TextView Kil100MiddleTv;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final TextView carKilTv;

  @NonNull
  public final TextView carOilTv;

  @NonNull
  public final TextView idTv1;

  @NonNull
  public final TextView idTv2;

  @NonNull
  public final TextView idTv3;

  @NonNull
  public final TextView idTv4;

  @NonNull
  public final TextView idTv5;

  @NonNull
  public final TextView idTv6;

  @NonNull
  public final TextView idTv7;

  @NonNull
  public final LinearLayout kilOilLayout;

  /**
   * mLineChar and mLineChar100 are two separate LineChart instances, and each is reached through
   * its own field.
   */
  @NonNull
  public final LineChart mLineChar;

  @NonNull
  public final LineChart mLineChar100;

  @NonNull
  public final TextView oilTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView scoreTV;

  @NonNull
  public final TextView temperatureTV;

  @NonNull
  public final LinearLayout weekDayLayout;

  @NonNull
  public final TextView weekTv;

  /**
   * Marked Bindable so data binding treats it as a property of the layout; subclasses write it in
   * their setViewModel.
   */
  @Bindable
  protected LoveCarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * come in the same order as the fields they fill, so reordering the parameters means changing
   * every subclass constructor call to match.
   */
  protected ActivityBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Kil100MaxTv, TextView Kil100MiddleTv, LinearLayout batteryLayout, TextView carKilTv,
      TextView carOilTv, TextView idTv1, TextView idTv2, TextView idTv3, TextView idTv4,
      TextView idTv5, TextView idTv6, TextView idTv7, LinearLayout kilOilLayout, LineChart mLineChar,
      LineChart mLineChar100, TextView oilTv, TextView percentTv, TextView scoreTV,
      TextView temperatureTV, LinearLayout weekDayLayout, TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Kil100MaxTv = Kil100MaxTv;
    this.Kil100MiddleTv = Kil100MiddleTv;
    this.batteryLayout = batteryLayout;
    this.carKilTv = carKilTv;
    this.carOilTv = carOilTv;
    this.idTv1 = idTv1;
    this.idTv2 = idTv2;
    this.idTv3 = idTv3;
    this.idTv4 = idTv4;
    this.idTv5 = idTv5;
    this.idTv6 = idTv6;
    this.idTv7 = idTv7;
    this.kilOilLayout = kilOilLayout;
    this.mLineChar = mLineChar;
    this.mLineChar100 = mLineChar100;
    this.oilTv = oilTv;
    this.percentTv = percentTv;
    this.scoreTV = scoreTV;
    this.temperatureTV = temperatureTV;
    this.weekDayLayout = weekDayLayout;
    this.weekTv = weekTv;
  }

  /**
   * Abstract so the concrete binding decides what an assignment does; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

  @Nullable
  public LoveCarViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if nothing has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. If root is null, the view is
    // returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityBatteryBinding>inflateInternal(inflater, R.layout.activity_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the new view has no parent and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityBatteryBinding>inflateInternal(inflater, R.layout.activity_battery, null, false, component);
  }

  public static ActivityBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the given view; the cast
    // narrows the ViewDataBinding result to this type.
    return (ActivityBatteryBinding)bind(component, view, R.layout.activity_battery);
  }
}
