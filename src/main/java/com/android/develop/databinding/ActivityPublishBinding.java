/*
 * Declares the typed binding for R.layout.activity_publish: ten views with ids as public final
 * fields, plus a bindable view model. Static inflate and bind methods either fetch the default
 * binding component and delegate, or ask ViewDataBinding to build the concrete subclass, which
 * casts the views and passes them to the protected constructor. Callers get instances only through
 * these factories, and the subclass supplies setViewModel.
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
import com.android.develop.request.viewmodel.PublishViewModel;
import com.android.develop.ui.widget.ZPileLayout;

public abstract class ActivityPublishBinding extends ViewDataBinding {
    @NonNull
    public final ZPileLayout hotTopicZv;
    @NonNull
    public final EditText inputContent;
    @NonNull
    public final TextView inputCountTv;
    @NonNull
    public final RecyclerView recycleImgs;
    @NonNull
    public final ImageView removeTopicIv;
    @NonNull
    public final ImageView selectTopicIv;
    @NonNull
    public final RelativeLayout selectTopicLv;
    @NonNull
    public final ConstraintLayout topicCv;
    @NonNull
    public final TextView topicTitleText;
    @NonNull
    public final TextView topicTv;
    /**
     * Written by the subclass's setViewModel. It stays null, and so does getViewModel's result,
     * until a model is set.
     */
    @Bindable
    protected PublishViewModel mViewModel;

    /**
     * Every view arrives already cast by the subclass. _localFieldCount is the number of
     * observable fields the base class will track.
     */
    protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZPileLayout hotTopicZv
        , EditText inputContent
        , TextView inputCountTv
        , RecyclerView recycleImgs
        , ImageView removeTopicIv
        , ImageView selectTopicIv
        , RelativeLayout selectTopicLv
        , ConstraintLayout topicCv
        , TextView topicTitleText
        , TextView topicTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotTopicZv = hotTopicZv;
        this.inputContent = inputContent;
        this.inputCountTv = inputCountTv;
        this.recycleImgs = recycleImgs;
        this.removeTopicIv = removeTopicIv;
        this.selectTopicIv = selectTopicIv;
        this.selectTopicLv = selectTopicLv;
        this.topicCv = topicCv;
        this.topicTitleText = topicTitleText;
        this.topicTv = topicTv;
    }
    public abstract void setViewModel(@Nullable PublishViewModel viewModel);
    @Nullable
    public PublishViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All public inflate paths end here. The concrete class that is returned depends on the
        // layout id given.
        return (ActivityPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishBinding bind(@NonNull View view) {
        // Builds a binding around a view that was already inflated from this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the layout id so the library can choose the matching concrete binding class for the
        // view.
        return (ActivityPublishBinding)bind(bindingComponent, view, R.layout.activity_publish);
    }
}
