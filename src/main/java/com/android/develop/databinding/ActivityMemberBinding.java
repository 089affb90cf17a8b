/*
 * Binding base for the activity_member layout, exposing an add button, an empty-state group
 * (layout, image, text), a title, an XTabLayout and a ViewPager, together with a bindable
 * MemberViewModel. The constructor receives the resolved views and fixes each one in a final
 * field. The static inflate and bind methods all resolve to the activity_member resource. The
 * overloads without a component substitute DataBindingUtil's default. Subclasses implement
 * setViewModel, which writes the protected field that getViewModel returns.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.develop.R;
import com.android.develop.request.viewmodel.MemberViewModel;
import com.androidkun.xtablayout.XTabLayout;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final UnDoubleClickButton addMemberTv;

  @NonNull
  public final ImageView emptyMemberIV;

  /**
   * The container for the empty-state image and text, held separately from them so that the group
   * as a whole can be referenced.
   */
  @NonNull
  public final LinearLayout emptyMemberLv;

  @NonNull
  public final TextView emptyMemberTV;

  /**
   * Held beside memberViewPager; pairing the two, if wanted, is up to the code using this binding.
   */
  @NonNull
  public final XTabLayout memberTab;

  @NonNull
  public final TextView memberTitleTv;

  @NonNull
  public final ViewPager memberViewPager;

  /**
   * Typed as MemberViewModel rather than CommonViewModel; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * Argument order matches the field declarations; a subclass that swaps two same-typed views,
   * such as the two TextViews, would silently bind them into the wrong fields.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnDoubleClickButton addMemberTv, ImageView emptyMemberIV, LinearLayout emptyMemberLv,
      TextView emptyMemberTV, XTabLayout memberTab, TextView memberTitleTv,
      ViewPager memberViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberTv = addMemberTv;
    this.emptyMemberIV = emptyMemberIV;
    this.emptyMemberLv = emptyMemberLv;
    this.emptyMemberTV = emptyMemberTV;
    this.memberTab = memberTab;
    this.memberTitleTv = memberTitleTv;
    this.memberViewPager = memberViewPager;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller receives a detached root to place itself.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_member, the layout id passed to bind.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
