/*
 * Binds the intro screen layout to typed fields: a ConstraintLayout holding a ViewPager with a
 * dots indicator, two MaterialButtons, a shimmer placeholder and a few containers. Both inflate
 * overloads end in bind. bind finds each required view by id in a fixed order, passes them to the
 * private constructor, and throws a NullPointerException naming the first id it could not find.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.valvatix.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code R.layout.activity_intro} layout resource file.
 */
public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; the same object is also stored in the public
   * rlCreateAccount field.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ShimmerFrameLayout adPlaceShimmer;

  @NonNull public final MaterialButton btnGetStarted;

  @NonNull public final MaterialButton btnNext;

  @NonNull public final RelativeLayout indicatorBtn;

  @NonNull public final LinearLayout layoutContainer;

  @NonNull public final ConstraintLayout rlCreateAccount;

  @NonNull public final ViewPager screenViewpager;

  @NonNull public final DotsIndicator springDotsIndicator;

  /**
   * Held as a plain View because bind stores the found view without a cast, so any view type under
   * this id is accepted.
   */
  @NonNull public final View view2;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout adPlaceShimmer, @NonNull MaterialButton btnGetStarted,
      @NonNull MaterialButton btnNext, @NonNull RelativeLayout indicatorBtn,
      @NonNull LinearLayout layoutContainer, @NonNull ConstraintLayout rlCreateAccount,
      @NonNull ViewPager screenViewpager, @NonNull DotsIndicator springDotsIndicator,
      @NonNull View view2) {
    this.rootView = rootView;
    this.adPlaceShimmer = adPlaceShimmer;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.indicatorBtn = indicatorBtn;
    this.layoutContainer = layoutContainer;
    this.rlCreateAccount = rlCreateAccount;
    this.screenViewpager = screenViewpager;
    this.springDotsIndicator = springDotsIndicator;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's layout params, and attaching is
   * done by hand with addView. The returned binding's root is the new view whether or not it was
   * attached.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the throw after the labeled block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ad_place_shimmer;
      ShimmerFrameLayout adPlaceShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlaceShimmer == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      MaterialButton btnGetStarted = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator_btn;
      RelativeLayout indicatorBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorBtn == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Filled from the root itself rather than by an id lookup, so it cannot be missing. A root
      // of another type fails this cast with ClassCastException before any later lookup runs.
      ConstraintLayout rlCreateAccount = (ConstraintLayout) rootView;

      id = R.id.screen_viewpager;
      ViewPager screenViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator;
      DotsIndicator springDotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast here, since findChildViewById already returns View, matching the field type.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, adPlaceShimmer, btnGetStarted,
          btnNext, indicatorBtn, layoutContainer, rlCreateAccount, screenViewpager,
          springDotsIndicator, view2);
    }
    // Reached only through a break. For example, if btn_next is absent the search stops there, and
    // indicator_btn, screen_viewpager and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
