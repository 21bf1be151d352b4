/*
 * Binds a layout rooted at a LinearLayout with one required ImageView, lookup_img. The root itself
 * is also exposed as LinearLayout01, so LinearLayout01 and getRoot return one object. bind is the
 * only path that builds the binding, and both inflate methods reach it.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvatix.android.R;

public final class GalleryinflateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final ImageView lookupImg;

  private GalleryinflateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull ImageView lookupImg) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.lookupImg = lookupImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryinflateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryinflateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView that follows, never inside the inflater, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.galleryinflate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryinflateLayoutBinding bind(@NonNull View rootView) {
    // Taken by cast, not by lookup, and before the labeled block, so a root that is not a
    // LinearLayout throws ClassCastException before lookup_img is checked.
    LinearLayout LinearLayout01 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.lookup_img;
      ImageView lookupImg = ViewBindings.findChildViewById(rootView, id);
      if (lookupImg == null) {
        break missingId;
      }

      // Reached only when lookup_img was found; LinearLayout01 and the cast rootView are the same
      // view.
      return new GalleryinflateLayoutBinding((LinearLayout) rootView, LinearLayout01, lookupImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
