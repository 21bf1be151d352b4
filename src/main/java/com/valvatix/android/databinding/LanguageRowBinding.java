/*
 * Holds typed references to the views of the language_row layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called on a tree inflated elsewhere; it resolves each required child by id and builds
 * the holder through the private constructor. The root RelativeLayout serves twice, as rootView
 * and as flagLayout. Every field is final and set once, so a binding stays tied to the single tree
 * it was built from.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind assigns the cast root here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout flagLayout;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView ivChnageImage;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView myCardLang;

  @NonNull
  public final RadioButton radioButton;

  private LanguageRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flagLayout,
      @NonNull ImageView imgFlag, @NonNull ImageView ivChnageImage,
      @NonNull TextView languageName, @NonNull LinearLayout linearLayout,
      @NonNull CardView myCardLang, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.flagLayout = flagLayout;
    this.imgFlag = imgFlag;
    this.ivChnageImage = ivChnageImage;
    this.languageName = languageName;
    this.linearLayout = linearLayout;
    this.myCardLang = myCardLang;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while passing false keeps the
    // return value the layout's own root. With true, the inflater would return the parent instead,
    // and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.language_row, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException instead of the missing-view message.
    RelativeLayout flagLayout = (RelativeLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the id that just failed. For example, if img_flag is found but
    // iv_chnage_image is not, execution jumps to the error path with id equal to
    // R.id.iv_chnage_image, and the later ids are never checked.
    missingId: {
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.iv_chnage_image;
      ImageView ivChnageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChnageImage == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.my_card_lang;
      CardView myCardLang = ViewBindings.findChildViewById(rootView, id);
      if (myCardLang == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new LanguageRowBinding((RelativeLayout) rootView, flagLayout, imgFlag, ivChnageImage,
          languageName, linearLayout, myCardLang, radioButton);
    }
    // getResourceName returns the full package:type/entry name, so the exception message points at
    // the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
