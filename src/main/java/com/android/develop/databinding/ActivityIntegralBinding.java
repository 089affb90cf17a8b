/*
 * Gives typed access to the two id-bearing views of activity_integral, a RecyclerView and a
 * SmartRefreshLayout, and holds the IntegralViewModel variable. An instance comes from one of the
 * inflate overloads, which inflate R.layout.activity_integral and let the data binding library
 * build the concrete subclass, or from bind on a view already inflated from that layout. The
 * subclass fills the final view fields through the protected constructor and implements
 * setViewModel. getViewModel returns whatever was last stored, and null until a view model is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.IntegralViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_integral (the points statement list) and its viewModel variable (IntegralViewModel).
 */
public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView integralRecycle;

  @NonNull
  public final SmartRefreshLayout integralRefresh;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected IntegralViewModel mViewModel;

  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView integralRecycle,
      SmartRefreshLayout integralRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralRecycle = integralRecycle;
    this.integralRefresh = integralRefresh;
  }

  public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

  @Nullable
  public IntegralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil. With attachToRoot true the inflated
    // layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_integral (its tag is still layout/activity_integral_0).
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
