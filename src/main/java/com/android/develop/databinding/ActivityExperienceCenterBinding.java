/*
 * Declares the typed binding for the experience-center layout. It exposes two text views, a filter
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a TextView named text, plus a bindable
 * SmallNewViewModel. Callers create it through the inflate overloads or attach it to an existing
 * view through bind, and every path ends in ViewDataBinding with
 * R.layout.activity_experience_center. The view references are final and set once in the
 * constructor, so they never change for the life of the binding.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExperienceCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerCityTv;

  @NonNull
  public final RecyclerView centerRecycle;

  @NonNull
  public final SmartRefreshLayout centerRefresh;

  @NonNull
  public final TextView centerTypeTv;

  @NonNull
  public final LinearLayout filterTabLv;

  @NonNull
  public final TextView text;

  /**
   * Holds whatever model was last given to setViewModel; it is null before that.
   */
  @Bindable
  protected SmallNewViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not layout order, so the implementation reorders
   * its slots to match them.
   */
  protected ActivityExperienceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerCityTv, RecyclerView centerRecycle,
      SmartRefreshLayout centerRefresh, TextView centerTypeTv, LinearLayout filterTabLv,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerCityTv = centerCityTv;
    this.centerRecycle = centerRecycle;
    this.centerRefresh = centerRefresh;
    this.centerTypeTv = centerTypeTv;
    this.filterTabLv = filterTabLv;
    this.text = text;
  }

  /**
   * The subclass implements this setter; calling it is how a model reaches mViewModel.
   */
  public abstract void setViewModel(@Nullable SmallNewViewModel viewModel);

  @Nullable
  public SmallNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExperienceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExperienceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_experience_center into a new binding; when attachToRoot is false,
    // root is used only for layout parameters.
    return ViewDataBinding.<ActivityExperienceCenterBinding>inflateInternal(inflater, R.layout.activity_experience_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExperienceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExperienceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivityExperienceCenterBinding>inflateInternal(inflater, R.layout.activity_experience_center, null, false, component);
  }

  public static ActivityExperienceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExperienceCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_experience_center.
    return (ActivityExperienceCenterBinding)bind(component, view, R.layout.activity_experience_center);
  }
}
