/*
 * Binds the toast layout, a LinearLayout root holding an icon, a message text and a spacer view.
 * inflate creates the tree and passes it to bind. bind looks up those three children by id and
 * builds the binding, or throws with the resource name of the first one missing.
 */
package com.solbetro.develop.library.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.develop.library.tools.R;

public final class VmWidgetToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final LinearLayout vmContainerLL;

  @NonNull
  public final ImageView vmIconIV;

  @NonNull
  public final TextView vmMsgTV;

  @NonNull
  public final View vmSpaceView;

  private VmWidgetToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vmContainerLL, @NonNull ImageView vmIconIV,
      @NonNull TextView vmMsgTV, @NonNull View vmSpaceView) {
    this.rootView = rootView;
    this.vmContainerLL = vmContainerLL;
    this.vmIconIV = vmIconIV;
    this.vmMsgTV = vmMsgTV;
    this.vmSpaceView = vmSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmWidgetToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmWidgetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vm_widget_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmWidgetToastBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block
    int id;
    missingId: {
      // The cast happens before any lookup. So a root that is not a LinearLayout throws a
      // ClassCastException rather than the missing-view error, even when children are also
      // missing.
      LinearLayout vmContainerLL = (LinearLayout) rootView;

      id = R.id.vmIconIV;
      ImageView vmIconIV = ViewBindings.findChildViewById(rootView, id);
      if (vmIconIV == null) {
        break missingId;
      }

      id = R.id.vmMsgTV;
      TextView vmMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (vmMsgTV == null) {
        break missingId;
      }

      id = R.id.vmSpaceView;
      View vmSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (vmSpaceView == null) {
        break missingId;
      }

      return new VmWidgetToastBinding((LinearLayout) rootView, vmContainerLL, vmIconIV, vmMsgTV,
          vmSpaceView);
    }
    // id still holds the id whose lookup returned null. For example, it is the spacer's id when
    // the icon and message were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
