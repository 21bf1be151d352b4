/*
 * Binds the launch_activity3 layout, whose root is a CoordinatorLayout, to typed fields for a
 * start card, two linear layouts and an image. The inflate overloads build the tree, bind resolves
 * the children by id, and the private constructor stores them. The root is stored twice, as
 * rootView and as mainLay, so both names refer to one object, and only four of the five public
 * fields come from id lookups.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LaunchActivity3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnStart;

  @NonNull
  public final LinearLayout layout;

  /**
   * Same instance as rootView; bind takes it from the cast root and never looks it up by id.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final LinearLayout nativeAdContainercross;

  @NonNull
  public final ImageView powerImg;

  private LaunchActivity3Binding(@NonNull CoordinatorLayout rootView, @NonNull CardView btnStart,
      @NonNull LinearLayout layout, @NonNull CoordinatorLayout mainLay,
      @NonNull LinearLayout nativeAdContainercross, @NonNull ImageView powerImg) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.layout = layout;
    this.mainLay = mainLay;
    this.nativeAdContainercross = nativeAdContainercross;
    this.powerImg = powerImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container resolves the root's layout params, and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call, so the returned view is this layout's root; with
    // true it would be the parent.
    View root = inflater.inflate(R.layout.launch_activity3, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchActivity3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Checks run in the order btnStart, layout, nativeAdContainercross, power_img. With btnStart
    // present and layout missing, id is R.id.layout when the block is left, and that name is
    // reported.
    missingId: {
      id = R.id.btnStart;
      CardView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a CoordinatorLayout passes the first
      // two checks and then throws ClassCastException before the ad container is looked up.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.nativeAdContainercross;
      LinearLayout nativeAdContainercross = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainercross == null) {
        break missingId;
      }

      id = R.id.power_img;
      ImageView powerImg = ViewBindings.findChildViewById(rootView, id);
      if (powerImg == null) {
        break missingId;
      }

      // Only reachable once all four lookups succeeded; the root is cast again here for the
      // private field.
      return new LaunchActivity3Binding((CoordinatorLayout) rootView, btnStart, layout, mainLay,
          nativeAdContainercross, powerImg);
    }
    // id still holds the value set just before the failing lookup, which is the one named in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
