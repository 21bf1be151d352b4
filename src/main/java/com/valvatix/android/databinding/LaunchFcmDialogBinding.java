/*
 * Gives typed access to the launch_fcm_dialog layout: a FrameLayout root holding two images and a
 * nested FrameLayout. inflate builds the tree and bind checks the three children in order before
 * constructing the holder. A binding that is returned therefore always has all three children
 * non-null, and a failed check ends in a NullPointerException that names the missing id.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LaunchFcmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout layoutContainerDialog;

  private LaunchFcmDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView adClose,
      @NonNull ImageView image, @NonNull FrameLayout layoutContainerDialog) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.image = image;
    this.layoutContainerDialog = layoutContainerDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchFcmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchFcmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value this layout's root, which is what
    // bind expects to search.
    View root = inflater.inflate(R.layout.launch_fcm_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchFcmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Order is ad_close, image, layoutContainer_dialog. If ad_close is missing, the other two are
    // never looked up, even when they are also absent.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutContainer_dialog;
      FrameLayout layoutContainerDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerDialog == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after the lookups, so a root of another type
      // throws ClassCastException at this point.
      return new LaunchFcmDialogBinding((FrameLayout) rootView, adClose, image,
          layoutContainerDialog);
    }
    // The message carries the resource name of whichever id the block was left on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
