/*
 * Abstract binding for activity_small_detail that exposes a RecyclerView and a SmartRefreshLayout
 * as final public fields, plus a bindable SmallNewViewModel. A subclass passes both views to the
 * constructor and implements setViewModel; the static inflate and bind overloads find the layout
 * by R.layout.activity_small_detail and delegate to ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed.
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
import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySmallDetailBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor; NonNull relies on the layout containing
   * them.
   */
  @NonNull
  public final RecyclerView SmallDetailRecycle;

  @NonNull
  public final SmartRefreshLayout SmallDetailRefresh;

  /**
   * Bindable layout variable of type SmallNewViewModel, unlike the sign-in bindings; null until
   * setViewModel runs.
   */
  @Bindable
  protected SmallNewViewModel mViewModel;

  /**
   * The list view comes before the refresh layout, matching the field order; swapping them would
   * fail the parameter types rather than misassign.
   */
  protected ActivitySmallDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView SmallDetailRecycle,
      SmartRefreshLayout SmallDetailRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SmallDetailRecycle = SmallDetailRecycle;
    this.SmallDetailRefresh = SmallDetailRefresh;
  }

  public abstract void setViewModel(@Nullable SmallNewViewModel viewModel);

  @Nullable
  public SmallNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySmallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_small_detail into root, attaching only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ActivitySmallDetailBinding>inflateInternal(inflater, R.layout.activity_small_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, with no layout
    // params from a container.
    return ViewDataBinding.<ActivitySmallDetailBinding>inflateInternal(inflater, R.layout.activity_small_detail, null, false, component);
  }

  public static ActivitySmallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_small_detail.
    return (ActivitySmallDetailBinding)bind(component, view, R.layout.activity_small_detail);
  }
}
