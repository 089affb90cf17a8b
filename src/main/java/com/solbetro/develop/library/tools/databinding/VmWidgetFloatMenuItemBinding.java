/*
 * Binds one floating menu entry: a LinearLayout root with a required icon ImageView and title
 * TextView. Both inflate overloads end in bind. So a tree from either source is checked the same
 * way before its views are exposed as final fields.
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

public final class VmWidgetFloatMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vmItemIconIV;

  @NonNull
  public final TextView vmItemTitleTV;

  private VmWidgetFloatMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vmItemIconIV, @NonNull TextView vmItemTitleTV) {
    this.rootView = rootView;
    this.vmItemIconIV = vmItemIconIV;
    this.vmItemTitleTV = vmItemTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmWidgetFloatMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the entry detached and without layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmWidgetFloatMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vm_widget_float_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmWidgetFloatMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block
    int id;
    // The icon is checked before the title, so a layout missing both reports the icon's id.
    missingId: {
      id = R.id.vmItemIconIV;
      ImageView vmItemIconIV = ViewBindings.findChildViewById(rootView, id);
      if (vmItemIconIV == null) {
        break missingId;
      }

      id = R.id.vmItemTitleTV;
      TextView vmItemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vmItemTitleTV == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. The found children are
      // stored as returned by the lookups.
      return new VmWidgetFloatMenuItemBinding((LinearLayout) rootView, vmItemIconIV, vmItemTitleTV);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
