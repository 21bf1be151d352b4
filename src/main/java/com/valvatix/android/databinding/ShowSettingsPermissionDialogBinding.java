/*
 * Binds the show_settings_permission_dialog layout to its LinearLayout root and its dialog_title
 * TextView. inflate creates the tree and calls bind. bind checks that the one child exists before
 * building the object, and otherwise throws a NullPointerException that names it.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowSettingsPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  private ShowSettingsPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSettingsPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent, so the caller must add
    // it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSettingsPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; attaching is left to the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.show_settings_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSettingsPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialog_title is looked up only under this root, so the same ID used in other layouts does
      // not clash here.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ShowSettingsPermissionDialogBinding((LinearLayout) rootView, dialogTitle);
    }
    // Reached only when dialog_title is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
