/*
 * Gives typed access to the views of the activity_bind_mobile layout: a TextView, an ImageView, an
 * EditText and an UnDoubleClickButton. It also carries a bindable SignViewModel. Static inflate
 * and bind methods without a component argument pass DataBindingUtil's default component to
 * overloads that give R.layout.activity_bind_mobile to ViewDataBinding, which creates the concrete
 * subclass. The model is written through the abstract setViewModel and read back through
 * getViewModel.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.SignViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindMobileTipTv;

  @NonNull
  public final ImageView clearMobileIv;

  @NonNull
  public final EditText inputGetCodeMobile;

  @NonNull
  public final UnDoubleClickButton pwdConfirm;

  /**
   * Bindable so data binding tracks it as a layout property; only subclasses write it.
   */
  @Bindable
  protected SignViewModel mViewModel;

  /**
   * Stores each view once into a final field, in parameter order; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindMobileTipTv, ImageView clearMobileIv, EditText inputGetCodeMobile,
      UnDoubleClickButton pwdConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindMobileTipTv = bindMobileTipTv;
    this.clearMobileIv = clearMobileIv;
    this.inputGetCodeMobile = inputGetCodeMobile;
    this.pwdConfirm = pwdConfirm;
  }

  /**
   * A null model is allowed; the subclass decides what storing it does.
   */
  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params, and attachToRoot decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns it typed as this
    // binding.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view; the cast narrows it
    // to this type.
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
