/*
 * Gives typed access to the main_activity layout: a ConstraintLayout root with a back image, a
 * banner container, a PinnedSectionGridView, a header text and a toolbar layout. inflate builds
 * the tree and bind resolves the five children by id in a fixed order. The root is stored twice,
 * as rootView and as mainLayout. A returned binding has every field non-null; the first failed
 * lookup ends bind with a NullPointerException naming that id.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.evnonex.stickygridheader.ui.PinnedSectionGridView;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonTemp;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final PinnedSectionGridView gridView;

  @NonNull
  public final MaterialTextView headerTv;

  @NonNull
  public final RelativeLayout headingToolBar;

  /**
   * The same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonTemp, @NonNull LinearLayout bannerAdContainer,
      @NonNull PinnedSectionGridView gridView, @NonNull MaterialTextView headerTv,
      @NonNull RelativeLayout headingToolBar, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.backButtonTemp = backButtonTemp;
    this.bannerAdContainer = bannerAdContainer;
    this.gridView = gridView;
    this.headerTv = headerTv;
    this.headingToolBar = headingToolBar;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root; attaching, when asked for, is
    // done explicitly below.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookup order is back_button_temp, bannerAdContainer, gridView, header_tv, heading_tool_bar.
    // For example, if gridView alone is missing, the block is left with id equal to R.id.gridView,
    // and header_tv and heading_tool_bar are not checked.
    missingId: {
      id = R.id.back_button_temp;
      ImageView backButtonTemp = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTemp == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.gridView;
      // The result is cast to PinnedSectionGridView on assignment, so a view of another type under
      // this id throws ClassCastException.
      PinnedSectionGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header_tv;
      MaterialTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.heading_tool_bar;
      RelativeLayout headingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (headingToolBar == null) {
        break missingId;
      }

      // This cast follows all five lookups, so a root that is not a ConstraintLayout fails here
      // only after every child has been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new MainActivityBinding((ConstraintLayout) rootView, backButtonTemp, bannerAdContainer,
          gridView, headerTv, headingToolBar, mainLayout);
    }
    // The resource name of the id the block stopped on becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
