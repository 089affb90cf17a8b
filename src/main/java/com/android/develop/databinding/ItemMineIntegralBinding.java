/*
 * Gives typed access to the three views of item_mine_integral (two texts and an image) and to one
 * IntegralTask variable. Instances come from the static inflate and bind factories, which defer to
 * ViewDataBinding with R.layout.item_mine_integral; the generated subclass then supplies the
 * located views to the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.IntegralTask;

/**
 * Holds the views of item_mine_integral (a points task row) and its item variable (IntegralTask).
 */
public abstract class ItemMineIntegralBinding extends ViewDataBinding {
  @NonNull
  public final TextView minIntegralTaskCountTv;

  @NonNull
  public final TextView minIntegralTaskTv;

  @NonNull
  public final ImageView mineIntegralIv;

  @Bindable
  protected IntegralTask mItem;

  /**
   * Parameter order is count text, task text, image; the subclass must pass the views in this
   * order, not in layout order.
   */
  protected ItemMineIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView minIntegralTaskCountTv,
      TextView minIntegralTaskTv,
      ImageView mineIntegralIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minIntegralTaskCountTv = minIntegralTaskCountTv;
    this.minIntegralTaskTv = minIntegralTaskTv;
    this.mineIntegralIv = mineIntegralIv;
  }

  public abstract void setItem(@Nullable IntegralTask item);

  /**
   * Returns whatever setItem last stored, and null before any call.
   */
  @Nullable
  public IntegralTask getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters, and the returned binding's
   * root is not yet added to it.
   */
  @NonNull
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineIntegralBinding>inflateInternal(inflater, R.layout.item_mine_integral, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root itself.
   */
  @NonNull
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineIntegralBinding>inflateInternal(inflater, R.layout.item_mine_integral, null, false, component);
  }

  /**
   * Builds a binding over views that were already inflated elsewhere instead of inflating new
   * ones.
   */
  public static ItemMineIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_mine_integral (its tag is still layout/item_mine_integral_0).
    return (ItemMineIntegralBinding)bind(component, view, R.layout.item_mine_integral);
  }
}
