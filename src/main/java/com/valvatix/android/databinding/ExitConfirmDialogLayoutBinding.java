/*
 * Binds the exit_confirm_dialog_layout layout: a LinearLayout root containing yes and no buttons,
 * a heading TextView and an inner LinearLayout container. bind resolves the four children in order
 * and throws at the first one it cannot find, naming it by resource. Otherwise the binding holds
 * all four plus the root.
 */
package com.valvatix.android.databinding;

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

import com.valvatix.android.R;

public final class ExitConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Unlike the root, this container is a separate child, found by its own layoutContainer_dialog
   * ID.
   */
  @NonNull
  public final LinearLayout layoutContainerDialog;

  @NonNull
  public final TextView progressDialogHeadingText;

  private ExitConfirmDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull LinearLayout layoutContainerDialog,
      @NonNull TextView progressDialogHeadingText) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.layoutContainerDialog = layoutContainerDialog;
    this.progressDialogHeadingText = progressDialogHeadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.exit_confirm_dialog_layout, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      // Lookups run in the order btnNo, btnYes, layoutContainer_dialog, progressDialogHeadingText;
      // if both buttons exist but the container does not, id is R.id.layoutContainer_dialog when
      // the block is left, and the message names it.
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.layoutContainer_dialog;
      LinearLayout layoutContainerDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerDialog == null) {
        break missingId;
      }

      id = R.id.progressDialogHeadingText;
      TextView progressDialogHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogHeadingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // throws a ClassCastException here.
      return new ExitConfirmDialogLayoutBinding((LinearLayout) rootView, btnNo, btnYes,
          layoutContainerDialog, progressDialogHeadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
