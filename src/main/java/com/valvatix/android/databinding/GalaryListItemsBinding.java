/*
 * Binds a list row rooted at a LinearLayout, with a square thumbnail image and a folder-name text
 * view. Both inflate methods lead to bind, which looks up both children and builds the binding
 * only when both exist.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnonex.collagelayout.view.CustomSquareImageView;
import com.valvatix.android.R;

public final class GalaryListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomSquareImageView, so a view of another class found under that id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomSquareImageView imageViewThumbnail;

  @NonNull
  public final TextView textViewFolderName;

  private GalaryListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSquareImageView imageViewThumbnail,
      @NonNull TextView textViewFolderName) {
    this.rootView = rootView;
    this.imageViewThumbnail = imageViewThumbnail;
    this.textViewFolderName = textViewFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalaryListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalaryListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.galary_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalaryListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The thumbnail is looked up first, so when both children are absent the error names
      // imageViewThumbnail.
      id = R.id.imageViewThumbnail;
      CustomSquareImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.textViewFolderName;
      TextView textViewFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFolderName == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the root cast requires a LinearLayout.
      return new GalaryListItemsBinding((LinearLayout) rootView, imageViewThumbnail,
          textViewFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
