/*
 * Binds the sticker_fragment_layout layout, a RelativeLayout root, to twenty-one required child
 * views: a close ImageView, a divider, eight markerGroup views, a HorizontalScrollView, a
 * GridView, eight stickerGroup views and a topbar. inflate creates the tree and passes it to bind.
 * bind finds every child by ID in a fixed order and builds the instance only when all of them are
 * found. The first missing child ends the search with a NullPointerException that names it, and a
 * root that is not a RelativeLayout fails the cast.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StickerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View divider;

  /**
   * markerGroup1 to markerGroup8 are held as plain View, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View markerGroup1;

  @NonNull
  public final View markerGroup2;

  @NonNull
  public final View markerGroup3;

  @NonNull
  public final View markerGroup4;

  @NonNull
  public final View markerGroup5;

  @NonNull
  public final View markerGroup6;

  @NonNull
  public final View markerGroup7;

  @NonNull
  public final View markerGroup8;

  @NonNull
  public final HorizontalScrollView scroll;

  /**
   * No adapter is set on this GridView here, so callers must supply one before it shows any items.
   */
  @NonNull
  public final GridView stickerGridView;

  /**
   * stickerGroup1 and stickerGroup3 to stickerGroup8 are TextView, but stickerGroup2 is an
   * ImageView. Code that treats all eight alike must work through the common View type.
   */
  @NonNull
  public final TextView stickerGroup1;

  @NonNull
  public final ImageView stickerGroup2;

  @NonNull
  public final TextView stickerGroup3;

  @NonNull
  public final TextView stickerGroup4;

  @NonNull
  public final TextView stickerGroup5;

  @NonNull
  public final TextView stickerGroup6;

  @NonNull
  public final TextView stickerGroup7;

  @NonNull
  public final TextView stickerGroup8;

  @NonNull
  public final RelativeLayout topbar;

  /**
   * Private constructor taking twenty-two parameters, the root plus twenty-one children. bind must
   * pass them in this exact order, because adjacent parameters such as the eight markerGroup views
   * share a type, so a swap would still compile.
   */
  private StickerFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull View divider, @NonNull View markerGroup1, @NonNull View markerGroup2,
      @NonNull View markerGroup3, @NonNull View markerGroup4, @NonNull View markerGroup5,
      @NonNull View markerGroup6, @NonNull View markerGroup7, @NonNull View markerGroup8,
      @NonNull HorizontalScrollView scroll, @NonNull GridView stickerGridView,
      @NonNull TextView stickerGroup1, @NonNull ImageView stickerGroup2,
      @NonNull TextView stickerGroup3, @NonNull TextView stickerGroup4,
      @NonNull TextView stickerGroup5, @NonNull TextView stickerGroup6,
      @NonNull TextView stickerGroup7, @NonNull TextView stickerGroup8,
      @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.divider = divider;
    this.markerGroup1 = markerGroup1;
    this.markerGroup2 = markerGroup2;
    this.markerGroup3 = markerGroup3;
    this.markerGroup4 = markerGroup4;
    this.markerGroup5 = markerGroup5;
    this.markerGroup6 = markerGroup6;
    this.markerGroup7 = markerGroup7;
    this.markerGroup8 = markerGroup8;
    this.scroll = scroll;
    this.stickerGridView = stickerGridView;
    this.stickerGroup1 = stickerGroup1;
    this.stickerGroup2 = stickerGroup2;
    this.stickerGroup3 = stickerGroup3;
    this.stickerGroup4 = stickerGroup4;
    this.stickerGroup5 = stickerGroup5;
    this.stickerGroup6 = stickerGroup6;
    this.stickerGroup7 = stickerGroup7;
    this.stickerGroup8 = stickerGroup8;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation. addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sticker_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup records its ID in id first, so a break lands on the exception
    // code with the right name.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // The eight marker lookups run in numeric order, so when several are missing, the
      // lowest-numbered one is reported.
      id = R.id.markerGroup1;
      View markerGroup1 = ViewBindings.findChildViewById(rootView, R.id.markerGroup1);
      if (markerGroup1 == null) {
        break missingId;
      }

      id = R.id.markerGroup2;
      View markerGroup2 = ViewBindings.findChildViewById(rootView, R.id.markerGroup2);
      if (markerGroup2 == null) {
        break missingId;
      }

      id = R.id.markerGroup3;
      View markerGroup3 = ViewBindings.findChildViewById(rootView, R.id.markerGroup3);
      if (markerGroup3 == null) {
        break missingId;
      }

      id = R.id.markerGroup4;
      View markerGroup4 = ViewBindings.findChildViewById(rootView, R.id.markerGroup4);
      if (markerGroup4 == null) {
        break missingId;
      }

      id = R.id.markerGroup5;
      View markerGroup5 = ViewBindings.findChildViewById(rootView, R.id.markerGroup5);
      if (markerGroup5 == null) {
        break missingId;
      }

      id = R.id.markerGroup6;
      View markerGroup6 = ViewBindings.findChildViewById(rootView, R.id.markerGroup6);
      if (markerGroup6 == null) {
        break missingId;
      }

      id = R.id.markerGroup7;
      View markerGroup7 = ViewBindings.findChildViewById(rootView, R.id.markerGroup7);
      if (markerGroup7 == null) {
        break missingId;
      }

      id = R.id.markerGroup8;
      View markerGroup8 = ViewBindings.findChildViewById(rootView, R.id.markerGroup8);
      if (markerGroup8 == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.stickerGridView;
      GridView stickerGridView = ViewBindings.findChildViewById(rootView, R.id.stickerGridView);
      if (stickerGridView == null) {
        break missingId;
      }

      // findChildViewById is generic, so each result is cast to its variable's type on assignment.
      // The layout must declare stickerGroup2 as an ImageView and the other stickerGroup views as
      // TextView, or the assignment throws ClassCastException.
      id = R.id.stickerGroup1;
      TextView stickerGroup1 = ViewBindings.findChildViewById(rootView, R.id.stickerGroup1);
      if (stickerGroup1 == null) {
        break missingId;
      }

      id = R.id.stickerGroup2;
      ImageView stickerGroup2 = ViewBindings.findChildViewById(rootView, R.id.stickerGroup2);
      if (stickerGroup2 == null) {
        break missingId;
      }

      id = R.id.stickerGroup3;
      TextView stickerGroup3 = ViewBindings.findChildViewById(rootView, R.id.stickerGroup3);
      if (stickerGroup3 == null) {
        break missingId;
      }

      id = R.id.stickerGroup4;
      TextView stickerGroup4 = ViewBindings.findChildViewById(rootView, R.id.stickerGroup4);
      if (stickerGroup4 == null) {
        break missingId;
      }

      id = R.id.stickerGroup5;
      TextView stickerGroup5 = ViewBindings.findChildViewById(rootView, R.id.stickerGroup5);
      if (stickerGroup5 == null) {
        break missingId;
      }

      id = R.id.stickerGroup6;
      TextView stickerGroup6 = ViewBindings.findChildViewById(rootView, R.id.stickerGroup6);
      if (stickerGroup6 == null) {
        break missingId;
      }

      id = R.id.stickerGroup7;
      TextView stickerGroup7 = ViewBindings.findChildViewById(rootView, R.id.stickerGroup7);
      if (stickerGroup7 == null) {
        break missingId;
      }

      id = R.id.stickerGroup8;
      TextView stickerGroup8 = ViewBindings.findChildViewById(rootView, R.id.stickerGroup8);
      if (stickerGroup8 == null) {
        break missingId;
      }

      // topbar is checked last, so it is reported missing only when every earlier view was found.
      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list. rootView is cast here, which throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new StickerFragmentLayoutBinding((RelativeLayout) rootView, closeIv, divider,
          markerGroup1, markerGroup2, markerGroup3, markerGroup4, markerGroup5, markerGroup6,
          markerGroup7, markerGroup8, scroll, stickerGridView, stickerGroup1, stickerGroup2,
          stickerGroup3, stickerGroup4, stickerGroup5, stickerGroup6, stickerGroup7, stickerGroup8,
          topbar);
    }
    // Example: if markerGroup5 and stickerGroup3 are both absent, the search stops at
    // markerGroup5, and the message names only that ID after getResourceName resolves it to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
