/*
 * Gives typed access to two views of the frag_discover layout, a plain View named commonTopSpace
 * and the LinearLayout webParent, and holds the DiscoverModel set on it. The static inflate and
 * bind methods all resolve R.layout.frag_discover through ViewDataBinding. The overloads that take
 * no component add DataBindingUtil's default one, and the single-argument inflate adds a null
 * parent.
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
import com.android.develop.request.viewmodel.DiscoverModel;

public abstract class FragDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final View commonTopSpace;

  @NonNull
  public final LinearLayout webParent;

  @Bindable
  protected DiscoverModel mViewModel;

  /**
   * The two views are stored in final fields once the base class has the component, root and local
   * field count.
   */
  protected FragDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonTopSpace, LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopSpace = commonTopSpace;
    this.webParent = webParent;
  }

  public abstract void setViewModel(@Nullable DiscoverModel viewModel);

  @Nullable
  public DiscoverModel getViewModel() {
    // Returns what setViewModel stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null if none was registered, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragDiscoverBinding>inflateInternal(inflater,
        R.layout.frag_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent; the next overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout params apply and the view is returned unattached.
    return ViewDataBinding.<FragDiscoverBinding>inflateInternal(inflater, R.layout.frag_discover, null, false, component);
  }

  public static FragDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against frag_discover and casts the resulting ViewDataBinding to this
    // type.
    return (FragDiscoverBinding)bind(component, view, R.layout.frag_discover);
  }
}
