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

import viewbinding.RootBinding;
import viewbinding.ViewFinder;

/**
 * Binding for select_images_activity. The root is a RelativeLayout, and topPanel is exposed as a
 * nested binding rather than as a raw view.
 */
public final class SelectImagesActivityBinding implements RootBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. The caller must pass a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_images_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImagesActivityBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order from adView to tvImageCount. The exception names only the
    // first missing one, even when several are absent.
    missingId: {
      id = R.ViewIds.adView;
      FrameLayout adView = ViewFinder.findChildView(rootView, R.ViewIds.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.ViewIds.banner_shimmer_select;
      ShimmerFrameLayout bannerShimmerSelect = ViewFinder.findChildView(rootView, R.ViewIds.banner_shimmer_select);
      if (bannerShimmerSelect == null) {
        break missingId;
      }

      id = R.ViewIds.bellowLayout;
      LinearLayout bellowLayout = ViewFinder.findChildView(rootView, R.ViewIds.bellowLayout);
      if (bellowLayout == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = ViewFinder.findChildView(rootView, R.ViewIds.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.doneLayout;
      LinearLayout doneLayout = ViewFinder.findChildView(rootView, R.ViewIds.doneLayout);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fragHolder;
      FrameLayout fragHolder = ViewFinder.findChildView(rootView, R.ViewIds.fragHolder);
      if (fragHolder == null) {
        break missingId;
      }

      id = R.ViewIds.scrollViewSelectedPhotos;
      HorizontalScrollView scrollViewSelectedPhotos = ViewFinder.findChildView(rootView, R.ViewIds.scrollViewSelectedPhotos);
      if (scrollViewSelectedPhotos == null) {
        break missingId;
      }

      id = R.ViewIds.selected_photos_container;
      LinearLayout selectedPhotosContainer = ViewFinder.findChildView(rootView, R.ViewIds.selected_photos_container);
      if (selectedPhotosContainer == null) {
        break missingId;
      }

      id = R.ViewIds.topPanel;
      // topPanel is looked up as a plain View, not cast to a widget type, because it is only
      // handed to the nested binding.
      View topPanel = ViewFinder.findChildView(rootView, R.ViewIds.topPanel);
      if (topPanel == null) {
        break missingId;
      }
      // The nested bind resolves the children of topPanel itself. It can throw its own exception
      // before tvImageCount is ever checked.
      ActionbarCustomviewBinding binding_topPanel = ActionbarCustomviewBinding.bind(topPanel);

      id = R.ViewIds.tvImageCount;
      TextView tvImageCount = ViewFinder.findChildView(rootView, R.ViewIds.tvImageCount);
      if (tvImageCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A different root type throws ClassCastException here
      // instead of the missing-view message.
      return new SelectImagesActivityBinding((RelativeLayout) rootView, adView, bannerShimmerSelect,
          bellowLayout, divider, doneLayout, fragHolder, scrollViewSelectedPhotos,
          selectedPhotosContainer, binding_topPanel, tvImageCount);
    }
    // id holds the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
