/*
 * Binds the loading_ad layout: a RelativeLayout root holding a LottieAnimationView and a TextView,
 * exposed as final fields. inflate builds the tree and bind looks up both children by id, then the
 * private constructor stores them with the root. A binding exists only when both children are
 * found; otherwise bind throws a NullPointerException naming the missing id.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textloading;

  private LoadingAdBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView textloading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.textloading = textloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with layout params not resolved by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns this layout's root, the view bind has to
    // search.
    View root = inflater.inflate(R.layout.loading_ad, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // animationView is checked before textloading. With the animation view missing, the text view
    // is never looked up, and the animation view's id is reported.
    missingId: {
      id = R.id.animationView;
      // The assignment casts whatever view has this id, so a view of another type under this id
      // throws ClassCastException here rather than the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.textloading;
      TextView textloading = ViewBindings.findChildViewById(rootView, id);
      if (textloading == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of the wrong type fails at this
      // line.
      return new LoadingAdBinding((RelativeLayout) rootView, animationView, textloading);
    }
    // The exception text uses the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
