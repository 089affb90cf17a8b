/*
 * Holds typed references to the views of the frag_mine layout and to an optional
 * IntegralViewModel, and offers static entry points that either inflate that layout or attach to a
 * root view that already exists. Every inflate and bind overload ends in ViewDataBinding with the
 * frag_mine layout id. A subclass such as FragMineBindingImpl implements setViewModel. The
 * constructor receives each view already resolved, so callers read fields such as calendarView or
 * svMember directly instead of searching the hierarchy. The view fields are final and set once,
 * while the view model can be replaced at any time through setViewModel.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.develop.request.viewmodel.IntegralViewModel;
import com.android.develop.ui.widget.SettingView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLv;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View commonTopSpace;

  @NonNull
  public final LinearLayout companyPhone;

  @NonNull
  public final UnDoubleClickButton mineActiveTv;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final CalendarLayout mineCalendarLayout;

  @NonNull
  public final SettingView mineFoot;

  @NonNull
  public final LinearLayout mineFunctionLayout;

  @NonNull
  public final RelativeLayout mineIntegralCenter;

  @NonNull
  public final TextView mineIntegralCount;

  @NonNull
  public final TextView mineIntroduce;

  @NonNull
  public final TextView mineMsgCount;

  @NonNull
  public final ImageView mineMsgIv;

  @NonNull
  public final TextView mineNickTv;

  @NonNull
  public final UnDoubleClickButton mineOrderTv;

  @NonNull
  public final UnDoubleClickButton minePartnerTv;

  @NonNull
  public final UnDoubleClickButton mineServiceTv;

  @NonNull
  public final ImageView mineSetIv;

  @NonNull
  public final TextView mineSignInTv;

  @NonNull
  public final RelativeLayout mineTopBarRv;

  @NonNull
  public final TextView setMsgCount;

  @NonNull
  public final SettingView svAddress;

  @NonNull
  public final SettingView svCustomerHelp;

  @NonNull
  public final SettingView svDynamic;

  @NonNull
  public final SettingView svFeedback;

  @NonNull
  public final SettingView svLoveCar;

  @NonNull
  public final SettingView svMember;

  @Bindable
  protected IntegralViewModel mViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding; the rest are views the caller has
   * already looked up, stored in parameter order, so a subclass must pass them in exactly this
   * order or same-typed fields such as the SettingViews will hold the wrong views.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLv, CalendarView calendarView, View commonTopSpace,
      LinearLayout companyPhone, UnDoubleClickButton mineActiveTv, ImageView mineAvatar,
      CalendarLayout mineCalendarLayout, SettingView mineFoot, LinearLayout mineFunctionLayout,
      RelativeLayout mineIntegralCenter, TextView mineIntegralCount, TextView mineIntroduce,
      TextView mineMsgCount, ImageView mineMsgIv, TextView mineNickTv,
      UnDoubleClickButton mineOrderTv, UnDoubleClickButton minePartnerTv,
      UnDoubleClickButton mineServiceTv, ImageView mineSetIv, TextView mineSignInTv,
      RelativeLayout mineTopBarRv, TextView setMsgCount, SettingView svAddress,
      SettingView svCustomerHelp, SettingView svDynamic, SettingView svFeedback,
      SettingView svLoveCar, SettingView svMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLv = accountLv;
    this.calendarView = calendarView;
    this.commonTopSpace = commonTopSpace;
    this.companyPhone = companyPhone;
    this.mineActiveTv = mineActiveTv;
    this.mineAvatar = mineAvatar;
    this.mineCalendarLayout = mineCalendarLayout;
    this.mineFoot = mineFoot;
    this.mineFunctionLayout = mineFunctionLayout;
    this.mineIntegralCenter = mineIntegralCenter;
    this.mineIntegralCount = mineIntegralCount;
    this.mineIntroduce = mineIntroduce;
    this.mineMsgCount = mineMsgCount;
    this.mineMsgIv = mineMsgIv;
    this.mineNickTv = mineNickTv;
    this.mineOrderTv = mineOrderTv;
    this.minePartnerTv = minePartnerTv;
    this.mineServiceTv = mineServiceTv;
    this.mineSetIv = mineSetIv;
    this.mineSignInTv = mineSignInTv;
    this.mineTopBarRv = mineTopBarRv;
    this.setMsgCount = setMsgCount;
    this.svAddress = svAddress;
    this.svCustomerHelp = svCustomerHelp;
    this.svDynamic = svDynamic;
    this.svFeedback = svFeedback;
    this.svLoveCar = svLoveCar;
    this.svMember = svMember;
  }

  /**
   * Implemented by the subclass, which decides whether assigning a new model also refreshes any
   * view.
   */
  public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

  @Nullable
  public IntegralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Most common entry point: supplies the default DataBindingComponent and delegates to the
   * four-argument overload; when attachToRoot is true the inflated layout is added to root,
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All root-aware inflation ends here, passing the frag_mine layout id so ViewDataBinding can
   * inflate it and return the binding typed as FragMineBinding.
   */
  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  /**
   * For callers that attach the view themselves; forwards with the default component.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned binding's root view has no parent
   * and no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  /**
   * Wraps a frag_mine root view that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the frag_mine layout id and casts it to this type.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
