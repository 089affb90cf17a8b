/*
 * Declares ten TextView fields and the Invite item of the item_invite layout, with static methods
 * that inflate it or bind an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding with
 * R.layout.item_invite, which returns the concrete subclass; that subclass supplies the views
 * through the protected constructor and implements setItem.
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
import com.android.develop.request.bean.Invite;

/**
 * Holds the views of item_invite (an invitation record) and its item variable (Invite).
 */
public abstract class ItemInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookCityTv;

  @NonNull
  public final TextView bookDealerTv;

  @NonNull
  public final TextView bookMobileTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookTimeTv;

  @NonNull
  public final TextView bookTitleTv;

  @NonNull
  public final TextView nearCallTv;

  @NonNull
  public final TextView nearRouteTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView registerTimeTv;

  @Bindable
  protected Invite mItem;

  /**
   * Ten TextViews in alphabetical order of id. Because all share one type, a swapped argument in
   * the subclass still compiles and gives a field the wrong view.
   */
  protected ItemInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookCityTv,
      TextView bookDealerTv,
      TextView bookMobileTv,
      TextView bookNameTv,
      TextView bookTimeTv,
      TextView bookTitleTv,
      TextView nearCallTv,
      TextView nearRouteTv,
      TextView orderTimeTv,
      TextView registerTimeTv) {
    // _localFieldCount is how many observable fields the binding watches; ItemInviteBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCityTv = bookCityTv;
    this.bookDealerTv = bookDealerTv;
    this.bookMobileTv = bookMobileTv;
    this.bookNameTv = bookNameTv;
    this.bookTimeTv = bookTimeTv;
    this.bookTitleTv = bookTitleTv;
    this.nearCallTv = nearCallTv;
    this.nearRouteTv = nearRouteTv;
    this.orderTimeTv = orderTimeTv;
    this.registerTimeTv = registerTimeTv;
  }

  public abstract void setItem(@Nullable Invite item);

  @Nullable
  public Invite getItem() {
    // Returns what setItem last stored, or null.
    return mItem;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteBinding>inflateInternal(inflater, R.layout.item_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ItemInviteBinding>inflateInternal(inflater, R.layout.item_invite, null, false, component);
  }

  public static ItemInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_invite (its tag is still layout/item_invite_0).
    return (ItemInviteBinding)bind(component, view, R.layout.item_invite);
  }
}
