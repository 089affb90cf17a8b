/*
 * Declares the typed binding for R.layout.activity_rescue, exposing three views (a call row, a
 * list and its pull-to-refresh container) and a bindable view model. Static inflate and bind
 * methods either use the default binding component or call into ViewDataBinding with the layout
 * id, which creates the concrete subclass that fills the fields. The protected constructor and the
 * abstract setter mean instances come only from these factories.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.LoveCarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRescueBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout callMobileRv;
    @NonNull
    public final RecyclerView rescueRecycle;
    @NonNull
    public final SmartRefreshLayout rescueRefresh;
    /**
     * The subclass's setViewModel writes this field. getViewModel returns null until then.
     */
    @Bindable
    protected LoveCarViewModel mViewModel;

    /**
     * The views arrive already cast by the concrete binding.
     */
    protected ActivityRescueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout callMobileRv
        , RecyclerView rescueRecycle
        , SmartRefreshLayout rescueRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callMobileRv = callMobileRv;
        this.rescueRecycle = rescueRecycle;
        this.rescueRefresh = rescueRefresh;
    }
    public abstract void setViewModel(@Nullable LoveCarViewModel viewModel);
    @Nullable
    public LoveCarViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated root to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root view must be added to a hierarchy by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRescueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rescue, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload reaches this call, which builds the concrete binding for the
        // layout id.
        return (ActivityRescueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rescue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRescueBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRescueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding the library creates for this layout id, cast to this type.
        return (ActivityRescueBinding)bind(bindingComponent, view, R.layout.activity_rescue);
    }
}
