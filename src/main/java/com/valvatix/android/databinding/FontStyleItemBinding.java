/*
 * Binds the font_style_item layout, a LinearLayout root holding a single ImageView exposed as
 * fontImageView. bind does the one lookup and throws with that view's resource name if it is
 * absent.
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

public final class FontStyleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fontImageView;

  private FontStyleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fontImageView) {
    this.rootView = rootView;
    this.fontImageView = fontImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the LinearLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.font_style_item, parent, false);
    // With true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontStyleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.font_image_view;
      ImageView fontImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontImageView == null) {
        break missingId;
      }

      // A root of any other type throws a ClassCastException at this cast.
      return new FontStyleItemBinding((LinearLayout) rootView, fontImageView);
    }
    // id can only be R.id.font_image_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
