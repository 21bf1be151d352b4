/*
 * Binds the banner_template_shimmer layout, whose views are inflated straight into a parent the
 * caller supplies instead of under a root of their own, so the binding's root is that parent.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvatix.android.R;

public final class BannerTemplateShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final FrameLayout rowTwo;

  private BannerTemplateShimmerBinding(@NonNull View rootView, @NonNull Button cta,
      @NonNull FrameLayout rowTwo) {
    this.rootView = rootView;
    this.cta = cta;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTemplateShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, and this layout has no other place to go,
    // so null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the children land in it directly and bind
    // then searches parent for them.
    inflater.inflate(R.layout.banner_template_shimmer, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerTemplateShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.row_two;
      FrameLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since it is whatever container was passed
      // in.
      return new BannerTemplateShimmerBinding(rootView, cta, rowTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
