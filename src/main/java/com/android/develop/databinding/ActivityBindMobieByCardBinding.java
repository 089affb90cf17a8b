/*
 * Gives typed access to the views of the activity_bind_mobie_by_card layout: two EditText fields,
 * an ImageView and an UnDoubleClickButton. It also carries a bindable AccountViewModel. Static
 * inflate and bind methods without a component argument pass DataBindingUtil's default component
 * to overloads that give R.layout.activity_bind_mobie_by_card to ViewDataBinding, which creates
 * the concrete subclass. The model is written through the abstract setViewModel and read back
 * through getViewModel.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.AccountViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityBindMobieByCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearVinIv;

  @NonNull
  public final EditText inputIdCard;

  @NonNull
  public final EditText inputVIN;

  @NonNull
  public final UnDoubleClickButton pwdConfirm;

  /**
   * Bindable so data binding tracks it as a layout property; only subclasses write it.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Stores each view once into a final field, in parameter order; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ActivityBindMobieByCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearVinIv, EditText inputIdCard, EditText inputVIN,
      UnDoubleClickButton pwdConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearVinIv = clearVinIv;
    this.inputIdCard = inputIdCard;
    this.inputVIN = inputVIN;
    this.pwdConfirm = pwdConfirm;
  }

  /**
   * A null model is allowed; the subclass decides what storing it does.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBindMobieByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params, and attachToRoot decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobieByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns it typed as this
    // binding.
    return ViewDataBinding.<ActivityBindMobieByCardBinding>inflateInternal(inflater, R.layout.activity_bind_mobie_by_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMobieByCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobieByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<ActivityBindMobieByCardBinding>inflateInternal(inflater, R.layout.activity_bind_mobie_by_card, null, false, component);
  }

  public static ActivityBindMobieByCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobieByCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view; the cast narrows it
    // to this type.
    return (ActivityBindMobieByCardBinding)bind(component, view, R.layout.activity_bind_mobie_by_card);
  }
}
