/*
 * Gives typed access to the three views of the item_member layout and to one Member variable, and
 * creates instances either from a LayoutInflater or from a view that is already inflated. Each
 * factory path ends in ViewDataBinding's inflateInternal or bind with R.layout.item_member, which
 * builds the concrete subclass; that subclass then passes the located views into the protected
 * constructor. The overloads without a component only add DataBindingUtil's default component.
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
import com.android.develop.request.bean.Member;

/**
 * Holds the views of item_member (a member row) and its item variable (Member).
 */
public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView memberEditOrRemoveIv;

  @NonNull
  public final TextView memberMobile;

  @NonNull
  public final TextView memberNick;

  /**
   * Set only through the subclass's setItem; getItem returns null until then.
   */
  @Bindable
  protected Member mItem;

  /**
   * Views arrive in parameter order (edit icon, mobile, nick), and callers must match that order
   * whatever the order of the views in the layout.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView memberEditOrRemoveIv,
      TextView memberMobile,
      TextView memberNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberEditOrRemoveIv = memberEditOrRemoveIv;
    this.memberMobile = memberMobile;
    this.memberNick = memberNick;
  }

  public abstract void setItem(@Nullable Member item);

  @Nullable
  public Member getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freshly inflated item_member (its tag is still layout/item_member_0).
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
