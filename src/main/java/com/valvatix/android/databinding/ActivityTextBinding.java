/*
 * Binds the views of the activity_text layout to typed public fields. These include framework
 * widgets, RecyclerViews, a Material Slider, a ShimmerFrameLayout and a StickerView from another
 * package. The inflate overloads build the tree from the layout resource and pass it to bind,
 * which can also wrap a tree built elsewhere. bind takes the root RelativeLayout itself as
 * RelativeLayout1 and looks up the other twenty-two views by id in a fixed order. It returns a
 * populated instance only when all of them are present, and turns the first absent id into a
 * NullPointerException.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.demoeditor.customView.stickerPackage.StickerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView addtextview;

  /**
   * Held as a plain reference like the other views; bind only assigns it and does not start or
   * stop the shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout bannerShimmerSelect;

  @NonNull
  public final Slider borderSlider;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final TextView btnColorText;

  @NonNull
  public final LinearLayout btnDoneText;

  @NonNull
  public final TextView btnFontText;

  @NonNull
  public final LinearLayout btnFonts;

  @NonNull
  public final LinearLayout btnSize;

  @NonNull
  public final TextView btnSizeText;

  @NonNull
  public final LinearLayout chooseColor;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final LinearLayout editlay;

  @NonNull
  public final RecyclerView fontStyleRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final EditText textEdt;

  @NonNull
  public final StickerView textStickerView;

  @NonNull
  public final LinearLayout textbottmLay;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final ConstraintLayout toplayout2;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected every null
   * view.
   */
  private ActivityTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull FrameLayout adView,
      @NonNull TextView addtextview, @NonNull ShimmerFrameLayout bannerShimmerSelect,
      @NonNull Slider borderSlider, @NonNull LinearLayout btnColor, @NonNull TextView btnColorText,
      @NonNull LinearLayout btnDoneText, @NonNull TextView btnFontText,
      @NonNull LinearLayout btnFonts, @NonNull LinearLayout btnSize,
      @NonNull TextView btnSizeText, @NonNull LinearLayout chooseColor,
      @NonNull RecyclerView colorRecyclerView, @NonNull LinearLayout editlay,
      @NonNull RecyclerView fontStyleRecycler, @NonNull ImageView ivBack,
      @NonNull ImageView previewImage, @NonNull EditText textEdt,
      @NonNull StickerView textStickerView, @NonNull LinearLayout textbottmLay,
      @NonNull RelativeLayout topLay, @NonNull ConstraintLayout toplayout2) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.adView = adView;
    this.addtextview = addtextview;
    this.bannerShimmerSelect = bannerShimmerSelect;
    this.borderSlider = borderSlider;
    this.btnColor = btnColor;
    this.btnColorText = btnColorText;
    this.btnDoneText = btnDoneText;
    this.btnFontText = btnFontText;
    this.btnFonts = btnFonts;
    this.btnSize = btnSize;
    this.btnSizeText = btnSizeText;
    this.chooseColor = chooseColor;
    this.colorRecyclerView = colorRecyclerView;
    this.editlay = editlay;
    this.fontStyleRecycler = fontStyleRecycler;
    this.ivBack = ivBack;
    this.previewImage = previewImage;
    this.textEdt = textEdt;
    this.textStickerView = textStickerView;
    this.textbottmLay = textbottmLay;
    this.topLay = topLay;
    this.toplayout2 = toplayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params. attachToRoot stays
    // false so the call returns the layout root, which addView then attaches when asked. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // The root cast comes first and does not touch id, so a root of the wrong type gives a
    // ClassCastException rather than a missing-id message.
    missingId: {
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.adView;
      // Each generic findChildViewById result is cast by the assignment to its declared type. A
      // view of another class under an expected id therefore throws ClassCastException instead of
      // reaching the message below.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addtextview;
      TextView addtextview = ViewBindings.findChildViewById(rootView, R.id.addtextview);
      if (addtextview == null) {
        break missingId;
      }

      id = R.id.banner_shimmer_select;
      ShimmerFrameLayout bannerShimmerSelect = ViewBindings.findChildViewById(rootView, R.id.banner_shimmer_select);
      if (bannerShimmerSelect == null) {
        break missingId;
      }

      id = R.id.border_slider;
      // The Slider and, further down, the RecyclerViews are found the same way; bind holds them
      // without setting values, adapters or listeners.
      Slider borderSlider = ViewBindings.findChildViewById(rootView, R.id.border_slider);
      if (borderSlider == null) {
        break missingId;
      }

      id = R.id.btnColor;
      LinearLayout btnColor = ViewBindings.findChildViewById(rootView, R.id.btnColor);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_color_text;
      TextView btnColorText = ViewBindings.findChildViewById(rootView, R.id.btn_color_text);
      if (btnColorText == null) {
        break missingId;
      }

      id = R.id.btnDoneText;
      LinearLayout btnDoneText = ViewBindings.findChildViewById(rootView, R.id.btnDoneText);
      if (btnDoneText == null) {
        break missingId;
      }

      id = R.id.btn_font_text;
      TextView btnFontText = ViewBindings.findChildViewById(rootView, R.id.btn_font_text);
      if (btnFontText == null) {
        break missingId;
      }

      id = R.id.btnFonts;
      LinearLayout btnFonts = ViewBindings.findChildViewById(rootView, R.id.btnFonts);
      if (btnFonts == null) {
        break missingId;
      }

      id = R.id.btnSize;
      LinearLayout btnSize = ViewBindings.findChildViewById(rootView, R.id.btnSize);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btn_size_text;
      TextView btnSizeText = ViewBindings.findChildViewById(rootView, R.id.btn_size_text);
      if (btnSizeText == null) {
        break missingId;
      }

      id = R.id.choose_color;
      LinearLayout chooseColor = ViewBindings.findChildViewById(rootView, R.id.choose_color);
      if (chooseColor == null) {
        break missingId;
      }

      id = R.id.color_recyclerView;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, R.id.color_recyclerView);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.editlay;
      LinearLayout editlay = ViewBindings.findChildViewById(rootView, R.id.editlay);
      if (editlay == null) {
        break missingId;
      }

      id = R.id.font_style_recycler;
      RecyclerView fontStyleRecycler = ViewBindings.findChildViewById(rootView, R.id.font_style_recycler);
      if (fontStyleRecycler == null) {
        break missingId;
      }

      // iv_back is also an id in the settings binding; each bind searches only under its own
      // rootView, so the two do not clash.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, R.id.preview_image);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.text_edt;
      EditText textEdt = ViewBindings.findChildViewById(rootView, R.id.text_edt);
      if (textEdt == null) {
        break missingId;
      }

      id = R.id.text_sticker_view;
      // StickerView is a custom view from another package; like the others, it only needs a
      // matching id and class in the layout.
      StickerView textStickerView = ViewBindings.findChildViewById(rootView, R.id.text_sticker_view);
      if (textStickerView == null) {
        break missingId;
      }

      id = R.id.textbottm_lay;
      LinearLayout textbottmLay = ViewBindings.findChildViewById(rootView, R.id.textbottm_lay);
      if (textbottmLay == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, R.id.top_lay);
      if (topLay == null) {
        break missingId;
      }

      // This is the last lookup in order, so reaching the constructor means all twenty-two ids
      // resolved. With text_edt and toplayout2 both absent, the lookups stop at text_edt and
      // toplayout2 is never searched.
      id = R.id.toplayout2;
      ConstraintLayout toplayout2 = ViewBindings.findChildViewById(rootView, R.id.toplayout2);
      if (toplayout2 == null) {
        break missingId;
      }

      // rootView is cast again for the rootView argument and also passed as RelativeLayout1, so
      // both fields refer to one object.
      return new ActivityTextBinding((RelativeLayout) rootView, RelativeLayout1, adView, addtextview,
          bannerShimmerSelect, borderSlider, btnColor, btnColorText, btnDoneText, btnFontText,
          btnFonts, btnSize, btnSizeText, chooseColor, colorRecyclerView, editlay, fontStyleRecycler,
          ivBack, previewImage, textEdt, textStickerView, textbottmLay, topLay, toplayout2);
    }
    // The name is resolved only on failure, for example "com.valvatix.android:id/text_edt" when the
    // edit field is absent, and is then thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
