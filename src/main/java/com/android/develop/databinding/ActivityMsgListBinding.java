/*
 * Typed holder for the activity_msg_list layout. It exposes the list and its refresh container,
 * plus one MsgViewModel slot. Every factory resolves to inflateInternal or bind with
 * R.layout.activity_msg_list, and the non-deprecated ones fill in DataBindingUtil's default
 * component. Storing the view model is left to a subclass through the abstract setViewModel.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.MsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgRecycle;

  @NonNull
  public final SmartRefreshLayout msyRefresh;

  /**
   * Null until a subclass stores a model; getViewModel hands it back unchanged.
   */
  @Bindable
  protected MsgViewModel mViewModel;

  /**
   * Both views arrive already located and cast, and they are stored without checks.
   */
  protected ActivityMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgRecycle, SmartRefreshLayout msyRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRecycle = msgRecycle;
    this.msyRefresh = msyRefresh;
  }

  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  @Nullable
  public MsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the tree is also
    // added to it.
    return ViewDataBinding.<ActivityMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a detached tree.
    return ViewDataBinding.<ActivityMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_list, null, false, component);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view. The lookup is keyed by R.layout.activity_msg_list, so the view must
    // come from that layout.
    return (ActivityMsgListBinding)bind(component, view, R.layout.activity_msg_list);
  }
}
