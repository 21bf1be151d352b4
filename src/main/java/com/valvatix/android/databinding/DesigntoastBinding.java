/*
 * Binds the designtoast layout, a LinearLayout root with one TextView, and exposes the root a
 * second time under the name toastcustom. bind performs the only lookup and throws with the
 * resource name if it fails.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvatix.android.R;

public final class DesigntoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView texttoast;

  @NonNull
  public final LinearLayout toastcustom;

  private DesigntoastBinding(@NonNull LinearLayout rootView, @NonNull TextView texttoast,
      @NonNull LinearLayout toastcustom) {
    this.rootView = rootView;
    this.texttoast = texttoast;
    this.toastcustom = toastcustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesigntoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesigntoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching, if requested, happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.designtoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesigntoastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.texttoast;
      TextView texttoast = ViewBindings.findChildViewById(rootView, id);
      if (texttoast == null) {
        break missingId;
      }

      // toastcustom is the same object as rootView. It is only reached after texttoast is found,
      // and a root of another type fails with a ClassCastException.
      LinearLayout toastcustom = (LinearLayout) rootView;

      return new DesigntoastBinding((LinearLayout) rootView, texttoast, toastcustom);
    }
    // id can only hold R.id.texttoast here, since that is the one ID this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
