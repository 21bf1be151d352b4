/*
 * Wraps the ad_unit layout so callers get its body text, call-to-action button, icon and title as
 * typed fields instead of looking each one up by ID. Both inflate overloads end in bind. bind
 * resolves each child once and either returns a fully populated binding or throws, naming the
 * first view it could not find.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvatix.android.R;

public final class AdUnitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final TextView nativeAdBody1;

  @NonNull
  public final Button nativeAdCallToAction1;

  @NonNull
  public final ImageView nativeAdIcon1;

  @NonNull
  public final TextView nativeAdTitle1;

  @NonNull
  private final LinearLayout rootView;

  private AdUnitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUnit,
      @NonNull TextView nativeAdBody1, @NonNull Button nativeAdCallToAction1,
      @NonNull ImageView nativeAdIcon1, @NonNull TextView nativeAdTitle1) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.nativeAdBody1 = nativeAdBody1;
    this.nativeAdCallToAction1 = nativeAdCallToAction1;
    this.nativeAdIcon1 = nativeAdIcon1;
    this.nativeAdTitle1 = nativeAdTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root rather than the parent,
    // and attaching is done by hand below; a non-null parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.ad_unit, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      // The layout root doubles as the adUnit view, so a root that is not a LinearLayout fails
      // here with a ClassCastException before any lookup runs.
      LinearLayout adUnit = (LinearLayout) rootView;

      // Lookups run in the order body, call-to-action, icon, title, and id always holds the one
      // being tried; if the body is found but the button is not, the message names the
      // nativeAdCallToAction1 resource.
      id = R.id.nativeAdBody1;
      TextView nativeAdBody1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody1 == null) {
        break missingId;
      }

      id = R.id.nativeAdCallToAction1;
      Button nativeAdCallToAction1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction1 == null) {
        break missingId;
      }

      id = R.id.nativeAdIcon1;
      ImageView nativeAdIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon1 == null) {
        break missingId;
      }

      id = R.id.nativeAdTitle1;
      TextView nativeAdTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle1 == null) {
        break missingId;
      }

      return new AdUnitBinding((LinearLayout) rootView, adUnit, nativeAdBody1, nativeAdCallToAction1,
          nativeAdIcon1, nativeAdTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
