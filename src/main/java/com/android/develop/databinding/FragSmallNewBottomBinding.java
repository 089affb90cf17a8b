/*
 * Binding for the frag_small_new_bottom layout: eight views, among them a RecyclerView, a Banner
 * and the text and image views of the examination and finance sections, are exposed as final
 * fields, and a SmallNewViewModel can be attached. Inflation and binding go through the static
 * overloads, which resolve to ViewDataBinding with this layout's id; the subclass decides what
 * setViewModel does. FragSmallNewBinding and FragSmallNewTopBinding take the same model type, so
 * one instance can be set on all three.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.youth.banner.Banner;

public abstract class FragSmallNewBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView centerRecycle;

  @NonNull
  public final View commonTopSpace;

  @NonNull
  public final RelativeLayout examinationCenterLayout;

  @NonNull
  public final RelativeLayout examinationCenterLv;

  @NonNull
  public final ImageView financeCalculateIv;

  @NonNull
  public final TextView financeCalculateTv;

  @NonNull
  public final TextView moreDealerIv;

  @NonNull
  public final Banner storeBanner;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected SmallNewViewModel mViewModel;

  /**
   * Views arrive resolved and are assigned in parameter order; swapping two arguments of the same
   * type, such as the two RelativeLayouts, would still compile but bind the wrong views.
   */
  protected FragSmallNewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView centerRecycle, View commonTopSpace, RelativeLayout examinationCenterLayout,
      RelativeLayout examinationCenterLv, ImageView financeCalculateIv,
      TextView financeCalculateTv, TextView moreDealerIv, Banner storeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerRecycle = centerRecycle;
    this.commonTopSpace = commonTopSpace;
    this.examinationCenterLayout = examinationCenterLayout;
    this.examinationCenterLv = examinationCenterLv;
    this.financeCalculateIv = financeCalculateIv;
    this.financeCalculateTv = financeCalculateTv;
    this.moreDealerIv = moreDealerIv;
    this.storeBanner = storeBanner;
  }

  public abstract void setViewModel(@Nullable SmallNewViewModel viewModel);

  @Nullable
  public SmallNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSmallNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single path for rooted inflation, fixing the layout id to frag_small_new_bottom.
   */
  @NonNull
  @Deprecated
  public static FragSmallNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSmallNewBottomBinding>inflateInternal(inflater, R.layout.frag_small_new_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragSmallNewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and attachToRoot false: the result has no parent.
   */
  @NonNull
  @Deprecated
  public static FragSmallNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSmallNewBottomBinding>inflateInternal(inflater, R.layout.frag_small_new_bottom, null, false, component);
  }

  public static FragSmallNewBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSmallNewBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the frag_small_new_bottom layout id and casts it to this
    // type.
    return (FragSmallNewBottomBinding)bind(component, view, R.layout.frag_small_new_bottom);
  }
}
