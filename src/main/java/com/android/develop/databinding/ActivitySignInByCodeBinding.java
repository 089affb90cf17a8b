/*
 * Abstract binding for activity_sign_in_by_code that exposes three TextViews and a
 * CodeEditTextView as public fields, plus a bindable SignViewModel. A subclass hands the views to
 * the constructor, which stores them once, and implements setViewModel; the static inflate and
 * bind overloads resolve the layout through R.layout.activity_sign_in_by_code and delegate to the
 * base ViewDataBinding.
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
import com.android.develop.ui.widget.CodeEditTextView;

public abstract class ActivitySignInByCodeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from whatever view the subclass passes; the NonNull
   * annotation relies on the layout containing that view.
   */
  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final CodeEditTextView inputCodeET;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tipText;

  /**
   * Bindable layout variable; null until setViewModel stores a value.
   */
  @Bindable
  protected SignViewModel mViewModel;

  /**
   * The view parameters must arrive in this exact order, since each is assigned to the field of
   * the same position; _localFieldCount is forwarded as the number of observable fields the base
   * class tracks.
   */
  protected ActivitySignInByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCodeTv, CodeEditTextView inputCodeET, TextView signText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeTv = getCodeTv;
    this.inputCodeET = inputCodeET;
    this.signText = signText;
    this.tipText = tipText;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sign_in_by_code into root, attaching it only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<ActivitySignInByCodeBinding>inflateInternal(inflater, R.layout.activity_sign_in_by_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, without layout params
    // from any container.
    return ViewDataBinding.<ActivitySignInByCodeBinding>inflateInternal(inflater, R.layout.activity_sign_in_by_code, null, false, component);
  }

  public static ActivitySignInByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInByCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_sign_in_by_code.
    return (ActivitySignInByCodeBinding)bind(component, view, R.layout.activity_sign_in_by_code);
  }
}
