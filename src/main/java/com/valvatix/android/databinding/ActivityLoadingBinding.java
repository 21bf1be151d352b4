/*
 * Binds the loading screen layout to typed fields: a RelativeLayout root holding an ad frame, a
 * shimmer placeholder, a logo and a progress bar. inflate hands the new root to bind, which finds
 * the four child views by id. It throws a NullPointerException naming the first id that is
 * missing.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code R.layout.activity_loading} layout resource file.
 */
public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Same object as the private root; bind takes it by casting rootView, not by looking up an id.
   */
  @NonNull public final RelativeLayout adLoadingLayout;

  @NonNull public final FrameLayout adView;

  @NonNull public final ShimmerFrameLayout bannerShimmer;

  @NonNull public final ImageView logo;

  @NonNull public final ProgressBar progress;

  private ActivityLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLoadingLayout, @NonNull FrameLayout adView,
      @NonNull ShimmerFrameLayout bannerShimmer, @NonNull ImageView logo,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.adLoadingLayout = adLoadingLayout;
    this.adView = adView;
    this.bannerShimmer = bannerShimmer;
    this.logo = logo;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for the root's layout params, then adds the root to parent
   * itself when attachToParent is set.
   */
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, while id is still unassigned. This is fine because
      // every break below comes after id has been set.
      RelativeLayout adLoadingLayout = (RelativeLayout) rootView;

      id = R.id.adView;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      ShimmerFrameLayout bannerShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityLoadingBinding((RelativeLayout) rootView, adLoadingLayout, adView,
          bannerShimmer, logo, progress);
    }
    // Runs only after a break, with id holding the failed lookup. For example, it holds R.id.logo
    // when the logo view is absent, and progress has not yet been checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
