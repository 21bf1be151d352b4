/*
 * Wraps the shimmer_place_holder layout, whose root is a LinearLayout, without any child lookups:
 * bind checks the root for null and exposes it as both getRoot() and mainLayoutActivity.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;

public final class ShimmerPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout mainLayoutActivity;

  private ShimmerPlaceHolderBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout mainLayoutActivity) {
    this.rootView = rootView;
    this.mainLayoutActivity = mainLayoutActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceHolderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout mainLayoutActivity = (LinearLayout) rootView;

    return new ShimmerPlaceHolderBinding((LinearLayout) rootView, mainLayoutActivity);
  }
}
