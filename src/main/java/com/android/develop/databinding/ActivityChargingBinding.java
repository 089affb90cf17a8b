/*
 * Declares typed handles to the views of the activity_charging layout, plus a LoveCarViewModel
 * variable, and provides static inflate and bind entry points. Each handle is final and is set
 * exactly once in the protected constructor, from views that a subclass has located and cast. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding's helpers with R.layout.activity_charging.
 * setViewModel is abstract, while getViewModel returns the protected field that a subclass
 * assigns.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public abstract class ActivityChargingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bgCarCharge;
    @NonNull
    public final android.widget.ImageView bgRoll;
    @NonNull
    public final android.widget.ImageView bgRollForground;
    @NonNull
    public final android.widget.ImageView bgRollForgroundBg;
    @NonNull
    public final android.widget.FrameLayout carChargingFrame;
    @NonNull
    public final android.widget.RelativeLayout chargeInfoFrame;
    @NonNull
    public final android.widget.RelativeLayout chargeProgressFrame;
    @NonNull
    public final android.widget.TextView chargeTip;
    @NonNull
    public final android.widget.ImageView chargingCheck;
    @NonNull
    public final android.widget.Button idEndCharge;
    /**
     * Uses the custom CircleRangeView type, so whatever view the subclass passes in this position
     * must be that class.
     */
    @NonNull
    public final com.android.develop.ui.widget.CircleRangeView progress;
    @NonNull
    public final android.widget.TextView progressTextTip;
    @NonNull
    public final android.widget.TextView progressTv;
    @Bindable
    protected com.android.develop.request.viewmodel.LoveCarViewModel mViewModel;

    /**
     * The parameter order is the contract with the subclass, which passes its cast views in
     * exactly this sequence. Four parameters in a row are ImageViews, so reordering them still
     * compiles but silently swaps the views.
     */
    protected ActivityChargingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgCarCharge
        , android.widget.ImageView bgRoll
        , android.widget.ImageView bgRollForground
        , android.widget.ImageView bgRollForgroundBg
        , android.widget.FrameLayout carChargingFrame
        , android.widget.RelativeLayout chargeInfoFrame
        , android.widget.RelativeLayout chargeProgressFrame
        , android.widget.TextView chargeTip
        , android.widget.ImageView chargingCheck
        , android.widget.Button idEndCharge
        , com.android.develop.ui.widget.CircleRangeView progress
        , android.widget.TextView progressTextTip
        , android.widget.TextView progressTv
    ) {
        // The local field count tells ViewDataBinding how many observable fields to track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCarCharge = bgCarCharge;
        this.bgRoll = bgRoll;
        this.bgRollForground = bgRollForground;
        this.bgRollForgroundBg = bgRollForgroundBg;
        this.carChargingFrame = carChargingFrame;
        this.chargeInfoFrame = chargeInfoFrame;
        this.chargeProgressFrame = chargeProgressFrame;
        this.chargeTip = chargeTip;
        this.chargingCheck = chargingCheck;
        this.idEndCharge = idEndCharge;
        this.progress = progress;
        this.progressTextTip = progressTextTip;
        this.progressTv = progressTv;
    }

    /**
     * Abstract here, so each subclass decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.android.develop.request.viewmodel.LoveCarViewModel viewModel);

    @Nullable
    public com.android.develop.request.viewmodel.LoveCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChargingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. A null root with
        // attachToRoot true has nothing to attach to, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_charging and returns the binding for that
        // layout, typed here by the explicit generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityChargingBinding>inflateInternal(inflater, R.layout.activity_charging, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChargingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The overload with no parent inflates a detached view, the same as passing a null root
        // and attachToRoot false below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag mean the caller must add the returned root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityChargingBinding>inflateInternal(inflater, R.layout.activity_charging, null, false, component);
    }
    @NonNull
    public static ActivityChargingBinding bind(@NonNull android.view.View view) {
        // Use this for a view that was already inflated from activity_charging, rather than
        // inflating it again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding's bind returns a general binding type, so the cast narrows it to this
        // class using the layout id given.
        return (ActivityChargingBinding)bind(component, view, R.layout.activity_charging);
    }
}
