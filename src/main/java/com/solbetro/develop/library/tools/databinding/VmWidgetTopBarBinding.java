/*
 * Binds the top-bar layout resource to typed view references so callers avoid repeated id lookups.
 * Either inflate overload loads the layout and hands its root to bind. bind looks up eight child
 * views by id and builds the binding only when every one is found; otherwise it throws, naming the
 * first missing id. Callers then use the public final fields for the child views and getRoot for
 * the top-level ConstraintLayout.
 */
package com.solbetro.develop.library.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.develop.library.tools.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class VmWidgetTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vmTopBarCenterSubtitleTV;

  @NonNull
  public final TextView vmTopBarCenterTitleTV;

  @NonNull
  public final TextView vmTopBarEndBtn;

  @NonNull
  public final LinearLayout vmTopBarEndContainer;

  @NonNull
  public final ImageButton vmTopBarEndIV;

  @NonNull
  public final ImageButton vmTopBarIconBtn;

  @NonNull
  public final TextView vmTopBarSubtitleTV;

  @NonNull
  public final TextView vmTopBarTitleTV;

  private VmWidgetTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vmTopBarCenterSubtitleTV, @NonNull TextView vmTopBarCenterTitleTV,
      @NonNull TextView vmTopBarEndBtn, @NonNull LinearLayout vmTopBarEndContainer,
      @NonNull ImageButton vmTopBarEndIV, @NonNull ImageButton vmTopBarIconBtn,
      @NonNull TextView vmTopBarSubtitleTV, @NonNull TextView vmTopBarTitleTV) {
    this.rootView = rootView;
    this.vmTopBarCenterSubtitleTV = vmTopBarCenterSubtitleTV;
    this.vmTopBarCenterTitleTV = vmTopBarCenterTitleTV;
    this.vmTopBarEndBtn = vmTopBarEndBtn;
    this.vmTopBarEndContainer = vmTopBarEndContainer;
    this.vmTopBarEndIV = vmTopBarEndIV;
    this.vmTopBarIconBtn = vmTopBarIconBtn;
    this.vmTopBarSubtitleTV = vmTopBarSubtitleTV;
    this.vmTopBarTitleTV = vmTopBarTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmWidgetTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmWidgetTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the root can be attached separately below;
    // if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.vm_widget_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmWidgetTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves the labeled block and skips the return, so control reaches the error path
    // with id still holding the id of the first view that was not found.
    missingId: {
      id = R.id.vmTopBarCenterSubtitleTV;
      TextView vmTopBarCenterSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vmTopBarCenterSubtitleTV == null) {
        break missingId;
      }

      id = R.id.vmTopBarCenterTitleTV;
      TextView vmTopBarCenterTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vmTopBarCenterTitleTV == null) {
        break missingId;
      }

      id = R.id.vmTopBarEndBtn;
      TextView vmTopBarEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (vmTopBarEndBtn == null) {
        break missingId;
      }

      id = R.id.vmTopBarEndContainer;
      LinearLayout vmTopBarEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmTopBarEndContainer == null) {
        break missingId;
      }

      id = R.id.vmTopBarEndIV;
      ImageButton vmTopBarEndIV = ViewBindings.findChildViewById(rootView, id);
      if (vmTopBarEndIV == null) {
        break missingId;
      }

      id = R.id.vmTopBarIconBtn;
      ImageButton vmTopBarIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (vmTopBarIconBtn == null) {
        break missingId;
      }

      id = R.id.vmTopBarSubtitleTV;
      TextView vmTopBarSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vmTopBarSubtitleTV == null) {
        break missingId;
      }

      id = R.id.vmTopBarTitleTV;
      TextView vmTopBarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vmTopBarTitleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VmWidgetTopBarBinding((ConstraintLayout) rootView, vmTopBarCenterSubtitleTV,
          vmTopBarCenterTitleTV, vmTopBarEndBtn, vmTopBarEndContainer, vmTopBarEndIV, vmTopBarIconBtn,
          vmTopBarSubtitleTV, vmTopBarTitleTV);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
