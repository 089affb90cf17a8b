/*
 * Declares the views of fragment_member that code can reach (the add button, the member list and
 * its refresh layout), plus the viewModel variable, and offers static factories. The inflate
 * overloads build R.layout.fragment_member through the data binding library, optionally against a
 * parent; the bind overloads wrap an already inflated root. FragmentMemberBindingImpl supplies the
 * views to the constructor and implements setViewModel.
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
import com.android.develop.request.viewmodel.MemberViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

/**
 * Holds the views of fragment_member (one list of members with its refresh layout and add button) and its viewModel variable (MemberViewModel).
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final UnDoubleClickButton addMemberTv;

  @NonNull
  public final RecyclerView memberRecycle;

  @NonNull
  public final SmartRefreshLayout memberRefresh;

  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the view arguments
   * are stored exactly as given.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnDoubleClickButton addMemberTv,
      RecyclerView memberRecycle,
      SmartRefreshLayout memberRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberTv = addMemberTv;
    this.memberRecycle = memberRecycle;
    this.memberRefresh = memberRefresh;
  }

  /**
   * The subclass implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  /**
   * Returns null until a viewModel has been set.
   */
  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the created root view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the layout params are not derived from any parent.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated fragment_member (its tag is still layout/fragment_member_0).
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
