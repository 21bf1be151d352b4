/*
 * Binds a screen rooted at a LinearLayout with a Button donelang, a LinearLayout
 * nativeAdContainerlang, a RecyclerView recyclerLanguage and a TextView textLanguage. The root
 * itself is also exposed as langLay. bind checks the four children in that order, stops at the
 * first missing one and names it in the thrown exception. Both inflate methods end in bind.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvatix.android.R;

public final class LanguageHomescreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button donelang;

  /**
   * The same object as rootView and getRoot; it is taken from the root by cast, not found by id.
   */
  @NonNull
  public final LinearLayout langLay;

  @NonNull
  public final LinearLayout nativeAdContainerlang;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final TextView textLanguage;

  private LanguageHomescreenBinding(@NonNull LinearLayout rootView, @NonNull Button donelang,
      @NonNull LinearLayout langLay, @NonNull LinearLayout nativeAdContainerlang,
      @NonNull RecyclerView recyclerLanguage, @NonNull TextView textLanguage) {
    this.rootView = rootView;
    this.donelang = donelang;
    this.langLay = langLay;
    this.nativeAdContainerlang = nativeAdContainerlang;
    this.recyclerLanguage = recyclerLanguage;
    this.textLanguage = textLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, when asked for, is the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.language_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageHomescreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.donelang;
      Button donelang = ViewBindings.findChildViewById(rootView, id);
      if (donelang == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing donelang is reported before a wrong root class
      // is detected, but a wrong root class throws ClassCastException before the other three
      // children are checked.
      LinearLayout langLay = (LinearLayout) rootView;

      // Lookup order decides which id the error names: with nativeAdContainerlang and
      // text_language both missing, the message names nativeAdContainerlang.
      id = R.id.nativeAdContainerlang;
      LinearLayout nativeAdContainerlang = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerlang == null) {
        break missingId;
      }

      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; rootView is cast again and is the same view
      // as langLay.
      return new LanguageHomescreenBinding((LinearLayout) rootView, donelang, langLay, nativeAdContainerlang, recyclerLanguage, textLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
