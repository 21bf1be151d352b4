/*
 * Binds a layout rooted at a FrameLayout whose single required child is a GridView; the inflate
 * methods route through bind, which checks for that child.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvatix.android.R;

public final class GalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView galleryGrid;

  /**
   * Only bind calls this, after finding galleryGrid, so the field is never null.
   */
  private GalleryFragmentBinding(@NonNull FrameLayout rootView, @NonNull GridView galleryGrid) {
    this.rootView = rootView;
    this.galleryGrid = galleryGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; the root is added to it only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only possible error names gallery_grid; the FrameLayout cast below
      // runs only after the grid is found.
      id = R.id.gallery_grid;
      GridView galleryGrid = ViewBindings.findChildViewById(rootView, id);
      if (galleryGrid == null) {
        break missingId;
      }

      return new GalleryFragmentBinding((FrameLayout) rootView, galleryGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
