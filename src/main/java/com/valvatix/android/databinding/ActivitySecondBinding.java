/*
 * Binds the views of the activity_second layout to typed public fields, so callers reach each view
 * as a field. Either inflate overload builds the view tree from the layout resource and passes it
 * to bind, and bind can also be called directly on a tree that already exists. bind looks up each
 * required child by id and takes the NestedScrollView root itself as coreView. It then either
 * returns a fully populated instance or throws NullPointerException naming the first id it could
 * not find. The instance holds only final references, set once in the private constructor.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySecondBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView bannerIconNew;

  @NonNull
  public final ImageView collagelayout2;

  @NonNull
  public final ImageView colorlayout2;

  /**
   * Filled from the root itself rather than by an id lookup, so it is the same NestedScrollView
   * that getRoot returns.
   */
  @NonNull
  public final NestedScrollView coreView;

  @NonNull
  public final ImageView editorlayout2;

  @NonNull
  public final ImageView framelayout2;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView menubutton;

  @NonNull
  public final ImageView premeuimButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySecondBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout banner,
      @NonNull ImageView bannerIconNew, @NonNull ImageView collagelayout2,
      @NonNull ImageView colorlayout2, @NonNull NestedScrollView coreView,
      @NonNull ImageView editorlayout2, @NonNull ImageView framelayout2,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView menubutton,
      @NonNull ImageView premeuimButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIconNew = bannerIconNew;
    this.collagelayout2 = collagelayout2;
    this.colorlayout2 = colorlayout2;
    this.coreView = coreView;
    this.editorlayout2 = editorlayout2;
    this.framelayout2 = framelayout2;
    this.mainLayout = mainLayout;
    this.menubutton = menubutton;
    this.premeuimButton = premeuimButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // but keep the new view detached, so this call returns the layout root rather than the parent;
    // attaching is then done by addView. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Lookups run in alphabetical field order and stop at the first miss: with both banner and
    // title absent, the message names only banner.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_icon_new;
      ImageView bannerIconNew = ViewBindings.findChildViewById(rootView, R.id.banner_icon_new);
      if (bannerIconNew == null) {
        break missingId;
      }

      id = R.id.collagelayout2;
      ImageView collagelayout2 = ViewBindings.findChildViewById(rootView, R.id.collagelayout2);
      if (collagelayout2 == null) {
        break missingId;
      }

      id = R.id.colorlayout2;
      ImageView colorlayout2 = ViewBindings.findChildViewById(rootView, R.id.colorlayout2);
      if (colorlayout2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, and id is not updated here; a root of
      // another type throws ClassCastException instead of reaching the missing-id message.
      NestedScrollView coreView = (NestedScrollView) rootView;

      id = R.id.editorlayout2;
      ImageView editorlayout2 = ViewBindings.findChildViewById(rootView, R.id.editorlayout2);
      if (editorlayout2 == null) {
        break missingId;
      }

      id = R.id.framelayout2;
      ImageView framelayout2 = ViewBindings.findChildViewById(rootView, R.id.framelayout2);
      if (framelayout2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menubutton;
      ImageView menubutton = ViewBindings.findChildViewById(rootView, R.id.menubutton);
      if (menubutton == null) {
        break missingId;
      }

      id = R.id.premeuim_button;
      ImageView premeuimButton = ViewBindings.findChildViewById(rootView, R.id.premeuim_button);
      if (premeuimButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ActivitySecondBinding((NestedScrollView) rootView, banner, bannerIconNew,
          collagelayout2, colorlayout2, coreView, editorlayout2, framelayout2, mainLayout,
          menubutton, premeuimButton, title);
    }
    // The message carries the full resource name, for example "com.valvatix.android:id/banner" when
    // the banner view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
