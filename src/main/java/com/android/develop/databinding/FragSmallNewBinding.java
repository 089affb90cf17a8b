/*
 * Binding for the frag_small_new layout that exposes its SmartRefreshLayout and ViewPager2 as
 * final fields plus an optional SmallNewViewModel. The static inflate and bind overloads all pass
 * the frag_small_new layout id to ViewDataBinding, so the returned object is typed for this
 * layout, while a subclass implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.android.develop.R;
import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragSmallNewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smallNewRefresh;

  @NonNull
  public final ViewPager2 smallNewViewPager;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected SmallNewViewModel mViewModel;

  /**
   * Stores the two views in parameter order; the caller must supply them already found in the
   * hierarchy.
   */
  protected FragSmallNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smallNewRefresh, ViewPager2 smallNewViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallNewRefresh = smallNewRefresh;
    this.smallNewViewPager = smallNewViewPager;
  }

  public abstract void setViewModel(@Nullable SmallNewViewModel viewModel);

  @Nullable
  public SmallNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSmallNewBinding>inflateInternal(inflater, R.layout.frag_small_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view detached.
   */
  @NonNull
  public static FragSmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSmallNewBinding>inflateInternal(inflater, R.layout.frag_small_new, null, false, component);
  }

  /**
   * Attaches to an existing frag_small_new root instead of inflating a new one.
   */
  public static FragSmallNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSmallNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSmallNewBinding)bind(component, view, R.layout.frag_small_new);
  }
}
