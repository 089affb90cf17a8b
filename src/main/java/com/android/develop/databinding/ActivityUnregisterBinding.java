/*
 * Exposes the two TextViews and the UnDoubleClickButton of the activity_unregister layout, and
 * holds the AccountViewModel bound to that screen. Callers get an instance only through the static
 * factories. The three-argument inflate and the one-argument bind add DataBindingUtil's default
 * component, and the one-argument inflate adds a null parent as well. Each path then reaches
 * inflateInternal or bind with R.layout.activity_unregister.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.AccountViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final UnDoubleClickButton unRegisterTv;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Stores the three view references in final fields after the base class has taken the binding
   * component, root and local field count.
   */
  protected ActivityUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signText, TextView tipText, UnDoubleClickButton unRegisterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signText = signText;
    this.tipText = tipText;
    this.unRegisterTv = unRegisterTv;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Null until a model is stored through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, which may be null, and delegates to the overload that
    // calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnregisterBinding>inflateInternal(inflater,
        R.layout.activity_unregister, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent container; the next overload inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params apply, and false keeps the view unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityUnregisterBinding>inflateInternal(inflater, R.layout.activity_unregister, null, false, component);
  }

  public static ActivityUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUnregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against activity_unregister and the result is cast to this type.
    return (ActivityUnregisterBinding)bind(component, view, R.layout.activity_unregister);
  }
}
