/*
 * Maps the list_item_selected_thumbnail layout, a RelativeLayout root with a close image and a
 * photo image, onto typed fields. inflate creates the tree and bind locates both images by id
 * before the private constructor stores them with the root. A binding is returned only when both
 * images are present; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSelectedThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView selectedPhoto;

  private ListItemSelectedThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView selectedPhoto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.selectedPhoto = selectedPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectedThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and its XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectedThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here means the returned view is the item's root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_selected_thumbnail, parent, false);
    // When attaching is requested, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectedThumbnailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // iv_close is looked up first. If it is missing, selected_photo is not checked, and the
    // message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.selected_photo;
      ImageView selectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhoto == null) {
        break missingId;
      }

      // Both lookups have succeeded here; a root that is not a RelativeLayout still throws
      // ClassCastException at this cast.
      return new ListItemSelectedThumbnailBinding((RelativeLayout) rootView, ivClose, selectedPhoto);
    }
    // Builds the error text from the resource name of the id that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
