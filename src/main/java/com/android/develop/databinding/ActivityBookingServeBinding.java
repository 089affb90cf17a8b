/*
 * Declares the typed handle for the service-booking screen. It exposes twenty views as public
 * final fields: dealer rows with call and route actions, four input rows for city, mobile, name
 * and time, a project list, a code entry with its own code button and label, a vertical calendar
 * and a booking button. A love-car view model is held for a subclass to set. The constructor
 * stores each view once, and the static inflate and bind methods pass this screen's layout id to
 * the base class, supplying the default component when none is given.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.android.develop.ui.widget.SettingInputSubView;
import com.android.develop.ui.widget.calendar.VerticalCalendarView;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityBookingServeBinding extends ViewDataBinding {

    /**
     * Call and route are relative layouts that act as the dealer's two action areas.
     */
    @NonNull
    public final RelativeLayout bookDealerCall;
    @NonNull
    public final RelativeLayout bookDealerRoute;
    @NonNull
    public final ImageView bookingServeBg;
    /**
     * The booking button's type is UnDoubleClickButton.
     */
    @NonNull
    public final UnDoubleClickButton bookingTv;
    @NonNull
    public final TextView dealerLocalTv;
    /**
     * A constraint layout groups the dealer name and location texts.
     */
    @NonNull
    public final ConstraintLayout dealerMsgCv;
    @NonNull
    public final TextView dealerNameTv;
    @NonNull
    public final RelativeLayout dealerRv;
    @NonNull
    public final TextView dealerTv;
    /**
     * The code input is a plain edit text; its button is a text view, not the button type used for
     * booking.
     */
    @NonNull
    public final EditText descCodeInput;
    @NonNull
    public final TextView getCodeTv;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final View line;
    /**
     * This recycler's adapter is not set here; a caller must attach it.
     */
    @NonNull
    public final RecyclerView projectRecycleView;
    /**
     * The four input rows share one view type, so each is told apart only by its field.
     */
    @NonNull
    public final SettingInputSubView subCity;
    @NonNull
    public final SettingInputSubView subMobile;
    @NonNull
    public final SettingInputSubView subName;
    @NonNull
    public final SettingInputSubView subTime;
    /**
     * A text view labels the code area.
     */
    @NonNull
    public final TextView textCode;
    @NonNull
    public final VerticalCalendarView verticalCalendar;

    /**
     * Bindable gives the variable the id used by a subclass's setVariable; it starts null.
     */
    @Bindable
    protected LoveCarViewModel mViewModel;

    /**
     * A subclass must pass the views in exactly this parameter order, which is alphabetical by
     * field name.
     */
    protected ActivityBookingServeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bookDealerCall, RelativeLayout bookDealerRoute, ImageView bookingServeBg
        , UnDoubleClickButton bookingTv, TextView dealerLocalTv, ConstraintLayout dealerMsgCv
        , TextView dealerNameTv, RelativeLayout dealerRv, TextView dealerTv, EditText descCodeInput
        , TextView getCodeTv, ImageView ivRightArrow, View line, RecyclerView projectRecycleView
        , SettingInputSubView subCity, SettingInputSubView subMobile, SettingInputSubView subName
        , SettingInputSubView subTime, TextView textCode, VerticalCalendarView verticalCalendar) {
        // The base class receives the observable-field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookDealerCall = bookDealerCall;
        this.bookDealerRoute = bookDealerRoute;
        this.bookingServeBg = bookingServeBg;
        this.bookingTv = bookingTv;
        this.dealerLocalTv = dealerLocalTv;
        this.dealerMsgCv = dealerMsgCv;
        this.dealerNameTv = dealerNameTv;
        this.dealerRv = dealerRv;
        this.dealerTv = dealerTv;
        this.descCodeInput = descCodeInput;
        this.getCodeTv = getCodeTv;
        this.ivRightArrow = ivRightArrow;
        this.line = line;
        this.projectRecycleView = projectRecycleView;
        this.subCity = subCity;
        this.subMobile = subMobile;
        this.subName = subName;
        this.subTime = subTime;
        this.textCode = textCode;
        this.verticalCalendar = verticalCalendar;
    }
    /**
     * Abstract, leaving the effect of setting the model to the concrete class.
     */
    public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);

    @Nullable
    public LoveCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBookingServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookingServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only gives layout parameters and the root stays
        // detached.
        return ViewDataBinding.<ActivityBookingServeBinding>inflateInternal(inflater, R.layout.activity_booking_serve, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookingServeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookingServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the root is inflated without parent layout parameters.
        return ViewDataBinding.<ActivityBookingServeBinding>inflateInternal(inflater, R.layout.activity_booking_serve, null, false, component);
    }
    @NonNull
    public static ActivityBookingServeBinding bind(@NonNull View view) {
        // Defaults the component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBookingServeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id passed is this screen's own.
        return (ActivityBookingServeBinding)bind(component, view, R.layout.activity_booking_serve);
    }
}
