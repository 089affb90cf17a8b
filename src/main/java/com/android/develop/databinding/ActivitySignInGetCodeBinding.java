/*
 * Abstract binding for activity_sign_in_get_code that exposes six views as final public fields: an
 * EditText, an ImageView, a RelativeLayout, an UnDoubleClickButton and two TextViews, plus a
 * bindable SignViewModel. A subclass locates the views in the inflated layout and passes them to
 * the constructor, and implements setViewModel; the inflate and bind overloads find the layout by
 * R.layout.activity_sign_in_get_code and delegate to ViewDataBinding, using DataBindingUtil's
 * default component unless one is given.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.SignViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivitySignInGetCodeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor; NonNull relies on the layout having that
   * view.
   */
  @NonNull
  public final ImageView clearMobileIv;

  @NonNull
  public final EditText inputGetCodeMobile;

  @NonNull
  public final RelativeLayout phoneRv;

  @NonNull
  public final UnDoubleClickButton pwdLoginBtn;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tipText;

  /**
   * Bindable layout variable written by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected SignViewModel mViewModel;

  /**
   * Views must be passed in field-name order (clearMobileIv, inputGetCodeMobile, phoneRv,
   * pwdLoginBtn, signText, tipText), since each parameter is stored in the field of the same
   * position.
   */
  protected ActivitySignInGetCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearMobileIv, EditText inputGetCodeMobile,
      RelativeLayout phoneRv, UnDoubleClickButton pwdLoginBtn, TextView signText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearMobileIv = clearMobileIv;
    this.inputGetCodeMobile = inputGetCodeMobile;
    this.phoneRv = phoneRv;
    this.pwdLoginBtn = pwdLoginBtn;
    this.signText = signText;
    this.tipText = tipText;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sign_in_get_code into root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivitySignInGetCodeBinding>inflateInternal(inflater, R.layout.activity_sign_in_get_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without container layout params.
    return ViewDataBinding.<ActivitySignInGetCodeBinding>inflateInternal(inflater, R.layout.activity_sign_in_get_code, null, false, component);
  }

  public static ActivitySignInGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_sign_in_get_code.
    return (ActivitySignInGetCodeBinding)bind(component, view, R.layout.activity_sign_in_get_code);
  }
}
