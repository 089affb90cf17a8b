/*
 * Typed view holder for the activity_msg layout. It exposes each identified view of that layout as
 * a public final field and keeps one MsgViewModel slot. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind, keyed by R.layout.activity_msg. The concrete
 * subclass, ActivityMsgBindingImpl, locates the views and passes them into the protected
 * constructor. The model is written only through the abstract setViewModel and read back unchanged
 * by getViewModel.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.MsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectCountTv;

  @NonNull
  public final RelativeLayout collectRv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentsCountTv;

  @NonNull
  public final RelativeLayout commentsRv;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final View commonTopSpace;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final RelativeLayout likeRv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final ConstraintLayout msgHeadLayout;

  @NonNull
  public final ImageView msgNotifyCloseTip;

  @NonNull
  public final TextView msgOpenNotify;

  @NonNull
  public final RecyclerView msgTypeRecycle;

  /**
   * Holds a SmartRefreshLayout, not a RecyclerView. In the subclass it is the view registered at
   * slot 9.
   */
  @NonNull
  public final SmartRefreshLayout msyRecycle;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final ImageView readMsgIv;

  @NonNull
  public final TextView vmTopBarCenterTitleTV;

  @NonNull
  public final ImageButton vmTopBarIconBtn;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is here,
   * including null.
   */
  @Bindable
  protected MsgViewModel mViewModel;

  /**
   * Views arrive already found and cast by the subclass, and each is stored without checks. The
   * parameters follow alphabetical order rather than slot order, so the caller must line each
   * argument up with its name. Several neighbours share a type, such as the TextView and
   * RelativeLayout triples, so a swap would still compile. _localFieldCount is handed to the
   * library as the number of observed fields.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectCountTv, RelativeLayout collectRv, TextView collectTv,
      TextView commentsCountTv, RelativeLayout commentsRv, TextView commentsTv,
      View commonTopSpace, ConstraintLayout layout, TextView likeCountTv, RelativeLayout likeRv,
      TextView likeTv, ConstraintLayout msgHeadLayout, ImageView msgNotifyCloseTip,
      TextView msgOpenNotify, RecyclerView msgTypeRecycle, SmartRefreshLayout msyRecycle,
      LinearLayout notifyLayout, ImageView readMsgIv, TextView vmTopBarCenterTitleTV,
      ImageButton vmTopBarIconBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectCountTv = collectCountTv;
    this.collectRv = collectRv;
    this.collectTv = collectTv;
    this.commentsCountTv = commentsCountTv;
    this.commentsRv = commentsRv;
    this.commentsTv = commentsTv;
    this.commonTopSpace = commonTopSpace;
    this.layout = layout;
    this.likeCountTv = likeCountTv;
    this.likeRv = likeRv;
    this.likeTv = likeTv;
    this.msgHeadLayout = msgHeadLayout;
    this.msgNotifyCloseTip = msgNotifyCloseTip;
    this.msgOpenNotify = msgOpenNotify;
    this.msgTypeRecycle = msgTypeRecycle;
    this.msyRecycle = msyRecycle;
    this.notifyLayout = notifyLayout;
    this.readMsgIv = readMsgIv;
    this.vmTopBarCenterTitleTV = vmTopBarCenterTitleTV;
    this.vmTopBarIconBtn = vmTopBarIconBtn;
  }

  /**
   * The base class keeps only the field and the getter; storing the model is left entirely to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  @Nullable
  public MsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component, which stays null unless one was
    // set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root. The tree is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false for attach yields a detached tree with no parent layout
    // params.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The lookup is keyed by
    // R.layout.activity_msg, so the view must come from that layout for the cast to hold.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
