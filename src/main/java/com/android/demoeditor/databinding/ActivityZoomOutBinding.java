/*
 * Inflates activity_zoom_out and keeps its root FrameLayout and its imageView child; both inflate
 * overloads end in bind, which finds the child by id and builds the binding.
 */
package com.android.demoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for activity_zoom_out: the full-screen picture of the zoom screen. */
public final class ActivityZoomOutBinding implements ViewBinding {
  public final ImageView imageView;

  private final FrameLayout rootView;

  private ActivityZoomOutBinding(FrameLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityZoomOutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityZoomOutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root is the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_zoom_out, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityZoomOutBinding bind(View rootView) {
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    // A layout lacking the id fails here, naming the id.
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout's root to be a FrameLayout.
    return new ActivityZoomOutBinding((FrameLayout) rootView, imageView);
  }
}
