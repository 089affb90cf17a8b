/*
 * Exposes eight views of the activity_car_grant layout, spread over five widget types, plus a
 * MemberViewModel slot. Reading the model goes through getViewModel, and writing goes through the
 * abstract setViewModel, so the concrete binding decides what a new model triggers. Static
 * factories inflate R.layout.activity_car_grant or attach to an existing tree, taking
 * DataBindingUtil's default component when none is passed. The view references are final and set
 * once in the constructor, so they cannot be swapped after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.MemberViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityCarGrantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelCarGrantCv;

  @NonNull
  public final TextView cancelGrantTv;

  @NonNull
  public final ConstraintLayout grantFriendCv;

  @NonNull
  public final UnDoubleClickButton grantFriendTv;

  @NonNull
  public final ImageView grantUserAvatar;

  @NonNull
  public final TextView grantUserMobile;

  @NonNull
  public final TextView grantUserNick;

  @NonNull
  public final EditText inputGrantMobile;

  @Bindable
  protected MemberViewModel mViewModel;

  protected ActivityCarGrantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cancelCarGrantCv, TextView cancelGrantTv, ConstraintLayout grantFriendCv,
      UnDoubleClickButton grantFriendTv, ImageView grantUserAvatar, TextView grantUserMobile,
      TextView grantUserNick, EditText inputGrantMobile) {
    // Must come first, so the base class records component, root and observable-field count before
    // the eight views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCarGrantCv = cancelCarGrantCv;
    this.cancelGrantTv = cancelGrantTv;
    this.grantFriendCv = grantFriendCv;
    this.grantFriendTv = grantFriendTv;
    this.grantUserAvatar = grantUserAvatar;
    this.grantUserMobile = grantUserMobile;
    this.grantUserNick = grantUserNick;
    this.inputGrantMobile = inputGrantMobile;
  }

  /**
   * Concrete bindings decide whether setting the model schedules any view update.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    // Returns the current reference, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCarGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_grant, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_car_grant under the given parent and returns the binding typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityCarGrantBinding>inflateInternal(inflater, R.layout.activity_car_grant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarGrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it calls fixes the parent to null and
    // attach to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_grant, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached, and attaching it is left to the caller.
    return ViewDataBinding.<ActivityCarGrantBinding>inflateInternal(inflater, R.layout.activity_car_grant, null, false, component);
  }

  @NonNull
  public static ActivityCarGrantBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarGrantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the activity_car_grant layout
    // id.
    return (ActivityCarGrantBinding)bind(component, view, R.layout.activity_car_grant);
  }
}
