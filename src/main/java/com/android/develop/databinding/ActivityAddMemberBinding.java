/*
 * Declares the binding for activity_add_member, whose only bound state is a MemberViewModel.
 * setViewModel is abstract and filled in by the subclass that data binding creates, while
 * getViewModel returns the stored field, which is null until set.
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

import com.android.develop.R;
import com.android.develop.request.viewmodel.MemberViewModel;

/**
 * Holds the views of activity_add_member (the add-member page, which has no views of its own) and its viewModel variable (MemberViewModel).
 */
public abstract class ActivityAddMemberBinding extends ViewDataBinding {
  @Bindable
  protected MemberViewModel mViewModel;

  protected ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass only stores the value without writing it to any view, so setting it requests no
   * rebind.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent to let the root's layout_ attributes take effect; attachToRoot true also adds
    // the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, null, false, component);
  }

  public static ActivityAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through ViewDataBinding's static bind with the layout id, which looks up the binding
   * class registered for that id.
   */
  @Deprecated
  public static ActivityAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_add_member (its tag is still layout/activity_add_member_0).
    return (ActivityAddMemberBinding)bind(component, view, R.layout.activity_add_member);
  }
}
