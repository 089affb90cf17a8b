/*
 * Binding base for the activity_invite_list layout, exposing its RecyclerView and
 * SmartRefreshLayout as typed fields beside a bindable CommonViewModel slot. Callers get an
 * instance from the static inflate or bind entry points, and each one ends at the
 * activity_invite_list resource. The overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel, which writes the protected field
 * that getViewModel reads.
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
import com.android.develop.request.viewmodel.CommonViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInviteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inviteListRecycle;

  @NonNull
  public final SmartRefreshLayout inviteRefresh;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns whatever was
   * last stored, including null.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The views are handed in already resolved, so each final field is fixed for the life of the
   * binding.
   */
  protected ActivityInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inviteListRecycle, SmartRefreshLayout inviteRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteListRecycle = inviteListRecycle;
    this.inviteRefresh = inviteRefresh;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteListBinding>inflateInternal(inflater, R.layout.activity_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller has to add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityInviteListBinding>inflateInternal(inflater, R.layout.activity_invite_list, null, false, component);
  }

  @NonNull
  public static ActivityInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_invite_list, the layout id
    // passed to bind.
    return (ActivityInviteListBinding)bind(component, view, R.layout.activity_invite_list);
  }
}
