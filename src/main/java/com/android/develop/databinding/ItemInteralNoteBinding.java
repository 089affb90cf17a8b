/*
 * Declares the binding type for the item_interal_note layout, exposing three TextViews as public
 * final fields and holding an Integral item. The static inflate and bind factories all resolve to
 * R.layout.item_interal_note. The overloads without a component fetch the default from
 * DataBindingUtil and delegate to the deprecated overloads that take it. setItem is abstract, so
 * whether and how the item reaches the TextViews depends on the implementing class.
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

import com.android.develop.R;
import com.android.develop.request.bean.Integral;

public abstract class ItemInteralNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView integralCount;

  @NonNull
  public final TextView integralTime;

  @NonNull
  public final TextView integralTitle;

  @Bindable
  protected Integral mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ItemInteralNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView integralCount, TextView integralTime, TextView integralTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralCount = integralCount;
    this.integralTime = integralTime;
    this.integralTitle = integralTitle;
  }

  public abstract void setItem(@Nullable Integral item);

  @Nullable
  public Integral getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInteralNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteralNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemInteralNoteBinding>inflateInternal(inflater, R.layout.item_interal_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteralNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteralNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemInteralNoteBinding>inflateInternal(inflater, R.layout.item_interal_note, null, false, component);
  }

  public static ItemInteralNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteralNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_interal_note view and casts the result to this type.
    return (ItemInteralNoteBinding)bind(component, view, R.layout.item_interal_note);
  }
}
