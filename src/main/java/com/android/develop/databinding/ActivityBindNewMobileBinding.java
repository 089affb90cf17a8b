/*
 * Declares the typed handle for the new-mobile screen: a public edit text and a button, fixed at
 * construction, plus an account view model that a subclass sets. All the static inflate and bind
 * methods lead to the base class. They differ only in parent, attachment and component, and the
 * overloads without a component pass the library's default one.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.AccountViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityBindNewMobileBinding extends ViewDataBinding {

    @NonNull
    public final UnDoubleClickButton getCodeTv;
    @NonNull
    public final EditText inputNewMobile;

    /**
     * Bindable, so the variable gets the id that the subclass's setVariable dispatches on;
     * getViewModel reads it back and may return null.
     */
    @Bindable
    protected AccountViewModel mViewModel;

    protected ActivityBindNewMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UnDoubleClickButton getCodeTv, EditText inputNewMobile) {
        // The count tells the base class how many observable fields to track; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeTv = getCodeTv;
        this.inputNewMobile = inputNewMobile;
    }
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindNewMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindNewMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return ViewDataBinding.<ActivityBindNewMobileBinding>inflateInternal(inflater, R.layout.activity_bind_new_mobile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindNewMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment give a detached tree whose root has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityBindNewMobileBinding>inflateInternal(inflater, R.layout.activity_bind_new_mobile, null, false, component);
    }
    @NonNull
    public static ActivityBindNewMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBindNewMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is this screen's own layout.
        return (ActivityBindNewMobileBinding)bind(component, view, R.layout.activity_bind_new_mobile);
    }
}
