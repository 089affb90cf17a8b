/*
 * Declares the typed binding for the experience-mode layout, exposing its SmartRefreshLayout and a
 * bindable LoveCarViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_exeperience_mode. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated Object-typed ones. A subclass supplies the view through the constructor and
 * implements setViewModel.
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

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExeperienceModeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout experienceRefresh;

  @Bindable
  protected LoveCarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the implementation
   * in this document passes 0.
   */
  protected ActivityExeperienceModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout experienceRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceRefresh = experienceRefresh;
  }

  public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

  @Nullable
  public LoveCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExeperienceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component, so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExeperienceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityExeperienceModeBinding>inflateInternal(inflater, R.layout.activity_exeperience_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExeperienceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExeperienceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated detached, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityExeperienceModeBinding>inflateInternal(inflater, R.layout.activity_exeperience_mode, null, false, component);
  }

  public static ActivityExeperienceModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExeperienceModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id. The view passed in should be
    // the root of an inflated activity_exeperience_mode layout.
    return (ActivityExeperienceModeBinding)bind(component, view, R.layout.activity_exeperience_mode);
  }
}
