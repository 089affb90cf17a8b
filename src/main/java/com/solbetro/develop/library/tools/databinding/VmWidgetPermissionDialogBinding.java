/*
 * Binds the permission dialog layout: a LinearLayout root with a required button, a content
 * TextView and a VMViewGroup from the library's widget package. inflate builds the tree and hands
 * it to bind. bind finds the three children by id and constructs the binding, or throws with the
 * missing view's resource name. The resulting fields give callers direct, non-null access to the
 * dialog's views.
 */
package com.solbetro.develop.library.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.develop.library.tools.R;
import com.solbetro.develop.library.tools.widget.VMViewGroup;

public final class VmWidgetPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button vmIKnowBtn;

  @NonNull
  public final TextView vmPermissionCialogContentTV;

  /**
   * bind assigns the found view to a VMViewGroup variable. So the element with this id must be a
   * VMViewGroup, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final VMViewGroup vmPermissionDialogCustomVG;

  private VmWidgetPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button vmIKnowBtn, @NonNull TextView vmPermissionCialogContentTV,
      @NonNull VMViewGroup vmPermissionDialogCustomVG) {
    this.rootView = rootView;
    this.vmIKnowBtn = vmIKnowBtn;
    this.vmPermissionCialogContentTV = vmPermissionCialogContentTV;
    this.vmPermissionDialogCustomVG = vmPermissionDialogCustomVG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmWidgetPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmWidgetPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vm_widget_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmWidgetPermissionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block
    int id;
    // The checks run button, then content, then custom group. The first null ends the block with
    // id pointing at that view.
    missingId: {
      id = R.id.vmIKnowBtn;
      Button vmIKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (vmIKnowBtn == null) {
        break missingId;
      }

      id = R.id.vmPermissionCialogContentTV;
      TextView vmPermissionCialogContentTV = ViewBindings.findChildViewById(rootView, id);
      if (vmPermissionCialogContentTV == null) {
        break missingId;
      }

      id = R.id.vmPermissionDialogCustomVG;
      VMViewGroup vmPermissionDialogCustomVG = ViewBindings.findChildViewById(rootView, id);
      if (vmPermissionDialogCustomVG == null) {
        break missingId;
      }

      return new VmWidgetPermissionDialogBinding((LinearLayout) rootView, vmIKnowBtn,
          vmPermissionCialogContentTV, vmPermissionDialogCustomVG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
