/*
 * Typed handle over the widget_common_loading layout, exposing the VMLoadingView and holding two
 * bindable values: a boolean loading state and a nullable message string. The inflate and bind
 * overloads all resolve to R.layout.widget_common_loading. WidgetCommonLoadingBindingImpl
 * implements both setters, turning isLoading into the root's visibility and message into a text
 * line that hides when empty.
 */
package com.solbetro.develop.library.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetro.develop.library.common.R;
import com.solbetro.develop.library.tools.widget.loading.VMLoadingView;

public abstract class WidgetCommonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final VMLoadingView commonLoadingView;

  /**
   * Defaults to false until setIsLoading runs, and as a primitive it never reads as null.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * May be null; the implementation treats null and an empty string alike through
   * TextUtils.isEmpty.
   */
  @Bindable
  protected String mMessage;

  protected WidgetCommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VMLoadingView commonLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoadingView = commonLoadingView;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static WidgetCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCommonLoadingBinding>inflateInternal(inflater, R.layout.widget_common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach binding.getRoot() wherever the loading
    // widget should appear.
    return ViewDataBinding.<WidgetCommonLoadingBinding>inflateInternal(inflater, R.layout.widget_common_loading, null, false, component);
  }

  public static WidgetCommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view from widget_common_loading, because bind picks the binding by that
    // layout id before this cast.
    return (WidgetCommonLoadingBinding)bind(component, view, R.layout.widget_common_loading);
  }
}
