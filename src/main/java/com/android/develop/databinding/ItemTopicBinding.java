/*
 * Data-binding holder for the item_topic layout: it exposes the image view and the title text view
 * and keeps the bound Topic in mItem. Each static factory without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil's default component. Those twins call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_topic and cast the result. setItem
 * is abstract, so the generated subclass decides how a new item is stored and how the views are
 * rebound.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.Topic;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topicIv;

  @NonNull
  public final TextView topicTitleTv;

  @Bindable
  protected Topic mItem;

  /**
   * The views come in already resolved from the inflated layout; this class only stores them in
   * its final fields.
   */
  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topicIv, TextView topicTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicIv = topicIv;
    this.topicTitleTv = topicTitleTv;
  }

  public abstract void setItem(@Nullable Topic item);

  @Nullable
  public Topic getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params and is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached, so the caller has
    // to add it to a parent.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view was inflated from item_topic before the
    // cast.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
