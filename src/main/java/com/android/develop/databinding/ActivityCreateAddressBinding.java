/*
 * Declares typed handles for the views of activity_create_address, plus an AddressViewModel
 * variable, and provides static inflate and bind factories. The nine final view fields are filled
 * once in the protected constructor, in a fixed parameter order that the subclass must match when
 * it passes its cast views. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding's helpers with R.layout.activity_create_address. setViewModel is abstract, and
 * getViewModel returns the protected field.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public abstract class ActivityCreateAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressSaveTv;
    @NonNull
    public final android.widget.TextView addressText;
    /**
     * Typed as SettingView, while the two contact fields below are SettingInputView, so the view
     * the subclass passes here must be cast to the matching class.
     */
    @NonNull
    public final com.android.develop.ui.widget.SettingView contactAreaTv;
    @NonNull
    public final com.android.develop.ui.widget.SettingInputView contactMobileTv;
    @NonNull
    public final com.android.develop.ui.widget.SettingInputView contactNameTv;
    @NonNull
    public final android.widget.TextView contentCountTv;
    @NonNull
    public final android.widget.ImageView defaultIv;
    @NonNull
    public final android.widget.TextView removeAddressTv;
    /**
     * The only EditText handle, so the street text typed by the user is read from this view.
     */
    @NonNull
    public final android.widget.EditText streetEv;
    /**
     * It is null until a subclass stores a model, so getViewModel may return null.
     */
    @Bindable
    protected com.android.develop.request.viewmodel.AddressViewModel mViewModel;

    /**
     * Four parameters are TextViews (addressSaveTv, addressText, contentCountTv, removeAddressTv),
     * and two are SettingInputViews. Swapping same-typed parameters compiles but connects the
     * wrong views, so this order must match the subclass's argument list.
     */
    protected ActivityCreateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressSaveTv
        , android.widget.TextView addressText
        , com.android.develop.ui.widget.SettingView contactAreaTv
        , com.android.develop.ui.widget.SettingInputView contactMobileTv
        , com.android.develop.ui.widget.SettingInputView contactNameTv
        , android.widget.TextView contentCountTv
        , android.widget.ImageView defaultIv
        , android.widget.TextView removeAddressTv
        , android.widget.EditText streetEv
    ) {
        // A local field count of zero here means ViewDataBinding tracks no observables for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressSaveTv = addressSaveTv;
        this.addressText = addressText;
        this.contactAreaTv = contactAreaTv;
        this.contactMobileTv = contactMobileTv;
        this.contactNameTv = contactNameTv;
        this.contentCountTv = contentCountTv;
        this.defaultIv = defaultIv;
        this.removeAddressTv = removeAddressTv;
        this.streetEv = streetEv;
    }

    public abstract void setViewModel(@Nullable com.android.develop.request.viewmodel.AddressViewModel viewModel);

    @Nullable
    public com.android.develop.request.viewmodel.AddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCreateAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component through, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_create_address and returns its binding, typed by the
        // explicit generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityCreateAddressBinding>inflateInternal(inflater, R.layout.activity_create_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag leave the returned view tree detached for the caller
        // to place.
        return androidx.databinding.ViewDataBinding.<ActivityCreateAddressBinding>inflateInternal(inflater, R.layout.activity_create_address, null, false, component);
    }
    @NonNull
    public static ActivityCreateAddressBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from this layout, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateAddressBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding's general result to this binding type for the given
        // layout id.
        return (ActivityCreateAddressBinding)bind(component, view, R.layout.activity_create_address);
    }
}
