/*
 * Binds the line view layout, a ConstraintLayout row with icons, title, description, caption,
 * decoration views and right and bottom containers. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves twelve children by id in a fixed order and then
 * builds the binding. The root is exposed twice, through getRoot and through vmLineRootView, and
 * both refer to the same object. Callers can treat every field as present, because bind throws
 * rather than return a binding with a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.develop.library.tools.R;

public final class VmWidgetLineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout vmLineBottomContainer;

  @NonNull
  public final ImageView vmLineCaptionIconIV;

  @NonNull
  public final TextView vmLineCaptionTV;

  /**
   * Typed as a plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View vmLineDecoration;

  @NonNull
  public final View vmLineDecorationAidedEndView;

  @NonNull
  public final View vmLineDecorationAidedStartView;

  @NonNull
  public final TextView vmLineDescriptionTV;

  @NonNull
  public final ImageView vmLineIconIV;

  @NonNull
  public final LinearLayout vmLineRightContainer;

  @NonNull
  public final LinearLayout vmLineRightContainerLL;

  @NonNull
  public final ImageView vmLineRightIconIV;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout vmLineRootView;

  @NonNull
  public final TextView vmLineTitleTV;

  private VmWidgetLineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout vmLineBottomContainer, @NonNull ImageView vmLineCaptionIconIV,
      @NonNull TextView vmLineCaptionTV, @NonNull View vmLineDecoration,
      @NonNull View vmLineDecorationAidedEndView, @NonNull View vmLineDecorationAidedStartView,
      @NonNull TextView vmLineDescriptionTV, @NonNull ImageView vmLineIconIV,
      @NonNull LinearLayout vmLineRightContainer, @NonNull LinearLayout vmLineRightContainerLL,
      @NonNull ImageView vmLineRightIconIV, @NonNull ConstraintLayout vmLineRootView,
      @NonNull TextView vmLineTitleTV) {
    this.rootView = rootView;
    this.vmLineBottomContainer = vmLineBottomContainer;
    this.vmLineCaptionIconIV = vmLineCaptionIconIV;
    this.vmLineCaptionTV = vmLineCaptionTV;
    this.vmLineDecoration = vmLineDecoration;
    this.vmLineDecorationAidedEndView = vmLineDecorationAidedEndView;
    this.vmLineDecorationAidedStartView = vmLineDecorationAidedStartView;
    this.vmLineDescriptionTV = vmLineDescriptionTV;
    this.vmLineIconIV = vmLineIconIV;
    this.vmLineRightContainer = vmLineRightContainer;
    this.vmLineRightContainerLL = vmLineRightContainerLL;
    this.vmLineRightIconIV = vmLineRightIconIV;
    this.vmLineRootView = vmLineRootView;
    this.vmLineTitleTV = vmLineTitleTV;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use its constraint API without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmWidgetLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmWidgetLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vm_widget_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmWidgetLineViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block
    int id;
    // Lookups run in the order of the fields. If both the caption and the title are absent, the
    // caption's id is the one reported, because the break skips every later lookup.
    missingId: {
      id = R.id.vmLineBottomContainer;
      LinearLayout vmLineBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmLineBottomContainer == null) {
        break missingId;
      }

      id = R.id.vmLineCaptionIconIV;
      ImageView vmLineCaptionIconIV = ViewBindings.findChildViewById(rootView, id);
      if (vmLineCaptionIconIV == null) {
        break missingId;
      }

      id = R.id.vmLineCaptionTV;
      TextView vmLineCaptionTV = ViewBindings.findChildViewById(rootView, id);
      if (vmLineCaptionTV == null) {
        break missingId;
      }

      id = R.id.vmLineDecoration;
      View vmLineDecoration = ViewBindings.findChildViewById(rootView, id);
      if (vmLineDecoration == null) {
        break missingId;
      }

      id = R.id.vmLineDecorationAidedEndView;
      View vmLineDecorationAidedEndView = ViewBindings.findChildViewById(rootView, id);
      if (vmLineDecorationAidedEndView == null) {
        break missingId;
      }

      id = R.id.vmLineDecorationAidedStartView;
      View vmLineDecorationAidedStartView = ViewBindings.findChildViewById(rootView, id);
      if (vmLineDecorationAidedStartView == null) {
        break missingId;
      }

      id = R.id.vmLineDescriptionTV;
      TextView vmLineDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (vmLineDescriptionTV == null) {
        break missingId;
      }

      id = R.id.vmLineIconIV;
      ImageView vmLineIconIV = ViewBindings.findChildViewById(rootView, id);
      if (vmLineIconIV == null) {
        break missingId;
      }

      id = R.id.vmLineRightContainer;
      LinearLayout vmLineRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmLineRightContainer == null) {
        break missingId;
      }

      id = R.id.vmLineRightContainerLL;
      LinearLayout vmLineRightContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (vmLineRightContainerLL == null) {
        break missingId;
      }

      id = R.id.vmLineRightIconIV;
      ImageView vmLineRightIconIV = ViewBindings.findChildViewById(rootView, id);
      if (vmLineRightIconIV == null) {
        break missingId;
      }

      // The root alias needs no lookup. A cast cannot yield null, so there is no break here, and
      // id keeps the right icon's id until the title's id replaces it.
      ConstraintLayout vmLineRootView_ = (ConstraintLayout) rootView;

      id = R.id.vmLineTitleTV;
      TextView vmLineTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vmLineTitleTV == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts act on the same object,
      // so getRoot and vmLineRootView always agree.
      return new VmWidgetLineViewBinding((ConstraintLayout) rootView, vmLineBottomContainer,
          vmLineCaptionIconIV, vmLineCaptionTV, vmLineDecoration, vmLineDecorationAidedEndView,
          vmLineDecorationAidedStartView, vmLineDescriptionTV, vmLineIconIV,
          vmLineRightContainer, vmLineRightContainerLL, vmLineRightIconIV, vmLineRootView_,
          vmLineTitleTV);
    }
    // id holds the last lookup attempted, which is the one that returned null. It is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
