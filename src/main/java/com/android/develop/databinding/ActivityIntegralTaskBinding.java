/*
 * Exposes the twenty-five id-bearing views of activity_integral_task as public final fields, each
 * typed as the layout declares it, along with the IntegralViewModel variable. The views include
 * text views, image views, relative and linear layouts, a plain View, a RecyclerView, and the
 * calendar library's CalendarLayout and CalendarView. An instance comes from an inflate overload,
 * which inflates R.layout.activity_integral_task and lets the library build the concrete subclass,
 * or from bind on a view already inflated from that layout. The subclass supplies every view
 * through the protected constructor and implements setViewModel. getViewModel returns the last
 * stored value, and null until one is set.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.IntegralViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Holds the views of activity_integral_task (the points centre: total, sign-in calendar, task tabs and list, sign-in result) and its viewModel variable (IntegralViewModel).
 */
public abstract class ActivityIntegralTaskBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the character order of their names, and upper case
   * sorts first, so NextMonthIV leads. Many parameters share a type, so a caller that passes two
   * same-typed views in swapped positions still compiles but wires each field to the wrong view.
   */
  @NonNull
  public final ImageView NextMonthIV;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout dayTaskRv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout expandHeaderLv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final RelativeLayout expandRv;

  @NonNull
  public final TextView increaseIntegralTv;

  @NonNull
  public final TextView integralCount;

  @NonNull
  public final RecyclerView integralTaskRecycle;

  @NonNull
  public final ImageView lastMonthIV;

  @NonNull
  public final TextView myIntegral;

  @NonNull
  public final RelativeLayout newTaskRv;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView scheduleMonthTv;

  @NonNull
  public final TextView signCountTv;

  @NonNull
  public final TextView signIKnowTv;

  @NonNull
  public final TextView signResultContinueTv;

  @NonNull
  public final RelativeLayout signResultRv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final RelativeLayout tabBgRv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tabDividerView;

  @NonNull
  public final RelativeLayout tabParentBgRv;

  @NonNull
  public final LinearLayout weekBarLv;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected IntegralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. Each view argument is stored as given in the same-named final field, with no null
   * check here.
   */
  protected ActivityIntegralTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView NextMonthIV,
      CalendarLayout calendarLayout,
      CalendarView calendarView,
      RelativeLayout dayTaskRv,
      TextView dayTv,
      LinearLayout expandHeaderLv,
      ImageView expandIv,
      RelativeLayout expandRv,
      TextView increaseIntegralTv,
      TextView integralCount,
      RecyclerView integralTaskRecycle,
      ImageView lastMonthIV,
      TextView myIntegral,
      RelativeLayout newTaskRv,
      TextView newTv,
      TextView scheduleMonthTv,
      TextView signCountTv,
      TextView signIKnowTv,
      TextView signResultContinueTv,
      RelativeLayout signResultRv,
      TextView signTv,
      RelativeLayout tabBgRv,
      View tabDividerView,
      RelativeLayout tabParentBgRv,
      LinearLayout weekBarLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NextMonthIV = NextMonthIV;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.dayTaskRv = dayTaskRv;
    this.dayTv = dayTv;
    this.expandHeaderLv = expandHeaderLv;
    this.expandIv = expandIv;
    this.expandRv = expandRv;
    this.increaseIntegralTv = increaseIntegralTv;
    this.integralCount = integralCount;
    this.integralTaskRecycle = integralTaskRecycle;
    this.lastMonthIV = lastMonthIV;
    this.myIntegral = myIntegral;
    this.newTaskRv = newTaskRv;
    this.newTv = newTv;
    this.scheduleMonthTv = scheduleMonthTv;
    this.signCountTv = signCountTv;
    this.signIKnowTv = signIKnowTv;
    this.signResultContinueTv = signResultContinueTv;
    this.signResultRv = signResultRv;
    this.signTv = signTv;
    this.tabBgRv = tabBgRv;
    this.tabDividerView = tabDividerView;
    this.tabParentBgRv = tabParentBgRv;
    this.weekBarLv = weekBarLv;
  }

  public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

  @Nullable
  public IntegralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil. With attachToRoot true the inflated
    // layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralTaskBinding>inflateInternal(inflater, R.layout.activity_integral_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityIntegralTaskBinding>inflateInternal(inflater, R.layout.activity_integral_task, null, false, component);
  }

  public static ActivityIntegralTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_integral_task (its tag is still layout/activity_integral_task_0).
    return (ActivityIntegralTaskBinding)bind(component, view, R.layout.activity_integral_task);
  }
}
