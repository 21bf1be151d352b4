/*
 * Binds the editor screen's inflated layout to typed references: a RelativeLayout root holding top
 * and bottom strips, tool buttons with their icons, gallery strips, frame containers, a
 * SquareImageView, a shimmer placeholder and a save label. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree they already have. bind
 * finds each required view by id in a fixed order and hands all of them to the private
 * constructor, so every public field is non-null once an instance exists. The first lookup that
 * finds nothing stops the binding with a NullPointerException naming that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evnonex.collagelayout.SquareImageView;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code R.layout.activity_editorpip} layout resource file.
 */
public final class ActivityEditorpipBinding implements ViewBinding {
  /**
   * The root passed to bind. It is private and reachable only through getRoot, and it is the same
   * object as the public parent field.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout BackgroundGallery;

  @NonNull public final LinearLayout Bottomstrip;

  @NonNull public final LinearLayout ChangeBackgroundBtn;

  @NonNull public final ImageView ChangeBackgroundImage;

  @NonNull public final FrameLayout GalleryBackGround;

  @NonNull public final FrameLayout Inflatelayout;

  @NonNull public final LinearLayout MirrorBtn;

  @NonNull public final ImageView MirrorImage;

  @NonNull public final LinearLayout PipframeBtn;

  @NonNull public final LinearLayout PipframeGallery;

  @NonNull public final ImageView PipframeImage;

  @NonNull public final LinearLayout StickerBtn;

  @NonNull public final ImageView StickerImage;

  @NonNull public final LinearLayout TextBtn;

  @NonNull public final ImageView TextImage;

  @NonNull public final FrameLayout adView;

  @NonNull public final ShimmerFrameLayout bannerShimmerSelect;

  @NonNull public final ImageView ivBack;

  @NonNull public final LinearLayout layoutContainer;

  @NonNull public final FrameLayout mainframelayout;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so parent and getRoot() return
   * one and the same RelativeLayout.
   */
  @NonNull public final RelativeLayout parent;

  @NonNull public final TextView save;

