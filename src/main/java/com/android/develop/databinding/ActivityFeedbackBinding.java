/*
 * Declares the typed handle for activity_feedback: two view fields set once by the constructor,
 * plus a bindable viewModel that a subclass stores through setViewModel. Each inflate overload
 * ends in inflateInternal with R.layout.activity_feedback. Each bind overload attaches to a tree
 * that is already inflated. Overloads without a component fill in the default from
 * DataBindingUtil.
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
import com.android.develop.request.viewmodel.CommonViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_feedback (the list of feedback kinds) and its viewModel variable (CommonViewModel).
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout feedTypeRefresh;

  @NonNull
  public final RecyclerView feedbackTypeRecycle;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout feedTypeRefresh,
      RecyclerView feedbackTypeRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTypeRefresh = feedTypeRefresh;
    this.feedbackTypeRecycle = feedbackTypeRecycle;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    // Returns null until a viewModel is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * The default component is what DataBindingUtil currently has set; it may be null.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_feedback (its tag is still layout/activity_feedback_0).
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
