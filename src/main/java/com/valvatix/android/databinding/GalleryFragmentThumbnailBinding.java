/*
 * Binds a square thumbnail layout whose root is a CustomSquareFrameLayout holding a
 * CustomSquareImageView. The root is exposed twice, through getRoot and through the public root
 * field. Both hold the same object because bind casts the one rootView for each.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnonex.collagelayout.view.CustomSquareFrameLayout;
import com.evnonex.collagelayout.view.CustomSquareImageView;
import com.valvatix.android.R;

public final class GalleryFragmentThumbnailBinding implements ViewBinding {
  @NonNull
  private final CustomSquareFrameLayout rootView;

  @NonNull
  public final CustomSquareImageView thumbnailImage;

  /**
   * The same object that getRoot returns; it is never looked up by id.
   */
  @NonNull
  public final CustomSquareFrameLayout root;

  private GalleryFragmentThumbnailBinding(@NonNull CustomSquareFrameLayout rootView,
      @NonNull CustomSquareFrameLayout root, @NonNull CustomSquareImageView thumbnailImage) {
    this.rootView = rootView;
    this.root = root;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public CustomSquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_fragment_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentThumbnailBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong class throws ClassCastException
    // even when thumbnail_image is present.
    CustomSquareFrameLayout root = (CustomSquareFrameLayout) rootView;

    int id;
    missingId: {
      // thumbnail_image is the only child searched; if it is missing, id still holds it and the
      // error names it.
      id = R.id.thumbnail_image;
      CustomSquareImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // rootView is cast again here; this value and root refer to one view.
      return new GalleryFragmentThumbnailBinding((CustomSquareFrameLayout) rootView, root, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