  /**
   * bind casts the view found under squareImageview to this class, so a different view type under
   * that id fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull public final SquareImageView squareImageview;

  @NonNull public final FrameLayout stickerFragmentHolder;

  @NonNull public final RelativeLayout topstrip;

  /**
   * Only bind calls this, after every argument has been found, so it stores references without
   * checks. A new view must be added both here and to the argument list of bind's final call.
   */
  private ActivityEditorpipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout BackgroundGallery, @NonNull LinearLayout Bottomstrip,
      @NonNull LinearLayout ChangeBackgroundBtn, @NonNull ImageView ChangeBackgroundImage,
      @NonNull FrameLayout GalleryBackGround, @NonNull FrameLayout Inflatelayout,
      @NonNull LinearLayout MirrorBtn, @NonNull ImageView MirrorImage,
      @NonNull LinearLayout PipframeBtn, @NonNull LinearLayout PipframeGallery,
      @NonNull ImageView PipframeImage, @NonNull LinearLayout StickerBtn,
      @NonNull ImageView StickerImage, @NonNull LinearLayout TextBtn, @NonNull ImageView TextImage,
      @NonNull FrameLayout adView, @NonNull ShimmerFrameLayout bannerShimmerSelect,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutContainer,
      @NonNull FrameLayout mainframelayout, @NonNull RelativeLayout parent,
      @NonNull TextView save, @NonNull SquareImageView squareImageview,
      @NonNull FrameLayout stickerFragmentHolder, @NonNull RelativeLayout topstrip) {
    this.rootView = rootView;
    this.BackgroundGallery = BackgroundGallery;
    this.Bottomstrip = Bottomstrip;
    this.ChangeBackgroundBtn = ChangeBackgroundBtn;
    this.ChangeBackgroundImage = ChangeBackgroundImage;
    this.GalleryBackGround = GalleryBackGround;
    this.Inflatelayout = Inflatelayout;
    this.MirrorBtn = MirrorBtn;
    this.MirrorImage = MirrorImage;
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

  /**
   * Returns the RelativeLayout that bind received; for a binding made by inflate, this is the
   * newly inflated root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivityEditorpipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. Attaching is
   * always false there and is done with addView when attachToParent is set; bind then runs on the
   * new root either way.
   */
  @NonNull
  public static ActivityEditorpipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_editorpip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorpipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the failed id, so the code after
    // the block can name it.
    int id;
    // Labeled block: any break jumps past the return to the throw below, so the constructor is
    // reached only when every lookup has succeeded.
    missingId: {
      id = R.id.BackgroundGallery;
      // findChildViewById searches the views under rootView for this id and returns null if none
      // match. The cast assumes the layout puts a LinearLayout here.
      LinearLayout BackgroundGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (BackgroundGallery == null) {
        break missingId;
      }

      id = R.id.Bottomstrip;
      LinearLayout Bottomstrip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (Bottomstrip == null) {
        break missingId;
      }

      id = R.id.ChangeBackground_btn;
      LinearLayout ChangeBackgroundBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ChangeBackgroundBtn == null) {
        break missingId;
      }

      id = R.id.ChangeBackground_image;
      ImageView ChangeBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ChangeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.GalleryBackGround;
      FrameLayout GalleryBackGround = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (GalleryBackGround == null) {
        break missingId;
      }

      id = R.id.Inflatelayout;
      FrameLayout Inflatelayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (Inflatelayout == null) {
        break missingId;
      }

      id = R.id.Mirror_btn;
      LinearLayout MirrorBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MirrorBtn == null) {
        break missingId;
      }

      id = R.id.Mirror_image;
      ImageView MirrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (MirrorImage == null) {
        break missingId;
      }

      id = R.id.Pipframe_btn;
      LinearLayout PipframeBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (PipframeBtn == null) {
        break missingId;
      }

      id = R.id.Pipframe_gallery;
      LinearLayout PipframeGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (PipframeGallery == null) {
        break missingId;
      }

      id = R.id.Pipframe_image;
      ImageView PipframeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (PipframeImage == null) {
        break missingId;
      }

      id = R.id.Sticker_btn;
      LinearLayout StickerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (StickerBtn == null) {
        break missingId;
      }

      id = R.id.Sticker_image;
      ImageView StickerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (StickerImage == null) {
        break missingId;
      }

      id = R.id.Text_btn;
      LinearLayout TextBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (TextBtn == null) {
        break missingId;
      }

      id = R.id.Text_image;
      ImageView TextImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (TextImage == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_shimmer_select;
      ShimmerFrameLayout bannerShimmerSelect = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmerSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.mainframelayout;
      FrameLayout mainframelayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainframelayout == null) {
        break missingId;
      }

      // The root itself serves as parent, so there is no lookup or null check here and id keeps
      // its previous value. A root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.squareImageview;
      SquareImageView squareImageview = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (squareImageview == null) {
        break missingId;
      }

      id = R.id.stickerFragmentHolder;
      FrameLayout stickerFragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerFragmentHolder == null) {
        break missingId;
      }

      id = R.id.topstrip;
      RelativeLayout topstrip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topstrip == null) {
        break missingId;
      }

      // Reached only when all twenty-four id lookups found a view. The root is cast to
      // RelativeLayout again for the private root field.
      return new ActivityEditorpipBinding((RelativeLayout) rootView, BackgroundGallery, Bottomstrip,
          ChangeBackgroundBtn, ChangeBackgroundImage, GalleryBackGround, Inflatelayout,
          MirrorBtn, MirrorImage, PipframeBtn, PipframeGallery, PipframeImage, StickerBtn,
          StickerImage, TextBtn, TextImage, adView, bannerShimmerSelect, ivBack, layoutContainer,
          mainframelayout, parent, save, squareImageview, stickerFragmentHolder, topstrip);
    }
    // Only the first failure in lookup order is reported. For example, if Bottomstrip is absent
    // the search stops there, and ChangeBackground_btn and later ids are never checked.
    // getResourceName turns the int id into a name of the form package:id/Bottomstrip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
