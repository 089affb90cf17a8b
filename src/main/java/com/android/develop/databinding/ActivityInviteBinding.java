/*
 * Gives typed access to the six id-bearing views of activity_invite, namely two image views, three
 * text views and a LinearLayout, and holds the AccountViewModel variable. An instance comes from
 * an inflate overload, which inflates R.layout.activity_invite and lets the library build the
 * concrete subclass, or from bind on a view already inflated from that layout. The subclass fills
 * the final fields through the protected constructor and implements setViewModel. getViewModel
 * returns the last stored value, and null until one is set.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.AccountViewModel;

/**
 * Holds the views of activity_invite (the invitation card with the QR code and its save and share buttons) and its viewModel variable (AccountViewModel).
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the character order of their names. The two ImageView
   * parameters, and the three TextView parameters, are interchangeable to the compiler, so a
   * swapped pair still compiles but wires each field to the wrong view.
   */
  @NonNull
  public final ImageView inviteAvatar;

  @NonNull
  public final TextView inviteName;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView saveQrToLocal;

  @NonNull
  public final LinearLayout shareMsgLv;

  @NonNull
  public final TextView shareQr;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inviteAvatar,
      TextView inviteName,
      ImageView qrCodeIv,
      TextView saveQrToLocal,
      LinearLayout shareMsgLv,
      TextView shareQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteAvatar = inviteAvatar;
    this.inviteName = inviteName;
    this.qrCodeIv = qrCodeIv;
    this.saveQrToLocal = saveQrToLocal;
    this.shareMsgLv = shareMsgLv;
    this.shareQr = shareQr;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil. With attachToRoot true the inflated
    // layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_invite (its tag is still layout/activity_invite_0).
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
