/*
 * Binds the views of the ad_unified_nativepool layout, whose root is a Google Mobile Ads
 * NativeAdView, to typed public fields. The inflate overloads build the tree from the layout
 * resource and pass it to bind. bind looks up seven child views by id and uses the root itself as
 * nativeAdView. It returns an instance only when every lookup succeeds; otherwise it throws
 * NullPointerException with the first missing id. The binding only collects references and does
 * not register the views with the NativeAdView.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdUnifiedNativepoolBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ImageView closeAdPopup;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Reached only from bind, after all seven lookups succeed, so no argument is null.
   */
  private AdUnifiedNativepoolBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ImageView closeAdPopup,
      @NonNull RelativeLayout descriptionLayout, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.closeAdPopup = closeAdPopup;
    this.descriptionLayout = descriptionLayout;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedNativepoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedNativepoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot false makes the call return the
    // NativeAdView root, and addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_unified_nativepool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedNativepoolBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Lookups run in field order; if ad_headline and ad_media are both absent, the message names
    // ad_headline, the earlier of the two.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // MediaView is the ads library type, and the assignment casts to it, so a plain view under
      // ad_media throws ClassCastException.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.close_ad_popup;
      ImageView closeAdPopup = ViewBindings.findChildViewById(rootView, R.id.close_ad_popup);
      if (closeAdPopup == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, R.id.descriptionLayout);
      if (descriptionLayout == null) {
        break missingId;
      }

      // This cast comes after all the lookups succeed and does not update id, so a root that is
      // not a NativeAdView throws ClassCastException rather than the missing-id message.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdUnifiedNativepoolBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, closeAdPopup, descriptionLayout, nativeAdView);
    }
    // The message ends in a full resource name, for example "com.valvatix.android:id/ad_media" when
    // the media view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
