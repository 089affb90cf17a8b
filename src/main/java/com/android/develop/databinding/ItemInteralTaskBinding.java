/*
 * Declares the binding type for the item_interal_task layout: five TextViews and one ImageView as
 * public final fields, and an IntegralTask item behind an abstract setter. Inflation and binding
 * both go through static factories that pass R.layout.item_interal_task to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default before delegating. The
 * constructor only stores the views it is given, so which widget lands in which field depends
 * entirely on the argument order chosen by the subclass.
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

public abstract class ItemInteralTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView integralCount;

  @NonNull
  public final TextView integralFinish;

  @NonNull
  public final TextView integralTaskCount;

  @NonNull
  public final TextView integralTaskDesc;

  @NonNull
  public final ImageView integralTaskIcon;

  @NonNull
  public final TextView integralTaskTitle;

  @Bindable
  protected IntegralTask mItem;

  /**
   * Six views are taken in this fixed order. A subclass that passes its casts in a different order
   * would leave the public fields pointing at the wrong widgets.
   */
  protected ItemInteralTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView integralCount, TextView integralFinish, TextView integralTaskCount,
      TextView integralTaskDesc, ImageView integralTaskIcon, TextView integralTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralCount = integralCount;
    this.integralFinish = integralFinish;
    this.integralTaskCount = integralTaskCount;
    this.integralTaskDesc = integralTaskDesc;
    this.integralTaskIcon = integralTaskIcon;
    this.integralTaskTitle = integralTaskTitle;
  }

  /**
   * Abstract: whether storing the item refreshes any of the six views depends on the implementing
   * class.
   */
  public abstract void setItem(@Nullable IntegralTask item);

  @Nullable
  public IntegralTask getItem() {
    // Returns the stored item, which is null until setItem stores one.
    return mItem;
  }

  @NonNull
  public static ItemInteralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, passing the parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_interal_task under root, adding the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemInteralTaskBinding>inflateInternal(inflater, R.layout.item_interal_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInteralTaskBinding>inflateInternal(inflater, R.layout.item_interal_task, null, false, component);
  }

  public static ItemInteralTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteralTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, casting the result to this type.
    return (ItemInteralTaskBinding)bind(component, view, R.layout.item_interal_task);
  }
}
