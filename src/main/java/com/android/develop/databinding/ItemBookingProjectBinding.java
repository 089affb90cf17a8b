/*
 * Maps a row layout holding a LinearLayout and a TextView to typed fields, and carries one
 * BookingProject with them. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_booking_project, which return the concrete binding.
 * ItemBookingProjectBindingImpl's constructor fills the two fields once, so they stay fixed for
 * the binding's life. getItem reads back whatever setItem last stored.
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

import com.android.develop.R;
import com.android.develop.model.BookingProject;

/**
 * Gives field access to the views of R.layout.item_booking_project and holds the BookingProject
 * item for this row. A subclass supplies setItem.
 */
public abstract class ItemBookingProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout projectLv;

  @NonNull
  public final TextView projectTv;

  /**
   * Written by the subclass's setItem; null until one is set.
   */
  @Bindable
  protected BookingProject mItem;

  /**
   * Parameters come sorted by view name. ItemBookingProjectBindingImpl passes slots 1 and 2 of its
   * mapped array and a local field count of 0, so no observable is watched.
   */
  protected ItemBookingProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout projectLv,
      TextView projectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectLv = projectLv;
    this.projectTv = projectTv;
  }

  public abstract void setItem(@Nullable BookingProject item);

  @Nullable
  public BookingProject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBookingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called. With attachToRoot false, root only supplies
    // layout params and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingProjectBinding>inflateInternal(inflater, R.layout.item_booking_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemBookingProjectBinding>inflateInternal(inflater, R.layout.item_booking_project, null, false, component);
  }

  public static ItemBookingProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_booking_project layout.
    return (ItemBookingProjectBinding)bind(component, view, R.layout.item_booking_project);
  }
}
