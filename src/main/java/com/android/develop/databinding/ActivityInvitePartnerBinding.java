/*
 * Binding base for the activity_invite_partner layout, holding typed references to its sixteen
 * views (invite code and link text, three SettingInputSubView inputs, dealer rows, call and route
 * containers, and an UnDoubleClickButton) plus a bindable CommonViewModel. The constructor takes
 * the views already resolved and stores each one once in a final field. The static inflate and
 * bind methods all point at the activity_invite_partner resource. The overloads without a
 * component fill in DataBindingUtil's default. A subclass provides setViewModel, which fills the
 * field that getViewModel reads.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.CommonViewModel;
import com.android.develop.ui.widget.SettingInputSubView;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityInvitePartnerBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull and is assigned exactly once in the constructor, so callers
   * may use them directly after inflate or bind.
   */
  @NonNull
  public final RelativeLayout bookDealerCall;

  @NonNull
  public final RelativeLayout bookDealerRoute;

  @NonNull
  public final ImageView bookingServeBg;

  @NonNull
  public final UnDoubleClickButton bookingTv;

  @NonNull
  public final TextView dealerLocalTv;

  @NonNull
  public final ConstraintLayout dealerMsgCv;

  @NonNull
  public final TextView dealerNameTv;

  @NonNull
  public final RelativeLayout dealerRv;

  @NonNull
  public final TextView dealerTv;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteLinkTv;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * A plain View rather than a widget subtype, so only generic View operations apply to it without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SettingInputSubView subCity;

  @NonNull
  public final SettingInputSubView subMobile;

  @NonNull
  public final SettingInputSubView subName;

  /**
   * Shared with the subclass: its setViewModel writes this field, and getViewModel returns it, or
   * null before any model is set.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Parameters come in the declared field order, not layout order, and a subclass must pass them
   * in exactly this sequence or the views end up in the wrong fields.
   */
  protected ActivityInvitePartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bookDealerCall, RelativeLayout bookDealerRoute,
      ImageView bookingServeBg, UnDoubleClickButton bookingTv, TextView dealerLocalTv,
      ConstraintLayout dealerMsgCv, TextView dealerNameTv, RelativeLayout dealerRv,
      TextView dealerTv, TextView inviteCodeTv, TextView inviteLinkTv, ImageView ivRightArrow,
      View line, SettingInputSubView subCity, SettingInputSubView subMobile,
      SettingInputSubView subName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookDealerCall = bookDealerCall;
    this.bookDealerRoute = bookDealerRoute;
    this.bookingServeBg = bookingServeBg;
    this.bookingTv = bookingTv;
    this.dealerLocalTv = dealerLocalTv;
    this.dealerMsgCv = dealerMsgCv;
    this.dealerNameTv = dealerNameTv;
    this.dealerRv = dealerRv;
    this.dealerTv = dealerTv;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteLinkTv = inviteLinkTv;
    this.ivRightArrow = ivRightArrow;
    this.line = line;
    this.subCity = subCity;
    this.subMobile = subMobile;
    this.subName = subName;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; with attachToRoot false the root only provides
    // layout params for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitePartnerBinding>inflateInternal(inflater, R.layout.activity_invite_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityInvitePartnerBinding>inflateInternal(inflater, R.layout.activity_invite_partner, null, false, component);
  }

  @NonNull
  public static ActivityInvitePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose layout is activity_invite_partner, since that resource id is
    // handed to bind with the component.
    return (ActivityInvitePartnerBinding)bind(component, view, R.layout.activity_invite_partner);
  }
}
