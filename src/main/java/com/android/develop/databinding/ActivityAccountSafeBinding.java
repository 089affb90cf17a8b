/*
 * Declares the binding for activity_account_safe and exposes its five SettingView rows as public
 * final fields, set once in the constructor from views the subclass looks up. Instances come only
 * from the static inflate and bind methods, which pass the layout id to ViewDataBinding. The
 * viewModel field is stored by the subclass's setViewModel and read back by getViewModel.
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
import com.android.develop.request.viewmodel.AccountViewModel;
import com.android.develop.ui.widget.SettingView;

/**
 * Holds the views of activity_account_safe (the account and security entries) and its viewModel variable (AccountViewModel).
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final SettingView svAccountBind;

  @NonNull
  public final SettingView svCarControllerPwd;

  @NonNull
  public final SettingView svPersonality;

  @NonNull
  public final SettingView svSetPwd;

  @NonNull
  public final SettingView svUnregister;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of their ids, not layout order, and the subclass
   * reorders its bindings array to fit.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingView svAccountBind,
      SettingView svCarControllerPwd,
      SettingView svPersonality,
      SettingView svSetPwd,
      SettingView svUnregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svAccountBind = svAccountBind;
    this.svCarControllerPwd = svCarControllerPwd;
    this.svPersonality = svPersonality;
    this.svSetPwd = svSetPwd;
    this.svUnregister = svUnregister;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_account_safe and returns the binding that data
    // binding creates for it, typed as this class.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component as the inflate overloads
   * do.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_account_safe (its tag is still layout/activity_account_safe_0).
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
