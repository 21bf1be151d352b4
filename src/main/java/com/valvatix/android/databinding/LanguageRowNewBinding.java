/*
 * Wraps the language_row_new layout in an object that exposes five named children as typed, final
 * fields. The inflate overloads create the view tree and delegate to bind, which fetches each
 * child by id in a fixed order and passes them, with the root, to the private constructor. Here
 * flagLayout is a MaterialCardView found by id, not the root itself, so every one of the five
 * lookups must succeed before a binding exists.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageRowNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView flagLayout;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final MaterialTextView languageName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private LanguageRowNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView flagLayout, @NonNull ImageView imgFlag,
      @NonNull MaterialTextView languageName, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.flagLayout = flagLayout;
    this.imgFlag = imgFlag;
    this.languageName = languageName;
    this.linearLayout = linearLayout;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done by hand below,
    // so that bind receives the inflated root rather than the parent the inflater would return
    // with true.
    View root = inflater.inflate(R.layout.language_row_new, parent, false);
    // Callers asking to attach must pass a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // flag_layout is checked first. If both flag_layout and radio_button are absent, only
    // flag_layout appears in the exception.
    missingId: {
      id = R.id.flag_layout;
      MaterialCardView flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.language_name;
      MaterialTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.radio_button;
      // findChildViewById returns whatever view carries the id, and the assignment casts it. A
      // view with this id that is not an AppCompatRadioButton therefore throws ClassCastException
      // here, not the missing-view error.
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // RelativeLayout surfaces here as a ClassCastException.
      return new LanguageRowNewBinding((RelativeLayout) rootView, flagLayout, imgFlag, languageName,
          linearLayout, radioButton);
    }
    // The resource name of the last attempted id becomes the message, for example the name behind
    // R.id.linearLayout when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
