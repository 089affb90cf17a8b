/*
 * Gives typed access to the views of the activity_topic layout, a RecyclerView and a
 * SmartRefreshLayout, and holds the PublishViewModel attached to it. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_topic. The concrete subclass hands the view references to the constructor and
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.PublishViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topicRecycle;

  @NonNull
  public final SmartRefreshLayout topicRefresh;

  @Bindable
  protected PublishViewModel mViewModel;

  /**
   * The views arrive already resolved and are kept in final fields, so they stay fixed for the
   * life of the binding; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topicRecycle, SmartRefreshLayout topicRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicRecycle = topicRecycle;
    this.topicRefresh = topicRefresh;
  }

  public abstract void setViewModel(@Nullable PublishViewModel viewModel);

  @Nullable
  public PublishViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was
    // registered, then hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater,
        R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the two-argument overload passes a null root and attachToRoot false, so the
    // inflated view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the activity_topic layout id, and its ViewDataBinding result is cast to this
    // type.
    return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
  }
}
