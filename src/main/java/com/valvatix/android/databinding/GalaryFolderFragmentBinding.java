/*
 * Binds a layout rooted at a LinearLayout whose one required child is a ListView. Both inflate
 * methods end in bind, which either returns a binding with a non-null list or throws an exception
 * that names the missing id.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvatix.android.R;

public final class GalaryFolderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewImageFolders;

  private GalaryFolderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewImageFolders) {
    this.rootView = rootView;
    this.listViewImageFolders = listViewImageFolders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalaryFolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalaryFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.galary_folder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalaryFolderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one lookup, so a break always leaves id at listViewImageFolders and
    // the error names that view.
    missingId: {
      id = R.id.listViewImageFolders;
      ListView listViewImageFolders = ViewBindings.findChildViewById(rootView, id);
      if (listViewImageFolders == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout throws ClassCastException here rather
      // than the missing-view error.
      return new GalaryFolderFragmentBinding((LinearLayout) rootView, listViewImageFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
