/*
 * Gives typed access to the views of R.layout.activity_main together with a bindable
 * CommonViewModel slot. Static factories either inflate that layout or wrap a root already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on. The inflate pair ends in ViewDataBinding.inflateInternal, which returns a concrete subclass
 * built through the protected constructor. setViewModel is left abstract, so each subclass decides
 * what storing a model does, while getViewModel only reads the shared mViewModel field.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.CommonViewModel;

/**
 * Holds the fragment container and the five bottom tabs of activity_main, along with a CommonViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed afterwards, so a caller may keep the
   * reference; the same holds for every view field below.
   */
  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final RadioButton rbDiscover;

  @NonNull
  public final RadioButton rbLoveCar;

  @NonNull
  public final RadioButton rbMall;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioGroup rgBottomGroup;

  /**
   * Only a subclass writes this; getViewModel returns the last value stored, or null before any
   * setViewModel call.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The view parameters are assigned to the fields by position, so a subclass must pass its views
   * in exactly the order declared here.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrameLayout,
      RadioButton rbDiscover,
      RadioButton rbLoveCar,
      RadioButton rbMall,
      RadioButton rbMine,
      RadioButton rbNew,
      RadioGroup rgBottomGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrameLayout = mainFrameLayout;
    this.rbDiscover = rbDiscover;
    this.rbLoveCar = rbLoveCar;
    this.rbMall = rbMall;
    this.rbMine = rbMine;
    this.rbNew = rbNew;
    this.rgBottomGroup = rgBottomGroup;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_main (its tag is still layout/activity_main_0).
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
