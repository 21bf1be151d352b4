/*
 * Gives typed access to the 23 views of the activity_editor layout through public final fields
 * plus a private root. Both inflate overloads inflate without attaching, optionally add the root
 * to a parent, and hand it to bind. bind looks up 22 children by id in a fixed order, stops at the
 * first absent one, and uses the root itself for the parent field. The private constructor only
 * stores the references, so a binding that is built never holds a null view.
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

public final class ActivityEditorBinding implements ViewBinding {
  public final LinearLayout BackgroundGallery;

  public final LinearLayout Bottomstrip;

  public final LinearLayout ChangeBackgroundBtn;

  public final ImageView ChangeBackgroundImage;

  public final FrameLayout GalleryBackGround;

  public final FrameLayout Inflatelayout;

  public final LinearLayout PipframeBtn;

  public final LinearLayout PipframeGallery;

  public final ImageView PipframeImage;

  public final LinearLayout StickerBtn;

  public final ImageView StickerImage;

  public final LinearLayout TextBtn;

  public final ImageView TextImage;

  public final FrameLayout adView;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so the layout element with this id must be
   * of that class or a subclass.
   */
  public final ShimmerFrameLayout bannerShimmerSelect;

  public final ImageView ivBack;

  public final LinearLayout layoutContainer;

  public final FrameLayout mainframelayout;

  /**
   * Refers to the same object as rootView, since bind fills it with the cast root rather than with
   * a child lookup.
   */
  public final RelativeLayout parent;

  public final TextView save;

  /**
   * SquareImageView comes from the collagelayout package; the element with this id must be that
   * class.
   */
  public final SquareImageView squareImageview;

  public final FrameLayout stickerFragmentHolder;

  public final RelativeLayout topstrip;

  /**
   * Returned by getRoot as the top of the bound tree.
   */
  private final RelativeLayout rootView;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ActivityEditorBinding(RelativeLayout rootView,
      LinearLayout BackgroundGallery, LinearLayout Bottomstrip,
      LinearLayout ChangeBackgroundBtn, ImageView ChangeBackgroundImage,
      FrameLayout GalleryBackGround, FrameLayout Inflatelayout,
      LinearLayout PipframeBtn, LinearLayout PipframeGallery,
      ImageView PipframeImage, LinearLayout StickerBtn,
      ImageView StickerImage, LinearLayout TextBtn, ImageView TextImage,
      FrameLayout adView, ShimmerFrameLayout bannerShimmerSelect,
      ImageView ivBack, LinearLayout layoutContainer,
      FrameLayout mainframelayout, RelativeLayout parent, TextView save,
      SquareImageView squareImageview, FrameLayout stickerFragmentHolder,
      RelativeLayout topstrip) {
    this.rootView = rootView;
    this.BackgroundGallery = BackgroundGallery;
    this.Bottomstrip = Bottomstrip;
    this.ChangeBackgroundBtn = ChangeBackgroundBtn;
    this.ChangeBackgroundImage = ChangeBackgroundImage;
    this.GalleryBackGround = GalleryBackGround;
    this.Inflatelayout = Inflatelayout;
    this.PipframeBtn = PipframeBtn;
    this.PipframeGallery = PipframeGallery;
    this.PipframeImage = PipframeImage;
    this.StickerBtn = StickerBtn;
    this.StickerImage = StickerImage;
    this.TextBtn = TextBtn;
    this.TextImage = TextImage;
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
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  public static ActivityEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent to inflate so the root gets layout params from it, but attaches separately so
    // that bind receives the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids; the root itself must be a RelativeLayout
   * for the casts below.
   */
  public static ActivityEditorBinding bind(View rootView) {
    int id;
    // Labeled block: a break jumps past the return to the error path, with id holding the last id
    // tried. For example, if BackgroundGallery is found but Bottomstrip is not, id is
    // R.id.Bottomstrip and the message names that resource.
    missingId: {
      id = R.id.BackgroundGallery;
      // findChildViewById casts to the declared type; a view with this id but a different class
      // fails with ClassCastException, not with the missing-view error.
      LinearLayout BackgroundGallery = ViewBindings.findChildViewById(rootView, R.id.BackgroundGallery);
      if (BackgroundGallery == null) {
        break missingId;
      }

      id = R.id.Bottomstrip;
      LinearLayout Bottomstrip = ViewBindings.findChildViewById(rootView, R.id.Bottomstrip);
      if (Bottomstrip == null) {
        break missingId;
      }

      // Lookups use the layout's own id names, which keep underscores that the field names drop.
      id = R.id.ChangeBackground_btn;
      LinearLayout ChangeBackgroundBtn = ViewBindings.findChildViewById(rootView, R.id.ChangeBackground_btn);
      if (ChangeBackgroundBtn == null) {
        break missingId;
      }

      id = R.id.ChangeBackground_image;
      ImageView ChangeBackgroundImage = ViewBindings.findChildViewById(rootView, R.id.ChangeBackground_image);
      if (ChangeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.GalleryBackGround;
      FrameLayout GalleryBackGround = ViewBindings.findChildViewById(rootView, R.id.GalleryBackGround);
      if (GalleryBackGround == null) {
        break missingId;
      }

      id = R.id.Inflatelayout;
      FrameLayout Inflatelayout = ViewBindings.findChildViewById(rootView, R.id.Inflatelayout);
      if (Inflatelayout == null) {
        break missingId;
      }

      id = R.id.Pipframe_btn;
      LinearLayout PipframeBtn = ViewBindings.findChildViewById(rootView, R.id.Pipframe_btn);
      if (PipframeBtn == null) {
        break missingId;
      }

      id = R.id.Pipframe_gallery;
      LinearLayout PipframeGallery = ViewBindings.findChildViewById(rootView, R.id.Pipframe_gallery);
      if (PipframeGallery == null) {
        break missingId;
      }

      id = R.id.Pipframe_image;
      ImageView PipframeImage = ViewBindings.findChildViewById(rootView, R.id.Pipframe_image);
      if (PipframeImage == null) {
        break missingId;
      }

      id = R.id.Sticker_btn;
      LinearLayout StickerBtn = ViewBindings.findChildViewById(rootView, R.id.Sticker_btn);
      if (StickerBtn == null) {
        break missingId;
      }

      id = R.id.Sticker_image;
      ImageView StickerImage = ViewBindings.findChildViewById(rootView, R.id.Sticker_image);
      if (StickerImage == null) {
        break missingId;
      }

      id = R.id.Text_btn;
      LinearLayout TextBtn = ViewBindings.findChildViewById(rootView, R.id.Text_btn);
      if (TextBtn == null) {
        break missingId;
      }

      id = R.id.Text_image;
      ImageView TextImage = ViewBindings.findChildViewById(rootView, R.id.Text_image);
      if (TextImage == null) {
        break missingId;
      }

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

      // No lookup here: the root is the parent view and id is left unchanged. A root that is not a
      // RelativeLayout throws ClassCastException before the remaining lookups run.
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

      // Last required view; reaching the return means all 22 lookups found a view.
      id = R.id.topstrip;
      RelativeLayout topstrip = ViewBindings.findChildViewById(rootView, R.id.topstrip);
      if (topstrip == null) {
        break missingId;
      }

      // Casts the root again for rootView; the same object goes into parent.
      return new ActivityEditorBinding((RelativeLayout) rootView, BackgroundGallery, Bottomstrip,
          ChangeBackgroundBtn, ChangeBackgroundImage, GalleryBackGround, Inflatelayout, PipframeBtn,
          PipframeGallery, PipframeImage, StickerBtn, StickerImage, TextBtn, TextImage, adView,
          bannerShimmerSelect, ivBack, layoutContainer, mainframelayout, parent, save,
          squareImageview, stickerFragmentHolder, topstrip);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
