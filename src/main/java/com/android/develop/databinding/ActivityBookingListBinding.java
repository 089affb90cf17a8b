/*
 * Declares the typed handle for the booking-list screen: a recycler for the entries, a
 * pull-to-refresh container and a title text. All three are stored once by the constructor as
 * public final fields. A small-new view model is held for a subclass to set. Static inflate and
 * bind methods hand this screen's layout id to the base class, using the default component unless
 * the caller passes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBookingListBinding extends ViewDataBinding {

    /**
     * The list's adapter and layout manager are not set here; callers must attach them to this
     * field.
     */
    @NonNull
    public final RecyclerView bookingListRecycle;
    /**
     * The refresh container holds the list, and callers attach its refresh listeners themselves.
     */
    @NonNull
    public final SmartRefreshLayout bookingRefresh;
    @NonNull
    public final TextView titleTv;

    /**
     * Bindable gives the variable the id that a subclass's setVariable matches; it is null until
     * set.
     */
    @Bindable
    protected SmallNewViewModel mViewModel;

    /**
     * The three views must be passed in list, refresh, title order, which is the order of the
     * parameters.
     */
    protected ActivityBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView bookingListRecycle, SmartRefreshLayout bookingRefresh, TextView titleTv) {
        // Tells the base class how many observable fields to watch before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingListRecycle = bookingListRecycle;
        this.bookingRefresh = bookingRefresh;
        this.titleTv = titleTv;
    }
    /**
     * Abstract, so the concrete class decides whether setting the model triggers anything.
     */
    public abstract void setViewModel(@Nullable SmallNewViewModel viewModel);

    @Nullable
    public SmallNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers can skip it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout parameters and the root is left
        // unattached.
        return ViewDataBinding.<ActivityBookingListBinding>inflateInternal(inflater, R.layout.activity_booking_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the root gets no parent-derived layout parameters.
        return ViewDataBinding.<ActivityBookingListBinding>inflateInternal(inflater, R.layout.activity_booking_list, null, false, component);
    }
    @NonNull
    public static ActivityBookingListBinding bind(@NonNull View view) {
        // Defaults the component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBookingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because this screen's layout id is fixed in the call.
        return (ActivityBookingListBinding)bind(component, view, R.layout.activity_booking_list);
    }
}
