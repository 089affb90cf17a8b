/*
 * Declares the binding type for the item_feed_img layout, exposing a SquareImageView and three
 * ImageViews as public final fields. It holds a MediaFileInfo item, and the subclass supplies the
 * item's setter. The static inflate and bind factories all resolve to R.layout.item_feed_img. The
 * overloads without a component take DataBindingUtil's default and delegate to the deprecated
 * overloads that accept one, so both paths produce the same binding type.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.bean.MediaFileInfo;
import com.solbetro.develop.library.common.widget.SquareImageView;

public abstract class ItemFeedImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final ImageView ivVideoIv;

  @NonNull
  public final ImageView pictureIV;

  @NonNull
  public final SquareImageView squareImg;

  /**
   * Set through the subclass's setItem; getItem returns it unchanged, and it is null until set.
   */
  @Bindable
  protected MediaFileInfo mItem;

  /**
   * The parameter order must match the casts in the subclass constructor, which passes bindings 3,
   * 2, 1 and 0 in that order.
   */
  protected ItemFeedImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIV, ImageView ivVideoIv, ImageView pictureIV, SquareImageView squareImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIV = deleteIV;
    this.ivVideoIv = ivVideoIv;
    this.pictureIV = pictureIV;
    this.squareImg = squareImg;
  }

  public abstract void setItem(@Nullable MediaFileInfo item);

  @Nullable
  public MediaFileInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout into a possibly attached parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedImgBinding>inflateInternal(inflater, R.layout.item_feed_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemFeedImgBinding>inflateInternal(inflater, R.layout.item_feed_img, null, false, component);
  }

  public static ItemFeedImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_feed_img, instead of inflating a new one.
    return (ItemFeedImgBinding)bind(component, view, R.layout.item_feed_img);
  }
}
