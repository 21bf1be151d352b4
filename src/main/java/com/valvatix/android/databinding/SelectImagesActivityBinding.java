/*
 * Binds the select_images_activity layout, whose root is a RelativeLayout, to final fields for its
 * ten required child views. inflate creates the tree and calls bind. bind finds each child by ID
 * in a fixed order and wraps the topPanel child in an ActionbarCustomviewBinding before building
 * the instance. A missing child stops the search and raises a NullPointerException that names that
 * child's resource.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectImagesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ShimmerFrameLayout bannerShimmerSelect;

  @NonNull
  public final LinearLayout bellowLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final FrameLayout fragHolder;

  @NonNull
  public final HorizontalScrollView scrollViewSelectedPhotos;

  @NonNull
  public final LinearLayout selectedPhotosContainer;

  /**
   * Holds a nested binding over the included topPanel view instead of the raw View, so topPanel's
   * own child views are reached through that object.
   */
  @NonNull
  public final ActionbarCustomviewBinding topPanel;

  @NonNull
  public final TextView tvImageCount;

  private SelectImagesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull ShimmerFrameLayout bannerShimmerSelect,
      @NonNull LinearLayout bellowLayout, @NonNull View divider, @NonNull LinearLayout doneLayout,
      @NonNull FrameLayout fragHolder, @NonNull HorizontalScrollView scrollViewSelectedPhotos,
      @NonNull LinearLayout selectedPhotosContainer, @NonNull ActionbarCustomviewBinding topPanel,
      @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerShimmerSelect = bannerShimmerSelect;
    this.bellowLayout = bellowLayout;
    this.divider = divider;
    this.doneLayout = doneLayout;
    this.fragHolder = fragHolder;
    this.scrollViewSelectedPhotos = scrollViewSelectedPhotos;
    this.selectedPhotosContainer = selectedPhotosContainer;
    this.topPanel = topPanel;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching
    // happens separately below. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.select_images_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImagesActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the exception code after it, with id already
    // set to the view that was being looked up.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_shimmer_select;
      ShimmerFrameLayout bannerShimmerSelect = ViewBindings.findChildViewById(rootView, R.id.banner_shimmer_select);
      if (bannerShimmerSelect == null) {
        break missingId;
      }

      id = R.id.bellowLayout;
      LinearLayout bellowLayout = ViewBindings.findChildViewById(rootView, R.id.bellowLayout);
      if (bellowLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, R.id.doneLayout);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.fragHolder;
      FrameLayout fragHolder = ViewBindings.findChildViewById(rootView, R.id.fragHolder);
      if (fragHolder == null) {
        break missingId;
      }

      id = R.id.scrollViewSelectedPhotos;
      HorizontalScrollView scrollViewSelectedPhotos = ViewBindings.findChildViewById(rootView, R.id.scrollViewSelectedPhotos);
      if (scrollViewSelectedPhotos == null) {
        break missingId;
      }

      id = R.id.selected_photos_container;
      LinearLayout selectedPhotosContainer = ViewBindings.findChildViewById(rootView, R.id.selected_photos_container);
      if (selectedPhotosContainer == null) {
        break missingId;
      }

      id = R.id.topPanel;
      // Looked up first as a plain View, so its null check works like the others; typed access
      // comes from the nested bind below.
      View topPanel = ViewBindings.findChildViewById(rootView, R.id.topPanel);
      if (topPanel == null) {
        break missingId;
      }
      // If this nested bind throws, its exception leaves this method directly instead of going
      // through the missing-ID report below.
      ActionbarCustomviewBinding binding_topPanel = ActionbarCustomviewBinding.bind(topPanel);

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, R.id.tvImageCount);
      if (tvImageCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top element is not a
      // RelativeLayout. The arguments must follow the constructor's parameter order.
      return new SelectImagesActivityBinding((RelativeLayout) rootView, adView, bannerShimmerSelect,
          bellowLayout, divider, doneLayout, fragHolder, scrollViewSelectedPhotos,
          selectedPhotosContainer, binding_topPanel, tvImageCount);
    }
    // Only the first missing view is named. If both adView and divider were absent, the message
    // names adView, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
