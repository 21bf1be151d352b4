/*
 * Binds the onboarding layout to typed fields: a ConstraintLayout root with a ViewPager2, a
 * TabLayout page indicator, next and previous buttons, a bottom navigation bar and an ad
 * container. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order, then either passes all of them to the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code R.layout.activity_onboarding_example4} layout resource file.
 */
public final class ActivityOnboardingExample4Binding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FrameLayout adViewContainerWo;

  @NonNull public final RelativeLayout bottomNavigation;

  @NonNull public final MaterialButton btnNextStep;

  /**
   * Typed as a plain Button, while the next button is a MaterialButton. bind casts to this field
   * type, so the view under btn_previous_step must be a Button or a subclass.
   */
  @NonNull public final Button btnPreviousStep;

  @NonNull public final TabLayout pageIndicator;

  /**
   * The root itself, stored again under this name; bind fills it by casting rootView rather than
   * by an id lookup.
   */
  @NonNull public final ConstraintLayout rlCreateAccount;

  @NonNull public final ViewPager2 viewPager;

  private ActivityOnboardingExample4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerWo, @NonNull RelativeLayout bottomNavigation,
      @NonNull MaterialButton btnNextStep, @NonNull Button btnPreviousStep,
      @NonNull TabLayout pageIndicator, @NonNull ConstraintLayout rlCreateAccount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adViewContainerWo = adViewContainerWo;
    this.bottomNavigation = bottomNavigation;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.pageIndicator = pageIndicator;
    this.rlCreateAccount = rlCreateAccount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivityOnboardingExample4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingExample4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_example4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingExample4Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break out of the labeled block it names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.adView_container_wo;
      FrameLayout adViewContainerWo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerWo == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      MaterialButton btnNextStep = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_previous_step;
      Button btnPreviousStep = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // Cannot fail a null check because it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout rlCreateAccount = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six id lookups succeeded, so every field of the binding is
      // non-null.
      return new ActivityOnboardingExample4Binding((ConstraintLayout) rootView, adViewContainerWo,
          bottomNavigation, btnNextStep, btnPreviousStep, pageIndicator, rlCreateAccount, viewPager);
    }
    // Reports only the first failure in lookup order. For example, a missing bottom_navigation
    // ends the search before btn_next_step and the later ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
