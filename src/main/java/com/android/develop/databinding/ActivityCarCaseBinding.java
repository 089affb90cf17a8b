/*
 * Typed view holder for the car status layout. It exposes twenty-four final views, assigned once
 * by the constructor, and a LoveCarViewModel field that a subclass sets through the abstract
 * setViewModel. The views fall into a door group and a wheel group, plus four corner sets, each
 * with door text, wheel text, an exception icon and its container. The static inflate overloads
 * all call inflateInternal with activity_car_case. The bind overloads wrap a view tree that was
 * inflated earlier. Overloads without a component use DataBindingUtil's default component.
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

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;

public abstract class ActivityCarCaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout WheelStatus;

  @NonNull
  public final LinearLayout bottomStatusLv;

  @NonNull
  public final ImageView carBg;

  @NonNull
  public final RelativeLayout doorStatus;

  @NonNull
  public final ImageView doorStatusIv;

  @NonNull
  public final TextView doorStatusTv;

  /**
   * Each corner (leftTop, rightTop, leftBottom, rightBottom) has four views: a door TextView, an
   * exception ImageView, the RelativeLayout around that icon, and a wheel TextView.
   */
  @NonNull
  public final TextView leftBottomDoor;

  @NonNull
  public final ImageView leftBottomExceptionIv;

  @NonNull
  public final RelativeLayout leftBottomExceptionRv;

  @NonNull
  public final TextView leftBottomWheel;

  @NonNull
  public final TextView leftTopDoor;

  @NonNull
  public final ImageView leftTopExceptionIv;

  @NonNull
  public final RelativeLayout leftTopExceptionRv;

  @NonNull
  public final TextView leftTopWheel;

  @NonNull
  public final TextView rightBottomDoor;

  @NonNull
  public final ImageView rightBottomExceptionIv;

  @NonNull
  public final RelativeLayout rightBottomExceptionRv;

  @NonNull
  public final TextView rightBottomWheel;

  @NonNull
  public final TextView rightTopDoor;

  @NonNull
  public final ImageView rightTopExceptionIv;

  @NonNull
  public final RelativeLayout rightTopExceptionRv;

  @NonNull
  public final TextView rightTopWheel;

  @NonNull
  public final ImageView wheelStatusIv;

  @NonNull
  public final TextView wheelStatusTv;

  @Bindable
  protected LoveCarViewModel mViewModel;

  protected ActivityCarCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout WheelStatus, LinearLayout bottomStatusLv, ImageView carBg,
      RelativeLayout doorStatus, ImageView doorStatusIv, TextView doorStatusTv,
      TextView leftBottomDoor, ImageView leftBottomExceptionIv,
      RelativeLayout leftBottomExceptionRv, TextView leftBottomWheel, TextView leftTopDoor,
      ImageView leftTopExceptionIv, RelativeLayout leftTopExceptionRv, TextView leftTopWheel,
      TextView rightBottomDoor, ImageView rightBottomExceptionIv,
      RelativeLayout rightBottomExceptionRv, TextView rightBottomWheel, TextView rightTopDoor,
      ImageView rightTopExceptionIv, RelativeLayout rightTopExceptionRv, TextView rightTopWheel,
      ImageView wheelStatusIv, TextView wheelStatusTv) {
    // The superclass is built first with the tracked-field count. Each view is then stored in the
    // same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.WheelStatus = WheelStatus;
    this.bottomStatusLv = bottomStatusLv;
    this.carBg = carBg;
    this.doorStatus = doorStatus;
    this.doorStatusIv = doorStatusIv;
    this.doorStatusTv = doorStatusTv;
    this.leftBottomDoor = leftBottomDoor;
    this.leftBottomExceptionIv = leftBottomExceptionIv;
    this.leftBottomExceptionRv = leftBottomExceptionRv;
    this.leftBottomWheel = leftBottomWheel;
    this.leftTopDoor = leftTopDoor;
    this.leftTopExceptionIv = leftTopExceptionIv;
    this.leftTopExceptionRv = leftTopExceptionRv;
    this.leftTopWheel = leftTopWheel;
    this.rightBottomDoor = rightBottomDoor;
    this.rightBottomExceptionIv = rightBottomExceptionIv;
    this.rightBottomExceptionRv = rightBottomExceptionRv;
    this.rightBottomWheel = rightBottomWheel;
    this.rightTopDoor = rightTopDoor;
    this.rightTopExceptionIv = rightTopExceptionIv;
    this.rightTopExceptionRv = rightTopExceptionRv;
    this.rightTopWheel = rightTopWheel;
    this.wheelStatusIv = wheelStatusIv;
    this.wheelStatusTv = wheelStatusTv;
  }

  /**
   * Abstract, so the concrete binding decides what storing the view model triggers.
   */
  public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

  @Nullable
  public LoveCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the tree is added to it or only uses its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class inflateInternal builds.
    return ViewDataBinding.<ActivityCarCaseBinding>inflateInternal(inflater, R.layout.activity_car_case, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached, and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree. The caller attaches the root view.
    return ViewDataBinding.<ActivityCarCaseBinding>inflateInternal(inflater, R.layout.activity_car_case, null, false, component);
  }

  public static ActivityCarCaseBinding bind(@NonNull View view) {
    // For a view already inflated from activity_car_case, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the given tree.
    return (ActivityCarCaseBinding)bind(component, view, R.layout.activity_car_case);
  }
}
