/*
 * Binds the views of the activity_settings layout, whose root is a RelativeLayout, to typed public
 * fields. The inflate overloads turn the layout resource into a view tree and hand it to bind, and
 * bind can also wrap a tree that was inflated elsewhere. bind fetches each required view by id and
 * reuses the root itself as mainLayout. It returns an instance only when every lookup succeeds;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout idAppVersion;

  @NonNull
  public final LinearLayout idUnsubscibe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Set from the cast root, not from a child lookup, so the layout needs no child carrying this id
   * for binding to succeed.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final TextView tvAppSetting;

  @NonNull
  public final MaterialTextView versionTv;

  /**
   * Only bind calls this, after checking each child for null, so every field of a built instance
   * is non-null.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout idAppVersion,
      @NonNull LinearLayout idUnsubscibe, @NonNull ImageView ivBack,
      @NonNull LinearLayout languageLayout, @NonNull LinearLayout layoutContainer,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LinearLayout rateUsLayout, @NonNull LinearLayout shareAppLayout,
      @NonNull TextView tvAppSetting, @NonNull MaterialTextView versionTv) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
    this.idAppVersion = idAppVersion;
    this.idUnsubscibe = idUnsubscibe;
    this.ivBack = ivBack;
    this.languageLayout = languageLayout;
    this.layoutContainer = layoutContainer;
    this.mainLayout = mainLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rateUsLayout = rateUsLayout;
    this.shareAppLayout = shareAppLayout;
    this.tvAppSetting = tvAppSetting;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no container: there is no parent, so the root gets no layout
    // params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent, yet the call still returns the root itself; attaching is then done by the explicit
    // addView. A true attachToParent with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Each step records its id before the lookup, so on a miss id still holds that id. For
    // example, if id_unsubscibe is absent, the block stops after feedbackLayout and id_app_version
    // are found and reports id_unsubscibe.
    missingId: {
      id = R.id.feedbackLayout;
      // findChildViewById is generic, so assigning its result to LinearLayout casts it; a view of
      // another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, R.id.feedbackLayout);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.id_app_version;
      LinearLayout idAppVersion = ViewBindings.findChildViewById(rootView, R.id.id_app_version);
      if (idAppVersion == null) {
        break missingId;
      }

      id = R.id.id_unsubscibe;
      LinearLayout idUnsubscibe = ViewBindings.findChildViewById(rootView, R.id.id_unsubscibe);
      if (idUnsubscibe == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, R.id.languageLayout);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
      if (layoutContainer == null) {
        break missingId;
      }

      // There is no id lookup here, so id is not updated; a root that is not a RelativeLayout
      // fails with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, R.id.privacyPolicyLayout);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.rateUsLayout;
      LinearLayout rateUsLayout = ViewBindings.findChildViewById(rootView, R.id.rateUsLayout);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, R.id.shareAppLayout);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.tvAppSetting;
      TextView tvAppSetting = ViewBindings.findChildViewById(rootView, R.id.tvAppSetting);
      if (tvAppSetting == null) {
        break missingId;
      }

      id = R.id.version_tv;
      MaterialTextView versionTv = ViewBindings.findChildViewById(rootView, R.id.version_tv);
      if (versionTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, feedbackLayout, idAppVersion,
          idUnsubscibe, ivBack, languageLayout, layoutContainer, mainLayout, privacyPolicyLayout,
          rateUsLayout, shareAppLayout, tvAppSetting, versionTv);
    }
    // getResourceName yields "package:type/entry", for example "com.valvatix.android:id/version_tv"
    // when the version text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
