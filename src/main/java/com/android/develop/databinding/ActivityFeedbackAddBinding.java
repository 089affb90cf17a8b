/*
 * Declares the typed binding for the feedback-entry layout. It exposes a submit button, two
 * RecyclerViews, two EditTexts, a count TextView and a TextView named text, plus a bindable
 * CommonViewModel. The inflate overloads and bind all end in ViewDataBinding with
 * R.layout.activity_feedback_add, and the overloads without a component argument supply the
 * default one. A subclass maps the views and passes them to the constructor, which stores each in
 * a final field.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.develop.R;
import com.android.develop.request.viewmodel.CommonViewModel;
import com.solbetro.develop.library.common.widget.UnDoubleClickButton;

public abstract class ActivityFeedbackAddBinding extends ViewDataBinding {
  /**
   * The submit control is an UnDoubleClickButton rather than a plain Button, so code that reaches
   * it through this field gets that type.
   */
  @NonNull
  public final UnDoubleClickButton feedSubmitTv;

  @NonNull
  public final RecyclerView feedbackReasonRecycle;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final TextView inputCountTv;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final RecyclerView recycleImgs;

  @NonNull
  public final TextView text;

  /**
   * Holds the model last given to setViewModel, and is null before that.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Parameters follow the field names sorted by character code, which puts uppercase before
   * lowercase, so feedSubmitTv comes before feedbackReasonRecycle.
   */
  protected ActivityFeedbackAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnDoubleClickButton feedSubmitTv, RecyclerView feedbackReasonRecycle,
      EditText inputContent, TextView inputCountTv, EditText inputMobile,
      RecyclerView recycleImgs, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedSubmitTv = feedSubmitTv;
    this.feedbackReasonRecycle = feedbackReasonRecycle;
    this.inputContent = inputContent;
    this.inputCountTv = inputCountTv;
    this.inputMobile = inputMobile;
    this.recycleImgs = recycleImgs;
    this.text = text;
  }

  /**
   * The subclass implements this setter; it is the only setter that writes mViewModel.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that takes it as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_feedback_add; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackAddBinding>inflateInternal(inflater, R.layout.activity_feedback_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityFeedbackAddBinding>inflateInternal(inflater, R.layout.activity_feedback_add, null, false, component);
  }

  public static ActivityFeedbackAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeedbackAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_feedback_add layout.
    return (ActivityFeedbackAddBinding)bind(component, view, R.layout.activity_feedback_add);
  }
}
