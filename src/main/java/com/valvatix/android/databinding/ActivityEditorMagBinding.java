/*
 * Gives typed access to the 14 views of the activity_editor_mag layout, a subset of the views that
 * ActivityEditorBinding binds, under the same id constants. inflate builds the tree without
 * attaching, optionally adds it to a parent, and passes the root to bind. bind finds 13 children
 * in a fixed order and takes parent from the root itself. The first absent id ends the lookups and
 * throws NullPointerException naming that resource, so a returned binding has every field set.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evnonex.collagelayout.SquareImageView;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditorMagBinding implements ViewBinding {
  public final LinearLayout Bottomstrip;

  /**
   * Same R.id.Inflatelayout as in ActivityEditorBinding; each binding searches only below its own
   * root, so the two do not interfere.
   */
  public final FrameLayout Inflatelayout;

  public final LinearLayout PipframeGallery;

  public final LinearLayout StickerBtn;

  public final FrameLayout adView;

  public final ShimmerFrameLayout bannerShimmerSelect;

  public final ImageView ivBack;

  public final LinearLayout layoutContainer;

  public final FrameLayout mainframelayout;

  public final RelativeLayout parent;

  public final TextView save;

  public final SquareImageView squareImageview;

  public final FrameLayout stickerFragmentHolder;

  public final RelativeLayout topstrip;

  /**
   * Exposed through getRoot; parent holds the same object.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so that only bind creates an instance, after every lookup succeeds.
   */
  private ActivityEditorMagBinding(RelativeLayout rootView,
      LinearLayout Bottomstrip, FrameLayout Inflatelayout,
      LinearLayout PipframeGallery, LinearLayout StickerBtn,
      FrameLayout adView, ShimmerFrameLayout bannerShimmerSelect,
      ImageView ivBack, LinearLayout layoutContainer,
      FrameLayout mainframelayout, RelativeLayout parent, TextView save,
      SquareImageView squareImageview, FrameLayout stickerFragmentHolder,
      RelativeLayout topstrip) {
    this.rootView = rootView;
    this.Bottomstrip = Bottomstrip;
    this.Inflatelayout = Inflatelayout;
    this.PipframeGallery = PipframeGallery;
    this.StickerBtn = StickerBtn;
    this.adView = adView;
    this.bannerShimmerSelect = bannerShimmerSelect;
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.mainframelayout = mainframelayout;
    this.parent = parent;
    this.save = save;
    this.squareImageview = squareImageview;
    this.stickerFragmentHolder = stickerFragmentHolder;
    this.topstrip = topstrip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  public static ActivityEditorMagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditorMagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's root, which bind
    // needs; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_editor_mag, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditorMagBinding bind(View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the view that was absent. For
    // instance, a layout lacking Pipframe_gallery reports that name even though Bottomstrip and
    // Inflatelayout were found.
    missingId: {
      id = R.id.Bottomstrip;
      LinearLayout Bottomstrip = ViewBindings.findChildViewById(rootView, R.id.Bottomstrip);
      if (Bottomstrip == null) {
        break missingId;
      }

      id = R.id.Inflatelayout;
      FrameLayout Inflatelayout = ViewBindings.findChildViewById(rootView, R.id.Inflatelayout);
      if (Inflatelayout == null) {
        break missingId;
      }

      id = R.id.Pipframe_gallery;
      LinearLayout PipframeGallery = ViewBindings.findChildViewById(rootView, R.id.Pipframe_gallery);
      if (PipframeGallery == null) {
        break missingId;
      }

      id = R.id.Sticker_btn;
      LinearLayout StickerBtn = ViewBindings.findChildViewById(rootView, R.id.Sticker_btn);
      if (StickerBtn == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_shimmer_select;
      // The element must be a ShimmerFrameLayout; a different view class with this id fails with
      // ClassCastException rather than the missing-view message.
      ShimmerFrameLayout bannerShimmerSelect = ViewBindings.findChildViewById(rootView, R.id.banner_shimmer_select);
      if (bannerShimmerSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.mainframelayout;
      FrameLayout mainframelayout = ViewBindings.findChildViewById(rootView, R.id.mainframelayout);
      if (mainframelayout == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id, so a root that is not a
      // RelativeLayout throws ClassCastException before save is looked up.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.squareImageview;
      SquareImageView squareImageview = ViewBindings.findChildViewById(rootView, R.id.squareImageview);
      if (squareImageview == null) {
        break missingId;
      }

      id = R.id.stickerFragmentHolder;
      FrameLayout stickerFragmentHolder = ViewBindings.findChildViewById(rootView, R.id.stickerFragmentHolder);
      if (stickerFragmentHolder == null) {
        break missingId;
      }

      id = R.id.topstrip;
      RelativeLayout topstrip = ViewBindings.findChildViewById(rootView, R.id.topstrip);
      if (topstrip == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view.
      return new ActivityEditorMagBinding((RelativeLayout) rootView, Bottomstrip, Inflatelayout,
          PipframeGallery, StickerBtn, adView, bannerShimmerSelect, ivBack, layoutContainer,
          mainframelayout, parent, save, squareImageview, stickerFragmentHolder, topstrip);
    }
    // Turns the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
