/*
 * Binds the custom_edit_text layout: a ConstraintLayout root holding a card, an edit field, a text
 * label, and ok and cancel buttons. bind looks up the five children in a fixed order and stops at
 * the first one that is absent, reporting its resource name. If all five are found, it passes them
 * and the root to the private constructor.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvatix.android.R;

public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editText;

  /**
   * editTextDialogContainer and rootView are the same object, since bind sets both from the root
   * view.
   */
  @NonNull
  public final ConstraintLayout editTextDialogContainer;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView textView2;

  private CustomEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull CardView cardView, @NonNull EditText editText,
      @NonNull ConstraintLayout editTextDialogContainer, @NonNull MaterialButton okBtn,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.editText = editText;
    this.editTextDialogContainer = editTextDialogContainer;
    this.okBtn = okBtn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the custom_edit_text root itself; a given parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      // Lookups run in the order cancel_btn, cardView, edit_text, ok_btn, textView2; if the first
      // three are present and ok_btn is absent, id is left at R.id.ok_btn and the exception names
      // it.
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Taking the root needs no lookup and leaves id unchanged, so it can never cause a
      // missing-view error; a root that is not a ConstraintLayout throws a ClassCastException
      // instead.
      ConstraintLayout editTextDialogContainer = (ConstraintLayout) rootView;

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new CustomEditTextBinding((ConstraintLayout) rootView, cancelBtn, cardView, editText,
          editTextDialogContainer, okBtn, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
