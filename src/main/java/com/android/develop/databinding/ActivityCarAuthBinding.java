/*
 * Typed view holder for the car authorization layout. It exposes ten final views, set once in the
 * constructor, and a MemberViewModel field that a subclass fills through the abstract
 * setViewModel. Each inflate overload ends in inflateInternal with activity_car_auth. The bind
 * overloads wrap a view tree that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component, so callers only choose a component when they use the
 * deprecated forms.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.MemberViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityCarAuthBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addTitleRv;

  @NonNull
  public final UnDoubleClickButton authBtn;

  @NonNull
  public final TextView authHelpTv;

  @NonNull
  public final LinearLayout authMobileRv;

  @NonNull
  public final TextView authTitleTv;

  @NonNull
  public final UnDoubleClickButton cancelGrantBtn;

  @NonNull
  public final RelativeLayout cancelGrantRv;

  @NonNull
  public final TextView cancelGrantTv;

  @NonNull
  public final RelativeLayout grantRv;

  @NonNull
  public final EditText inputAuthMobile;

  @Bindable
  protected MemberViewModel mViewModel;

  protected ActivityCarAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addTitleRv, UnDoubleClickButton authBtn, TextView authHelpTv,
      LinearLayout authMobileRv, TextView authTitleTv, UnDoubleClickButton cancelGrantBtn,
      RelativeLayout cancelGrantRv, TextView cancelGrantTv, RelativeLayout grantRv,
      EditText inputAuthMobile) {
    // The superclass is built first with the tracked-field count, then each view reference is
    // stored. After this no view field changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTitleRv = addTitleRv;
    this.authBtn = authBtn;
    this.authHelpTv = authHelpTv;
    this.authMobileRv = authMobileRv;
    this.authTitleTv = authTitleTv;
    this.cancelGrantBtn = cancelGrantBtn;
    this.cancelGrantRv = cancelGrantRv;
    this.cancelGrantTv = cancelGrantTv;
    this.grantRv = grantRv;
    this.inputAuthMobile = inputAuthMobile;
  }

  /**
   * Abstract, so each layout variant decides how the view model is stored and whether it triggers
   * a rebind.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to root or only takes
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is returned as this type, while the layout id decides which concrete binding
    // class inflateInternal builds.
    return ViewDataBinding.<ActivityCarAuthBinding>inflateInternal(inflater, R.layout.activity_car_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the view is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false matches LayoutInflater's detached inflation, so the caller must
    // attach the root view itself.
    return ViewDataBinding.<ActivityCarAuthBinding>inflateInternal(inflater, R.layout.activity_car_auth, null, false, component);
  }

  public static ActivityCarAuthBinding bind(@NonNull View view) {
    // For a view already inflated from activity_car_auth. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for this view tree.
    return (ActivityCarAuthBinding)bind(component, view, R.layout.activity_car_auth);
  }
}
