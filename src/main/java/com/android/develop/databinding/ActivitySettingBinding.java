/*
 * Gives typed access to the views of R.layout.activity_setting, one TextView and five SettingView
 * rows, plus a bindable SignViewModel slot. Static factories either inflate that layout or wrap a
 * root already inflated from it. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). Inflation ends in ViewDataBinding.inflateInternal and
 * binding an existing view ends in ViewDataBinding.bind. Each returns a concrete subclass that
 * fills the final view fields through the protected constructor and implements setViewModel.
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
import com.android.develop.request.viewmodel.SignViewModel;
import com.android.develop.ui.widget.SettingView;

/**
 * Holds the setting rows and the sign-out button of activity_setting, along with a SignViewModel.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * This field is final and set once in the constructor, so the reference stays the same for the
   * life of the binding; the five SettingView fields below work the same way.
   */
  @NonNull
  public final TextView signOutTv;

  @NonNull
  public final SettingView svAccount;

  @NonNull
  public final SettingView svAgreement;

  @NonNull
  public final SettingView svCache;

  @NonNull
  public final SettingView svUserPolicy;

  @NonNull
  public final SettingView svVersion;

  @Bindable
  protected SignViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the views must arrive in parameter
   * order, because each one is assigned to its field by position.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signOutTv,
      SettingView svAccount,
      SettingView svAgreement,
      SettingView svCache,
      SettingView svUserPolicy,
      SettingView svVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signOutTv = signOutTv;
    this.svAccount = svAccount;
    this.svAgreement = svAgreement;
    this.svCache = svCache;
    this.svUserPolicy = svUserPolicy;
    this.svVersion = svVersion;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root, if given, only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_setting (its tag is still layout/activity_setting_0).
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
