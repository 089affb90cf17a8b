/*
 * Declares the typed binding for R.layout.activity_select_dealer. It exposes fourteen views as
 * public final fields (a map, a location button, a nearby-item card with text rows, an expandable
 * bottom panel and a list) and a bindable view model. Static inflate and bind methods either fetch
 * the default binding component and delegate, or call ViewDataBinding with the layout id. That
 * call creates the concrete subclass, which casts each view and passes it to the protected
 * constructor. Callers cannot construct the class directly, and the subclass must supply
 * setViewModel.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.android.develop.request.viewmodel.SmallNewViewModel;
import com.baidu.mapapi.map.TextureMapView;

public abstract class ActivitySelectDealerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomDealerLv;
    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final RelativeLayout currentLocal;
    @NonNull
    public final LinearLayout expandRv;
    @NonNull
    public final TextView lookMore;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TextView nearCallTv;
    @NonNull
    public final ConstraintLayout nearDealerLayout;
    @NonNull
    public final TextView nearDealerTypeTv;
    @NonNull
    public final TextView nearDesc;
    @NonNull
    public final TextView nearDistanceTv;
    @NonNull
    public final RecyclerView nearRecycle;
    @NonNull
    public final TextView nearRouteTv;
    @NonNull
    public final TextView nearTitleTv;
    /**
     * Set only by the subclass's setViewModel. getViewModel returns null before that.
     */
    @Bindable
    protected SmallNewViewModel mViewModel;

    /**
     * Parameters come in alphabetical field order. The concrete binding passes already cast views
     * in exactly this order, so adding or renaming a field changes both constructors.
     */
    protected ActivitySelectDealerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomDealerLv
        , View bottomLine
        , RelativeLayout currentLocal
        , LinearLayout expandRv
        , TextView lookMore
        , TextureMapView mapView
        , TextView nearCallTv
        , ConstraintLayout nearDealerLayout
        , TextView nearDealerTypeTv
        , TextView nearDesc
        , TextView nearDistanceTv
        , RecyclerView nearRecycle
        , TextView nearRouteTv
        , TextView nearTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDealerLv = bottomDealerLv;
        this.bottomLine = bottomLine;
        this.currentLocal = currentLocal;
        this.expandRv = expandRv;
        this.lookMore = lookMore;
        this.mapView = mapView;
        this.nearCallTv = nearCallTv;
        this.nearDealerLayout = nearDealerLayout;
        this.nearDealerTypeTv = nearDealerTypeTv;
        this.nearDesc = nearDesc;
        this.nearDistanceTv = nearDistanceTv;
        this.nearRecycle = nearRecycle;
        this.nearRouteTv = nearRouteTv;
        this.nearTitleTv = nearTitleTv;
    }
    public abstract void setViewModel(@Nullable SmallNewViewModel viewModel);
    @Nullable
    public SmallNewViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySelectDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the new layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDealerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySelectDealerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_dealer, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here. The library builds the concrete binding that matches the
        // layout id.
        return (ActivitySelectDealerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_dealer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectDealerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDealerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the concrete class for the given view.
        return (ActivitySelectDealerBinding)bind(bindingComponent, view, R.layout.activity_select_dealer);
    }
}
