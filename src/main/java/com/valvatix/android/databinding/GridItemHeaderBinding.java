/*
 * Binds a header layout whose root is a HeaderLayout containing a MaterialTextView with the id
 * header. The root is exposed both by getRoot and by the headerLayout field. bind fills both with
 * the same cast rootView, so the two never differ.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.evnonex.stickygridheader.ui.HeaderLayout;
import com.valvatix.android.R;

public final class GridItemHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderLayout rootView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final HeaderLayout headerLayout;

  private GridItemHeaderBinding(@NonNull HeaderLayout rootView, @NonNull MaterialTextView header,
      @NonNull HeaderLayout headerLayout) {
    this.rootView = rootView;
    this.header = header;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public HeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.grid_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // header is checked first, so a missing header is reported by name even when the root is not
      // a HeaderLayout.
      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Cast only after header was found; a root of another class throws ClassCastException here.
      HeaderLayout headerLayout = (HeaderLayout) rootView;

      return new GridItemHeaderBinding((HeaderLayout) rootView, header, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
