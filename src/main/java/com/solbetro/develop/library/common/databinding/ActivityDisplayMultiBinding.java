/*
 * Typed handle over the activity_display_multi layout. It exposes that layout's ads LinearLayout
 * and its ViewPager2 as final fields, and it carries one bindable DisplayViewModel. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that same layout id. The
 * shorter overloads only add DataBindingUtil's default component. The abstract setViewModel is
 * left to a concrete subclass, which turns the model into view state.
 */
package com.solbetro.develop.library.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solbetro.develop.library.common.R;
import com.solbetro.develop.library.common.ui.display.DisplayViewModel;

public abstract class ActivityDisplayMultiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final ViewPager2 displayViewPager;

  @Bindable
  protected DisplayViewModel mViewModel;

  protected ActivityDisplayMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsContainer, ViewPager2 displayViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.displayViewPager = displayViewPager;
  }

  public abstract void setViewModel(@Nullable DisplayViewModel viewModel);

  @Nullable
  public DisplayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDisplayMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated view, not for root. With attachToRoot false, root
    // only lends its layout params.
    return ViewDataBinding.<ActivityDisplayMultiBinding>inflateInternal(inflater, R.layout.activity_display_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityDisplayMultiBinding>inflateInternal(inflater, R.layout.activity_display_multi, null, false, component);
  }

  public static ActivityDisplayMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayMultiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisplayMultiBinding)bind(component, view, R.layout.activity_display_multi);
  }
}
