/*
 * Binds a grid tile layout made of a LinearLayout root and one required ImageView, imgTile. Both
 * inflate methods finish in bind, which throws if imgTile is absent.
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

public final class GirdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTile;

  /**
   * Private; bind calls it only after imgTile is found, so neither field is null.
   */
  private GirdItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTile) {
    this.rootView = rootView;
    this.imgTile = imgTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; with attachToParent true the view is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gird_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GirdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is one lookup, so a break always leaves id at imgTile and the error names it.
      id = R.id.imgTile;
      ImageView imgTile = ViewBindings.findChildViewById(rootView, id);
      if (imgTile == null) {
        break missingId;
      }

      return new GirdItemBinding((LinearLayout) rootView, imgTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
