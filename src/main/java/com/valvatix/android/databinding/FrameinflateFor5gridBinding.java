/*
 * Binds a layout rooted at a RelativeLayout that holds six FrameLayout children and five
 * MaskFrameLayout children to typed fields. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required child, throws if any is absent, and only then calls the private
 * constructor. Because that is the only way to build an instance, every public field of a returned
 * binding is non-null.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

public final class FrameinflateFor5gridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The plain frames are numbered 1 to 6 and the masked frames 1 to 5, so the two groups differ in
   * size and no field pairs one group with the other.
   */
  @NonNull
  public final FrameLayout fiveFramelayout1;

  @NonNull
  public final FrameLayout fiveFramelayout2;

  @NonNull
  public final FrameLayout fiveFramelayout3;

  @NonNull
  public final FrameLayout fiveFramelayout4;

  @NonNull
  public final FrameLayout fiveFramelayout5;

  @NonNull
  public final FrameLayout fiveFramelayout6;

  @NonNull
  public final MaskFrameLayout fiveMaskedframelayout1;

  @NonNull
  public final MaskFrameLayout fiveMaskedframelayout2;

  @NonNull
  public final MaskFrameLayout fiveMaskedframelayout3;

  @NonNull
  public final MaskFrameLayout fiveMaskedframelayout4;

  @NonNull
  public final MaskFrameLayout fiveMaskedframelayout5;

  /**
   * Private, so bind is the only caller; it stores what bind has already checked and does no
   * checks of its own.
   */
  private FrameinflateFor5gridBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fiveFramelayout1, @NonNull FrameLayout fiveFramelayout2,
      @NonNull FrameLayout fiveFramelayout3, @NonNull FrameLayout fiveFramelayout4,
      @NonNull FrameLayout fiveFramelayout5, @NonNull FrameLayout fiveFramelayout6,
      @NonNull MaskFrameLayout fiveMaskedframelayout1, @NonNull MaskFrameLayout fiveMaskedframelayout2,
      @NonNull MaskFrameLayout fiveMaskedframelayout3,
      @NonNull MaskFrameLayout fiveMaskedframelayout4,
      @NonNull MaskFrameLayout fiveMaskedframelayout5) {
    this.rootView = rootView;
    this.fiveFramelayout1 = fiveFramelayout1;
    this.fiveFramelayout2 = fiveFramelayout2;
    this.fiveFramelayout3 = fiveFramelayout3;
    this.fiveFramelayout4 = fiveFramelayout4;
    this.fiveFramelayout5 = fiveFramelayout5;
    this.fiveFramelayout6 = fiveFramelayout6;
    this.fiveMaskedframelayout1 = fiveMaskedframelayout1;
    this.fiveMaskedframelayout2 = fiveMaskedframelayout2;
    this.fiveMaskedframelayout3 = fiveMaskedframelayout3;
    this.fiveMaskedframelayout4 = fiveMaskedframelayout4;
    this.fiveMaskedframelayout5 = fiveMaskedframelayout5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameinflateFor5gridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameinflateFor5gridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frameinflate_for5grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FrameinflateFor5gridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null the break leaves it set,
    // so the code after the block knows which view was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null: if five_framelayout3 is absent,
      // layouts 4 to 6 and all masked frames are never searched and the error names
      // five_framelayout3.
      id = R.id.five_framelayout1;
      FrameLayout fiveFramelayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fiveFramelayout1 == null) {
        break missingId;
      }

      id = R.id.five_framelayout2;
      FrameLayout fiveFramelayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fiveFramelayout2 == null) {
        break missingId;
      }

      id = R.id.five_framelayout3;
      FrameLayout fiveFramelayout3 = ViewBindings.findChildViewById(rootView, id);
      if (fiveFramelayout3 == null) {
        break missingId;
      }

      id = R.id.five_framelayout4;
      FrameLayout fiveFramelayout4 = ViewBindings.findChildViewById(rootView, id);
      if (fiveFramelayout4 == null) {
        break missingId;
      }

      id = R.id.five_framelayout5;
      FrameLayout fiveFramelayout5 = ViewBindings.findChildViewById(rootView, id);
      if (fiveFramelayout5 == null) {
        break missingId;
      }

      id = R.id.five_framelayout6;
      FrameLayout fiveFramelayout6 = ViewBindings.findChildViewById(rootView, id);
      if (fiveFramelayout6 == null) {
        break missingId;
      }

      id = R.id.five_maskedframelayout1;
      MaskFrameLayout fiveMaskedframelayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fiveMaskedframelayout1 == null) {
        break missingId;
      }

      id = R.id.five_maskedframelayout2;
      MaskFrameLayout fiveMaskedframelayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fiveMaskedframelayout2 == null) {
        break missingId;
      }

      id = R.id.five_maskedframelayout3;
      MaskFrameLayout fiveMaskedframelayout3 = ViewBindings.findChildViewById(rootView, id);
      if (fiveMaskedframelayout3 == null) {
        break missingId;
      }

      id = R.id.five_maskedframelayout4;
      MaskFrameLayout fiveMaskedframelayout4 = ViewBindings.findChildViewById(rootView, id);
      if (fiveMaskedframelayout4 == null) {
        break missingId;
      }

      id = R.id.five_maskedframelayout5;
      MaskFrameLayout fiveMaskedframelayout5 = ViewBindings.findChildViewById(rootView, id);
      if (fiveMaskedframelayout5 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a RelativeLayout.
      return new FrameinflateFor5gridBinding((RelativeLayout) rootView, fiveFramelayout1,
          fiveFramelayout2, fiveFramelayout3, fiveFramelayout4, fiveFramelayout5, fiveFramelayout6,
          fiveMaskedframelayout1, fiveMaskedframelayout2, fiveMaskedframelayout3,
          fiveMaskedframelayout4, fiveMaskedframelayout5);
    }
    // getResourceName returns the full package:type/entry name, so a missing
    // five_maskedframelayout2 is reported as the message prefix followed by the resource package
    // and id/five_maskedframelayout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
