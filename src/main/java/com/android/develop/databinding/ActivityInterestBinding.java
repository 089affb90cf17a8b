/*
 * Gives typed access to the three id-bearing views of activity_interest, namely two text views and
 * a RecyclerView, and holds the AccountViewModel variable. An instance comes from an inflate
 * overload, which inflates R.layout.activity_interest and lets the library build the concrete
 * subclass, or from bind on a view already inflated from that layout. The subclass fills the final
 * fields through the protected constructor and implements setViewModel. getViewModel returns the
 * last stored value, and null until one is set.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.AccountViewModel;

/**
 * Holds the views of activity_interest (the interest groups with the skip and confirm buttons) and its viewModel variable (AccountViewModel).
 */
public abstract class ActivityInterestBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the character order of their names. The two TextView
   * parameters are interchangeable to the compiler, so passing them in swapped positions wires
   * each field to the other view.
   */
  @NonNull
  public final TextView interestConfirmTv;

  @NonNull
  public final TextView interestJumpTv;

  @NonNull
  public final RecyclerView interestTypeRecycle;

  @Bindable
  protected AccountViewModel mViewModel;

  protected ActivityInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView interestConfirmTv,
      TextView interestJumpTv,
      RecyclerView interestTypeRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestConfirmTv = interestConfirmTv;
    this.interestJumpTv = interestJumpTv;
    this.interestTypeRecycle = interestTypeRecycle;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil. With attachToRoot true the inflated
    // layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, null, false, component);
  }

  public static ActivityInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated activity_interest (its tag is still layout/activity_interest_0).
    return (ActivityInterestBinding)bind(component, view, R.layout.activity_interest);
  }
}
