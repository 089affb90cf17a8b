/*
 * Typed holder for the activity_personal layout. It exposes the avatar views, two radio buttons,
 * two SettingInputView rows, six SettingView rows and a divider view, plus one AccountViewModel
 * slot. Every static inflate and bind overload routes to the library keyed by
 * R.layout.activity_personal. ActivityPersonalBindingImpl locates the views and passes them into
 * the protected constructor. The model is set only through the abstract setViewModel and read back
 * by getViewModel.
 */
package com.android.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.develop.R;
import com.android.develop.request.viewmodel.AccountViewModel;
import com.android.develop.ui.widget.SettingInputView;
import com.android.develop.ui.widget.SettingView;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarArrow;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final ImageView avatarUpdateIv;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final SettingInputView sivNick;

  @NonNull
  public final SettingInputView sivSign;

  @NonNull
  public final SettingView svArea;

  @NonNull
  public final SettingView svBirth;

  /**
   * A plain View, unlike the SettingView rows around it.
   */
  @NonNull
  public final View svBirthLine;

  @NonNull
  public final SettingView svConstellation;

  @NonNull
  public final SettingView svEducation;

  @NonNull
  public final SettingView svIndustry;

  @NonNull
  public final SettingView svInterest;

  /**
   * Null until a subclass's setViewModel stores an AccountViewModel.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Parameters are in alphabetical order, not slot order. Six of them share the SettingView type,
   * so the subclass must pass each one at its matching position; a swap compiles and silently puts
   * the wrong row in a field.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarArrow, ImageView avatarIv, TextView avatarTv, ImageView avatarUpdateIv,
      RadioButton radioMan, RadioButton radioWoman, SettingInputView sivNick,
      SettingInputView sivSign, SettingView svArea, SettingView svBirth, View svBirthLine,
      SettingView svConstellation, SettingView svEducation, SettingView svIndustry,
      SettingView svInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarArrow = avatarArrow;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.avatarUpdateIv = avatarUpdateIv;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.sivNick = sivNick;
    this.sivSign = sivSign;
    this.svArea = svArea;
    this.svBirth = svBirth;
    this.svBirthLine = svBirthLine;
    this.svConstellation = svConstellation;
    this.svEducation = svEducation;
    this.svIndustry = svIndustry;
    this.svInterest = svInterest;
  }

  /**
   * Only the subclass stores the model; the base holds the field and getter.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params; the tree joins it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached tree.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View view) {
    // Same lookup as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The key is R.layout.activity_personal, so the view must come
    // from that layout.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
