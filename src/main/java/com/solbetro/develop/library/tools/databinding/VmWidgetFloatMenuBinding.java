/*
 * Binds the floating menu layout, a LinearLayout root with one required inner LinearLayout
 * container. inflate creates the tree and defers to bind. bind finds the container by id and
 * either returns a binding holding both views or throws, naming the missing id.
 */
package com.solbetro.develop.library.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.develop.library.tools.R;

public final class VmWidgetFloatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vmFloatMenuContainer;

  private VmWidgetFloatMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vmFloatMenuContainer) {
    this.rootView = rootView;
    this.vmFloatMenuContainer = vmFloatMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmWidgetFloatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmWidgetFloatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.vm_widget_float_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmWidgetFloatMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block
    int id;
    missingId: {
      id = R.id.vmFloatMenuContainer;
      LinearLayout vmFloatMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmFloatMenuContainer == null) {
        break missingId;
      }

      // Reached only when the container was found. The root itself is cast here, so a root that is
      // not a LinearLayout fails with a ClassCastException.
      return new VmWidgetFloatMenuBinding((LinearLayout) rootView, vmFloatMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
