/*
 * Exposes three view handles of the activity_crop_video layout (a RelativeLayout, a TextureView
 * and a VideoCutLayout), plus a PublishViewModel variable, and provides static inflate and bind
 * factories. The handles are final and are set once in the protected constructor from views
 * supplied by a subclass. The overloads without a component use DataBindingUtil's default
 * component and forward to deprecated overloads that call ViewDataBinding's helpers with
 * R.layout.activity_crop_video. setViewModel is abstract.
 */
package com.android.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;

public abstract class ActivityCropVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlVideo;
    /**
     * A plain TextureView handle. Any surface setup is left to the code that uses this binding.
     */
    @NonNull
    public final android.view.TextureView textureView;
    /**
     * Uses the custom VideoCutLayout type, so the view passed in this position must be that class.
     */
    @NonNull
    public final com.android.develop.ui.widget.videocut.VideoCutLayout videoCutLayout;
    /**
     * It is null until a subclass stores a model, so getViewModel can return null.
     */
    @Bindable
    protected com.android.develop.request.viewmodel.PublishViewModel mViewModel;

    /**
     * Each parameter has a different type, so passing the views in the wrong order fails to
     * compile instead of silently swapping them.
     */
    protected ActivityCropVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlVideo
        , android.view.TextureView textureView
        , com.android.develop.ui.widget.videocut.VideoCutLayout videoCutLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlVideo = rlVideo;
        this.textureView = textureView;
        this.videoCutLayout = videoCutLayout;
    }

    public abstract void setViewModel(@Nullable com.android.develop.request.viewmodel.PublishViewModel viewModel);

    @Nullable
    public com.android.develop.request.viewmodel.PublishViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCropVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCropVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_crop_video and returns its binding, typed
        // here by the generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityCropVideoBinding>inflateInternal(inflater, R.layout.activity_crop_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCropVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCropVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attachment, the caller receives a detached view tree.
        return androidx.databinding.ViewDataBinding.<ActivityCropVideoBinding>inflateInternal(inflater, R.layout.activity_crop_video, null, false, component);
    }
    @NonNull
    public static ActivityCropVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCropVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Narrows the general binding that ViewDataBinding's bind returns for this layout id on an
        // already inflated view.
        return (ActivityCropVideoBinding)bind(component, view, R.layout.activity_crop_video);
    }
}
