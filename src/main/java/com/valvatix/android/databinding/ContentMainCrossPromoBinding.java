/*
 * Gives typed access to the single RecyclerView in the content_main_cross_promo layout, whose root
 * is a LinearLayout. Inflation goes through bind, which either returns the binding or throws,
 * naming the missing view.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvatix.android.R;

public final class ContentMainCrossPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the spelling of its layout ID, recycler_view_crosspromtion.
   */
  @NonNull
  public final RecyclerView recyclerViewCrosspromtion;

  private ContentMainCrossPromoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCrosspromtion) {
    this.rootView = rootView;
    this.recyclerViewCrosspromtion = recyclerViewCrosspromtion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainCrossPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainCrossPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs; when a parent is given it still supplies layout params.
    View root = inflater.inflate(R.layout.content_main_cross_promo, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainCrossPromoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.recycler_view_crosspromtion;
      RecyclerView recyclerViewCrosspromtion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCrosspromtion == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ContentMainCrossPromoBinding((LinearLayout) rootView, recyclerViewCrosspromtion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
