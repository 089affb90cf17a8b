/*
 * Holds the views of the activity_update_pwd layout: three EditText inputs, an ImageView, a
 * RelativeLayout, a TextView and an UnDoubleClickButton, plus the AccountViewModel assigned to it.
 * The static inflate and bind methods resolve the layout through ViewDataBinding with
 * R.layout.activity_update_pwd. ActivityUpdatePwdBindingImpl is the subclass shown that fills the
 * fields, passing views out of its bindings array in this constructor's parameter order.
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
import com.android.develop.request.viewmodel.AccountViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final EditText inputNewPwd;

  @NonNull
  public final EditText inputOriginPwd;

  @NonNull
  public final EditText inputRepeatPwd;

  @NonNull
  public final RelativeLayout oldPwd;

  @NonNull
  public final UnDoubleClickButton pwdConfirm;

  @NonNull
  public final TextView updateTv;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The parameters run eyeIv, inputNewPwd, inputOriginPwd, inputRepeatPwd, oldPwd, pwdConfirm,
   * updateTv. ActivityUpdatePwdBindingImpl passes bindings[6], [4], [3], [5], [2], [7], [1] in
   * that order, so reordering parameters here without changing those casts would put the wrong
   * view in a field or fail the cast.
   */
  protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eyeIv, EditText inputNewPwd, EditText inputOriginPwd, EditText inputRepeatPwd,
      RelativeLayout oldPwd, UnDoubleClickButton pwdConfirm, TextView updateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeIv = eyeIv;
    this.inputNewPwd = inputNewPwd;
    this.inputOriginPwd = inputOriginPwd;
    this.inputRepeatPwd = inputRepeatPwd;
    this.oldPwd = oldPwd;
    this.pwdConfirm = pwdConfirm;
    this.updateTv = updateTv;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the last model stored by setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null if none was registered, to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater,
        R.layout.activity_update_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned root view is not added to any
    // container.
    return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, null, false, component);
  }

  public static ActivityUpdatePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against activity_update_pwd and casts the ViewDataBinding it
    // gets back.
    return (ActivityUpdatePwdBinding)bind(component, view, R.layout.activity_update_pwd);
  }
}
