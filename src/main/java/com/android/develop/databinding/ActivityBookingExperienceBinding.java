/*
 * Declares the typed handle for the experience-booking screen. It exposes seventeen views as
 * public final fields: dealer rows with call and route actions, five input rows for name, mobile,
 * car, city and time, a vertical calendar, a booking button and decorative pieces. The constructor
 * receives each view once from a subclass and stores it, so the fields never change afterwards. A
 * small-new view model is held for the subclass to set. Static inflate and bind methods reach the
 * base class with this screen's layout id, using the default component unless one is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.android.develop.ui.widget.SettingInputSubView;
import com.android.develop.ui.widget.calendar.VerticalCalendarView;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityBookingExperienceBinding extends ViewDataBinding {

    /**
     * The two relative layouts are the dealer call and route actions, each reached by its own id.
     */
    @NonNull
    public final RelativeLayout bookDealerCall;
    @NonNull
    public final RelativeLayout bookDealerRoute;
    @NonNull
    public final ImageView bookingCarBg;
    /**
     * The booking button's type is UnDoubleClickButton rather than a plain button.
     */
    @NonNull
    public final UnDoubleClickButton bookingTv;
    @NonNull
    public final TextView dealerLocalTv;
    /**
     * Dealer details are a constraint layout holding the name and location texts.
     */
    @NonNull
    public final ConstraintLayout dealerMsgCv;
    @NonNull
    public final TextView dealerNameTv;
    @NonNull
    public final RelativeLayout dealerRv;
    @NonNull
    public final TextView dealerTv;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final View line;
    /**
     * The five input rows share one view type, so each one is told apart only by its field.
     */
    @NonNull
    public final SettingInputSubView subCar;
    @NonNull
    public final SettingInputSubView subCity;
    @NonNull
    public final SettingInputSubView subMobile;
    @NonNull
    public final SettingInputSubView subName;
    @NonNull
    public final SettingInputSubView subTime;
    /**
     * The calendar sits in the same layout as the input rows and dealer views.
     */
    @NonNull
    public final VerticalCalendarView verticalCalendar;

    /**
     * Bindable gives the variable the id the subclass dispatches on; it stays null until set.
     */
    @Bindable
    protected SmallNewViewModel mViewModel;

    /**
     * The parameter order here fixes the order in which a subclass must pass the views, whatever
     * their index in its bindings array.
     */
    protected ActivityBookingExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bookDealerCall, RelativeLayout bookDealerRoute, ImageView bookingCarBg
        , UnDoubleClickButton bookingTv, TextView dealerLocalTv, ConstraintLayout dealerMsgCv
        , TextView dealerNameTv, RelativeLayout dealerRv, TextView dealerTv, ImageView ivRightArrow
        , View line, SettingInputSubView subCar, SettingInputSubView subCity, SettingInputSubView subMobile
        , SettingInputSubView subName, SettingInputSubView subTime, VerticalCalendarView verticalCalendar) {
        // Passes the observable-field count to the base class before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookDealerCall = bookDealerCall;
        this.bookDealerRoute = bookDealerRoute;
        this.bookingCarBg = bookingCarBg;
        this.bookingTv = bookingTv;
        this.dealerLocalTv = dealerLocalTv;
        this.dealerMsgCv = dealerMsgCv;
        this.dealerNameTv = dealerNameTv;
        this.dealerRv = dealerRv;
        this.dealerTv = dealerTv;
        this.ivRightArrow = ivRightArrow;
        this.line = line;
        this.subCar = subCar;
        this.subCity = subCity;
        this.subMobile = subMobile;
        this.subName = subName;
        this.subTime = subTime;
        this.verticalCalendar = verticalCalendar;
    }
    /**
     * Left abstract so the concrete class decides what setting the model does.
     */
    public abstract void setViewModel(@Nullable SmallNewViewModel viewModel);

    @Nullable
    public SmallNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBookingExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers can ignore components.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookingExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Without attaching, the parent only provides layout parameters for the inflated root.
        return ViewDataBinding.<ActivityBookingExperienceBinding>inflateInternal(inflater, R.layout.activity_booking_experience, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookingExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the root is inflated without parent layout parameters.
        return ViewDataBinding.<ActivityBookingExperienceBinding>inflateInternal(inflater, R.layout.activity_booking_experience, null, false, component);
    }
    @NonNull
    public static ActivityBookingExperienceBinding bind(@NonNull View view) {
        // Defaults the component, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBookingExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is tied to this screen's layout id, which is fixed here.
        return (ActivityBookingExperienceBinding)bind(component, view, R.layout.activity_booking_experience);
    }
}
