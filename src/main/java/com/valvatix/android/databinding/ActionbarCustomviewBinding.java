/*
 * Gives typed access to the actionbar_customview layout. inflate builds the view tree and passes
 * its root to bind, which finds the two required children by id. If a child is missing, bind
 * throws NullPointerException naming the first missing one.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionbarCustomviewBinding implements ViewBinding {
  public final LinearLayout buttonTick;

  public final TextView titleActionBar;

  private final RelativeLayout rootView;

  private ActionbarCustomviewBinding(RelativeLayout rootView,
      LinearLayout buttonTick, TextView titleActionBar) {
    this.rootView = rootView;
    this.buttonTick = buttonTick;
    this.titleActionBar = titleActionBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActionbarCustomviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarCustomviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so that bind receives the
    // layout's own root; attaching inside inflate would return the parent instead. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.actionbar_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarCustomviewBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup, so a break reports the view that was absent.
      id = R.id.buttonTick;
      LinearLayout buttonTick = ViewBindings.findChildViewById(rootView, R.id.buttonTick);
      if (buttonTick == null) {
        break missingId;
      }

      id = R.id.titleActionBar;
      TextView titleActionBar = ViewBindings.findChildViewById(rootView, R.id.titleActionBar);
      if (titleActionBar == null) {
        break missingId;
      }

      return new ActionbarCustomviewBinding((RelativeLayout) rootView, buttonTick, titleActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
