/*
 * Provides the commonTopSpace View and the webParent LinearLayout of the frag_mall layout, and
 * holds the MallViewModel attached to them. Each inflate and bind factory finishes in
 * ViewDataBinding with R.layout.frag_mall. Overloads without a component supply DataBindingUtil's
 * default one, and the single-argument inflate inflates with no parent.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.MallViewModel;

public abstract class FragMallBinding extends ViewDataBinding {
  @NonNull
  public final View commonTopSpace;

  @NonNull
  public final LinearLayout webParent;

  @Bindable
  protected MallViewModel mViewModel;

  /**
   * Stores both views in final fields once the base class has recorded the component, root and
   * local field count.
   */
  protected FragMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonTopSpace, LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopSpace = commonTopSpace;
    this.webParent = webParent;
  }

  public abstract void setViewModel(@Nullable MallViewModel viewModel);

  @Nullable
  public MallViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static FragMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component, which may be null, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMallBinding>inflateInternal(inflater, R.layout.frag_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to inflate into, this goes through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means no parent layout params, and false keeps the view from being attached.
    return ViewDataBinding.<FragMallBinding>inflateInternal(inflater, R.layout.frag_mall, null, false, component);
  }

  public static FragMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against frag_mall and casts the ViewDataBinding result to this type.
    return (FragMallBinding)bind(component, view, R.layout.frag_mall);
  }
}
