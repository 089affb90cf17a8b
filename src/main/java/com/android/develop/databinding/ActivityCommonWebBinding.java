/*
 * Exposes the single LinearLayout handle of the activity_common_web layout and a CommonViewModel
 * variable. It also provides static inflate and bind factories: the shorter overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding's helpers with R.layout.activity_common_web. setViewModel is abstract, and
 * getViewModel returns the protected field a subclass sets.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout webContainer;
    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected com.android.develop.request.viewmodel.CommonViewModel mViewModel;

    /**
     * webContainer is final and is set only here, from the view the subclass passes in.
     */
    protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout webContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = webContainer;
    }

    public abstract void setViewModel(@Nullable com.android.develop.request.viewmodel.CommonViewModel viewModel);

    @Nullable
    public com.android.develop.request.viewmodel.CommonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
        // attaches the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and the creation of the binding both go through inflateInternal for
        // R.layout.activity_common_web.
        return androidx.databinding.ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attachment returns a detached view tree.
        return androidx.databinding.ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
    }
    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonWebBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding's bind returns for this layout
        // id.
        return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
    }
}
