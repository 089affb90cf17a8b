/*
 * Binding for the frag_small_new_top layout, exposing seven views, namely a Banner, a
 * ConstraintLayout container, an arrow image and four text views, plus a SmallNewViewModel slot.
 * Callers obtain an instance through the static inflate overloads, which inflate
 * frag_small_new_top, or through bind on an existing root; both routes end in ViewDataBinding with
 * this layout's id.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.youth.banner.Banner;

public abstract class FragSmallNewTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView blindBoxTv;

  @NonNull
  public final ConstraintLayout boxAndDetailLv;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final TextView knowDetailTv;

  @NonNull
  public final Banner newBanner;

  @NonNull
  public final TextView paramConfigTv;

  @NonNull
  public final ImageView smallNewArrow;

  /**
   * Same model type as the other two small-new bindings; null until a subclass's setViewModel
   * stores it.
   */
  @Bindable
  protected SmallNewViewModel mViewModel;

  /**
   * The four TextView parameters are assigned by position, so the caller's argument order decides
   * which field gets which view.
   */
  protected FragSmallNewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blindBoxTv, ConstraintLayout boxAndDetailLv, TextView experienceTv,
      TextView knowDetailTv, Banner newBanner, TextView paramConfigTv, ImageView smallNewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blindBoxTv = blindBoxTv;
    this.boxAndDetailLv = boxAndDetailLv;
    this.experienceTv = experienceTv;
    this.knowDetailTv = knowDetailTv;
    this.newBanner = newBanner;
    this.paramConfigTv = paramConfigTv;
    this.smallNewArrow = smallNewArrow;
  }

  public abstract void setViewModel(@Nullable SmallNewViewModel viewModel);

  @Nullable
  public SmallNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether root becomes the parent.
   */
  @NonNull
  public static FragSmallNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSmallNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSmallNewTopBinding>inflateInternal(inflater, R.layout.frag_small_new_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragSmallNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragSmallNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSmallNewTopBinding>inflateInternal(inflater, R.layout.frag_small_new_top, null, false, component);
  }

  public static FragSmallNewTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSmallNewTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the frag_small_new_top layout id and casts it to this
    // type.
    return (FragSmallNewTopBinding)bind(component, view, R.layout.frag_small_new_top);
  }
}
