/*
 * Binds the default dialog layout: a LinearLayout root holding a title, a content text, two action
 * texts and an inner container, all of them required. inflate creates the view tree from the
 * layout resource and hands it to bind. bind resolves every child by id and builds the immutable
 * binding only when all five are found. Callers then reach the dialog's views through the public
 * final fields and getRoot, with no further lookups.
 */
package com.solbetro.develop.library.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.develop.library.tools.R;

public final class VmWidgetDefaultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vmDialogConfirmTV;

  @NonNull
  public final LinearLayout vmDialogContainerLL;

  @NonNull
  public final TextView vmDialogContentTV;

  @NonNull
  public final TextView vmDialogPositiveTV;

  @NonNull
  public final TextView vmDialogTitleTV;

  private VmWidgetDefaultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vmDialogConfirmTV, @NonNull LinearLayout vmDialogContainerLL,
      @NonNull TextView vmDialogContentTV, @NonNull TextView vmDialogPositiveTV,
      @NonNull TextView vmDialogTitleTV) {
    this.rootView = rootView;
    this.vmDialogConfirmTV = vmDialogConfirmTV;
    this.vmDialogContainerLL = vmDialogContainerLL;
    this.vmDialogContentTV = vmDialogContentTV;
    this.vmDialogPositiveTV = vmDialogPositiveTV;
    this.vmDialogTitleTV = vmDialogTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmWidgetDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmWidgetDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vm_widget_default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmWidgetDefaultDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block
    int id;
    // Any null lookup breaks out with id still holding that view's resource id. For example, a
    // layout lacking the content text stops after the confirm and container checks. It never looks
    // up the positive or title ids, and the exception names the content text.
    missingId: {
      id = R.id.vmDialogConfirmTV;
      TextView vmDialogConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (vmDialogConfirmTV == null) {
        break missingId;
      }

      id = R.id.vmDialogContainerLL;
      LinearLayout vmDialogContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (vmDialogContainerLL == null) {
        break missingId;
      }

      id = R.id.vmDialogContentTV;
      TextView vmDialogContentTV = ViewBindings.findChildViewById(rootView, id);
      if (vmDialogContentTV == null) {
        break missingId;
      }

      id = R.id.vmDialogPositiveTV;
      TextView vmDialogPositiveTV = ViewBindings.findChildViewById(rootView, id);
      if (vmDialogPositiveTV == null) {
        break missingId;
      }

      id = R.id.vmDialogTitleTV;
      TextView vmDialogTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vmDialogTitleTV == null) {
        break missingId;
      }

      return new VmWidgetDefaultDialogBinding((LinearLayout) rootView, vmDialogConfirmTV,
          vmDialogContainerLL, vmDialogContentTV, vmDialogPositiveTV, vmDialogTitleTV);
    }
    // Resolves the numeric id to its package:type/entry resource name, so the exception names the
    // missing view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
