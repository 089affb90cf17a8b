/*
 * Abstract binding for activity_sign_in_by_pwd that exposes twelve views as final public fields:
 * two EditTexts, four ImageViews, two TextViews, two RelativeLayouts, a LinearLayout and an
 * UnDoubleClickButton, plus a bindable SignViewModel. A subclass resolves the views from the
 * inflated layout and passes them to the constructor; the static inflate and bind overloads locate
 * the layout by R.layout.activity_sign_in_by_pwd and delegate to the base ViewDataBinding, always
 * with the default component unless one is passed explicitly.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivitySignInByPwdBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned; NonNull holds only as
   * long as the layout contains a view for it.
   */
  @NonNull
  public final ImageView clearMobileIv;

  @NonNull
  public final TextView codeLoginTv;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final LinearLayout otherSignLv;

  @NonNull
  public final RelativeLayout phoneRv;

  @NonNull
  public final UnDoubleClickButton pwdLoginBtn;

  @NonNull
  public final RelativeLayout pwdRv;

  @NonNull
  public final ImageView signSina;

  @NonNull
  public final TextView signText;

  @NonNull
  public final ImageView signWx;

  /**
   * Bindable layout variable shared with the subclass, which writes it in setViewModel; null until
   * then.
   */
  @Bindable
  protected SignViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass views in that
   * order or each lands in the wrong field; a view of the wrong type fails at the caller's cast,
   * not here.
   */
  protected ActivitySignInByPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearMobileIv, TextView codeLoginTv, ImageView eyeIv, EditText inputMobile,
      EditText inputPwd, LinearLayout otherSignLv, RelativeLayout phoneRv,
      UnDoubleClickButton pwdLoginBtn, RelativeLayout pwdRv, ImageView signSina, TextView signText,
      ImageView signWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearMobileIv = clearMobileIv;
    this.codeLoginTv = codeLoginTv;
    this.eyeIv = eyeIv;
    this.inputMobile = inputMobile;
    this.inputPwd = inputPwd;
    this.otherSignLv = otherSignLv;
    this.phoneRv = phoneRv;
    this.pwdLoginBtn = pwdLoginBtn;
    this.pwdRv = pwdRv;
    this.signSina = signSina;
    this.signText = signText;
    this.signWx = signWx;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sign_in_by_pwd into root, attaching only if attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivitySignInByPwdBinding>inflateInternal(inflater, R.layout.activity_sign_in_by_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached and without container
    // layout params.
    return ViewDataBinding.<ActivitySignInByPwdBinding>inflateInternal(inflater, R.layout.activity_sign_in_by_pwd, null, false, component);
  }

  public static ActivitySignInByPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInByPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sign_in_by_pwd.
    return (ActivitySignInByPwdBinding)bind(component, view, R.layout.activity_sign_in_by_pwd);
  }
}
