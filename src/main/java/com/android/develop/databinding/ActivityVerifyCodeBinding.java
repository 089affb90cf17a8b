/*
 * Wraps the activity_verify_code layout, exposing a CodeEditTextView, three TextViews and the
 * AccountViewModel attached to them. Instances come from the inflate and bind factories. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent() on, and all of them
 * reach ViewDataBinding with R.layout.activity_verify_code. The concrete subclass supplies the
 * views to the constructor and implements setViewModel.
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
import com.android.develop.ui.widget.CodeEditTextView;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final CodeEditTextView inputCodeET;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Keeps the four views in final fields once the base class has recorded the component, root and
   * local field count.
   */
  protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCodeTv, CodeEditTextView inputCodeET, TextView signText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeTv = getCodeTv;
    this.inputCodeET = inputCodeET;
    this.signText = signText;
    this.tipText = tipText;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the model set through setViewModel, or null before that.
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, null if none was registered, to the overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater,
        R.layout.activity_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent: the overload below inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null, no parent layout params are applied, and the caller must attach
    // the returned view itself.
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
  }

  public static ActivityVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against activity_verify_code and casts the returned ViewDataBinding to this
    // type.
    return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
  }
}
