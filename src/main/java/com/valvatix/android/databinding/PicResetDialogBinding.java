/*
 * Binds the pic_reset_dialog layout to typed fields. The inflate overloads build the view tree
 * with a LinearLayout root and hand it to bind. bind looks up seven required child views by ID and
 * fails on the first one it cannot find. bind can also be called directly on a view that was
 * already inflated, provided its root is a LinearLayout.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PicResetDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomline;

  @NonNull
  public final LinearLayout layoutContainerDialog;

  @NonNull
  public final TextView picDialogNo;

  @NonNull
  public final TextView picDialogYes;

  @NonNull
  public final TextView picResetConfirm;

  @NonNull
  public final TextView picResetTxt;

  @NonNull
  public final FrameLayout popupAdplaceholderDialog;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every view
   * for null.
   */
  private PicResetDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomline,
      @NonNull LinearLayout layoutContainerDialog, @NonNull TextView picDialogNo,
      @NonNull TextView picDialogYes, @NonNull TextView picResetConfirm,
      @NonNull TextView picResetTxt, @NonNull FrameLayout popupAdplaceholderDialog) {
    this.rootView = rootView;
    this.bottomline = bottomline;
    this.layoutContainerDialog = layoutContainerDialog;
    this.picDialogNo = picDialogNo;
    this.picDialogYes = picDialogYes;
    this.picResetConfirm = picResetConfirm;
    this.picResetTxt = picResetTxt;
    this.popupAdplaceholderDialog = popupAdplaceholderDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view; the addView below does the attaching. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.pic_reset_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicResetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a break leaves this block, id holds the
    // first view not found, in the order listed here.
    missingId: {
      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, R.id.bottomline);
      if (bottomline == null) {
        break missingId;
      }

      id = R.id.layoutContainer_dialog;
      LinearLayout layoutContainerDialog = ViewBindings.findChildViewById(rootView, R.id.layoutContainer_dialog);
      if (layoutContainerDialog == null) {
        break missingId;
      }

      id = R.id.pic_dialog_no;
      TextView picDialogNo = ViewBindings.findChildViewById(rootView, R.id.pic_dialog_no);
      if (picDialogNo == null) {
        break missingId;
      }

      id = R.id.pic_dialog_yes;
      TextView picDialogYes = ViewBindings.findChildViewById(rootView, R.id.pic_dialog_yes);
      if (picDialogYes == null) {
        break missingId;
      }

      id = R.id.pic_reset_confirm;
      TextView picResetConfirm = ViewBindings.findChildViewById(rootView, R.id.pic_reset_confirm);
      if (picResetConfirm == null) {
        break missingId;
      }

      id = R.id.pic_reset_txt;
      TextView picResetTxt = ViewBindings.findChildViewById(rootView, R.id.pic_reset_txt);
      if (picResetTxt == null) {
        break missingId;
      }

      id = R.id.popup_adplaceholder_dialog;
      FrameLayout popupAdplaceholderDialog = ViewBindings.findChildViewById(rootView, R.id.popup_adplaceholder_dialog);
      if (popupAdplaceholderDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new PicResetDialogBinding((LinearLayout) rootView, bottomline, layoutContainerDialog,
          picDialogNo, picDialogYes, picResetConfirm, picResetTxt, popupAdplaceholderDialog);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if both pic_dialog_yes and pic_reset_txt are missing, only pic_dialog_yes is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
