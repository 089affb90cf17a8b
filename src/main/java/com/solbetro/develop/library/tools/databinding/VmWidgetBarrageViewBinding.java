/*
 * Wraps the barrage layout, whose root is a LinearLayout, in a ViewBinding that exposes only that
 * root. Both inflate overloads end in bind, so a root from either inflation or a caller passes the
 * same null check and cast.
 */
package com.solbetro.develop.library.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbetro.develop.library.tools.R;

public final class VmWidgetBarrageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VmWidgetBarrageViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmWidgetBarrageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmWidgetBarrageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vm_widget_barrage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmWidgetBarrageViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. A non-null root that is not a
    // LinearLayout fails instead at the cast below, with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VmWidgetBarrageViewBinding((LinearLayout) rootView);
  }
}
