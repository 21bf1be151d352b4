/*
 * Loads AdMob native ads, fills inflated NativeAdView templates with the headline, body,
 * call-to-action, icon and optional media, and places them in a LinearLayout while a shimmer
 * placeholder runs until the request ends. refreshAd serves a plain container, refreshAdLangScreen
 * runs an "original" or "backup" role coordinated through the static nativeAdCallBack, and
 * refreshAd_dialog only stores its ad so displayAdmobAdOnLoad_Dialog can show it later. The field
 * nativeAd holds the ad on screen, and destroyAdObject frees it before any replacement. Each of
 * the three load methods checks connectivity first and makes no request when offline.
 */
package com.bramerel.sharekit.smallnative;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bramerel.sharekit.AdListener;
import app.core.AdRevenueTracker;
import com.bramerel.sharekit.R;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps AdMob native ads for one container. Each loaded ad gets a paid-event listener that reports
 * revenue through AdRevenueTracker.
 */
public class AdmobAds {

   /**
    * The ad currently shown in nativeAdContainer. It is destroyed and replaced by refreshAd and
    * showOriginalAd.
    */
   NativeAd nativeAd;
    /**
     * Last ad delivered to a load whose role is "original".
     */
    NativeAd originalAd;
    /**
     * Last ad delivered to a load whose role is "backup". It is per instance, so a failure handler
     * only finds it when this same instance ran the backup load earlier.
     */
    NativeAd adBackUpLoaded;
    /**
     * Static, so it is shared by every instance. An "original" load failure sets it to
     * "onadfailed", and a later "backup" load reads it to decide whether to show itself. A
     * successful "original" load resets it to null.
     */
    public  static  String nativeAdCallBack =null;
    /**
     * Only the four-argument constructor sets this. refreshAd and refreshAdLangScreen need it, so
     * they suit that constructor, while the dialog path does not use it.
     */
    private LinearLayout nativeAdContainer;
    public String ADMOB_AD_UNIT_ID;
    private boolean admobAdLoaded_dialog;
    private Context context;
    private NativeAd nativeAdObject_dialog;
    private AdRevenueTracker library;
    /**
     * Only set by the four-argument constructor. It receives click events from refreshAd.
     */
    AdListener adListener;
    public AdmobAds(Context context, LinearLayout nativeAdContainer, String ADMOB_AD_UNIT_ID,AdListener adListener) {
        this.context = context;
        this.nativeAdContainer = nativeAdContainer;
        this.ADMOB_AD_UNIT_ID = ADMOB_AD_UNIT_ID;
        library = new AdRevenueTracker(context);
        this.adListener=adListener;
        // Each constructor starts SDK initialisation with an empty callback, and no load method
        // waits for it to finish.
        MobileAds.initialize(this.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public AdmobAds(Context context, String ADMOB_AD_UNIT_ID) {
        this.context = context;
        this.ADMOB_AD_UNIT_ID = ADMOB_AD_UNIT_ID;
        library = new AdRevenueTracker(context);
        MobileAds.initialize(this.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }


    /**
     * Shows whichever ad it is given, original or backup, in the main container. height is already
     * truncated to int by the callers, so a 2.5 divisor becomes 2: on a 2400 px screen the media
     * is 1200 px tall instead of 960 px.
     */
    private void showOriginalAd(NativeAd originalAd, @NonNull NativeAdView adView, int height, boolean isMediaEnable) {
        // Frees the ad on screen first. Passing the ad that is already shown would therefore
        // destroy it before it is displayed.
        destroyAdObject();
        nativeAd = originalAd;
        Log.e("TAG", nativeAd+" after "+this.nativeAd);
        // isMaxSize is always false here, so the media height is always derived from the screen
        // height.
        populateUnifiedNativeAdView(nativeAd, adView, height, isMediaEnable, false);
        nativeAdContainer.setVisibility(View.VISIBLE);
        // Clearing before adding keeps exactly one ad view in the container.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
    }
    /**
     * Calling this twice is harmless because the field is nulled after the first destroy.
     */
    public void destroyAdObject() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
    /**
     * Needs a completed refreshAd_dialog load, because it reads nativeAdObject_dialog. It does not
     * clear popupContainer, so each call appends another ad view.
     */
    public void displayAdmobAdOnLoad_Dialog(LinearLayout popupContainer) {
        popupContainer.setVisibility(View.VISIBLE);
        // Inflated without a parent; the view gets its layout params when addView attaches it.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.small_native_ad,
                null);
        populateUnifiedNativeAdView_dialog(nativeAdObject_dialog, adView);
        popupContainer.addView(adView);
    }

    /**
     * Returns true as soon as any network reports CONNECTED. No manager, no networks or any
     * exception gives false.
     */
    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Activity.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo[] = connectivityManager.getAllNetworkInfo();
                if (networkInfo != null) {
                    for (int i = 0; i < networkInfo.length; i++) {
                        if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Binds the ad's assets to the template's views and registers the view with setNativeAd last,
     * after every asset view is set.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView, float height, boolean isMediaEnable, boolean isMaxSize) {
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController vc = mediaContent.getVideoController();
        // The callback only delegates to the superclass and has no effect of its own.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        if (isMediaEnable) {
            MediaView mediaView = adView.findViewById(R.id.popup_appinstall_image);
            ViewGroup.LayoutParams mediaViewParam = mediaView.getLayoutParams();
            if (!isMaxSize) {
                // height acts as a divisor of the screen height. For example, 2400 px with height
                // 3 gives a 800 px media view. When isMaxSize is true, the template's own size is
                // kept.
                mediaViewParam.height = (int) ((screenHeight) / height);
                mediaView.setLayoutParams(mediaViewParam);
            }
            adView.setMediaView(mediaView);
        }

        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));
        if (isMediaEnable) {
            // With media shown, the close control is hidden but still takes up its space.
            adView.findViewById(R.id.close_ad_popup).setVisibility(View.INVISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Icons are optional in native ads, so the icon view is collapsed rather than left empty.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Dialog variant of populateUnifiedNativeAdView. It uses the _dialog view ids and never binds
     * a media view.
     */
    public void populateUnifiedNativeAdView_dialog(NativeAd nativeAd, NativeAdView adView) {
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController vc = mediaContent.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Runs one request for the plain container. Success replaces the shown ad through the
     * forNativeAd callback, and the AdListener only handles the shimmer and clicks.
     */
    public void refreshAd(final float height, int templateResId, boolean isMediaEnable, final ShimmerFrameLayout shimmerLayout, boolean isMaxSize) {
        // Offline, the placeholder is hidden and no request is made.
        if (!isConnectedToInternet()) {
            shimmerLayout.setVisibility(View.GONE);
            return;
        }
        final NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(templateResId,
                null);
        shimmerLayout.startShimmer();
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);
        builder.forNativeAd(unifiedNativeAd -> {
            // Frees the previous ad before taking the new one, so only one loaded ad is kept in
            // nativeAd.
            destroyAdObject();
            nativeAd = unifiedNativeAd;
            populateUnifiedNativeAdView(unifiedNativeAd, adView, height, isMediaEnable, isMaxSize);
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
            // The paid listener is attached per ad, so each new ad needs its own registration.
            unifiedNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                    library.logPaidImpression(adValue, ADMOB_AD_UNIT_ID);
                    library.trackAdRevenue(adValue);
                }
            });
        });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Forwards clicks to the caller's listener, which only the four-argument
                // constructor sets.
                adListener.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the placeholder is hidden and the container is left as it was.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                Log.d("MainCheck", "onAdFailedToLoad: " + loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
    /**
     * Runs one request in the role named by unitId, "original" or "backup". The request always
     * uses ADMOB_AD_UNIT_ID, and unitId only selects the role.
     */
    public void refreshAdLangScreen(final float height, int templateResId,
                                     boolean isMediaEnable, ShimmerFrameLayout shimmerLayout, String unitId) {
        if (!isConnectedToInternet()) {
            shimmerLayout.setVisibility(View.GONE);
            return;
        }
        final NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(templateResId,
                null);
        shimmerLayout.startShimmer();
        // Kept only for the log lines below.
        String SPECIFIC_AD_ID = unitId;
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Show the ad.
                switch (unitId) {
                    // A successful original clears the static failure flag, so a backup that
                    // arrives later will not replace it.
                    case "original":
                        originalAd = nativeAd;
                        nativeAdCallBack = null;
                        Log.e("TAG", "onNativeAdLoaded if refreshAd_language ids: " + ADMOB_AD_UNIT_ID + " " + SPECIFIC_AD_ID);
                        if (shimmerLayout != null) {
                            shimmerLayout.stopShimmer();
                            shimmerLayout.setVisibility(View.GONE);
                        }
                        showOriginalAd(originalAd, adView, (int) height, isMediaEnable);
                        break;
                    // A backup is always stored, but only shown when an original load has already
                    // failed and set the flag.
                    case "backup":
                        Log.e("TAG", "onNativeAdLoaded if refreshAd_language ids: " + ADMOB_AD_UNIT_ID + " " + SPECIFIC_AD_ID);
                        if (shimmerLayout != null) {
                            shimmerLayout.stopShimmer();
                            shimmerLayout.setVisibility(View.GONE);
                        }
                        adBackUpLoaded = nativeAd;
                        if (nativeAdCallBack != null && nativeAdCallBack.equals("onadfailed")) {
                            showOriginalAd(adBackUpLoaded, adView, (int) height, isMediaEnable);
                        }
                        break;
                }
                // Registered for backup ads too, even when they are stored and not shown.
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                        library.logPaidImpression(adValue, ADMOB_AD_UNIT_ID);
                        library.trackAdRevenue(adValue);
                    }
                });
            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        // onAdLoaded here only stops the shimmer, and the role-specific handling is in the
        // forNativeAd callback above.
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                switch (unitId) {
                    // Sets the shared flag, so a backup that arrives later shows itself. If a
                    // backup already arrived on this instance, it is shown now.
                    case "original":
                        Log.e("TAG", "onAdFailedToLoad refreshAd_language " + unitId);
                        nativeAdCallBack ="onadfailed";
                        // nativeAd here is the field, so the check skips a backup that is already
                        // on screen, which showOriginalAd would otherwise destroy before showing.
                        if (adBackUpLoaded != null && adBackUpLoaded != nativeAd) {
                            showOriginalAd(adBackUpLoaded, adView, (int) height, isMediaEnable);
                        }
                        break;
                    // A failed backup falls back to a backup stored by an earlier load on this
                    // instance, if that backup is not already shown.
                    case "backup":
                        Log.e("TAG", "onAdFailedToLoad refreshAd_language " + unitId);
                        if (adBackUpLoaded != null && adBackUpLoaded != nativeAd) {
                            showOriginalAd(adBackUpLoaded, adView, (int) height, isMediaEnable);
                        }
                        break;
                }
                // The placeholder is hidden on every failure, whatever the role.
                if (shimmerLayout != null) {
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                }
            }
        });


        builder.build().loadAd(new AdRequest.Builder().build());

    }

    /**
     * The return value is the flag as it stands when the method returns. loadAd reports through
     * callbacks later, so a first call returns false and later calls report earlier loads.
     */
    public boolean refreshAd_dialog() {
        if (!isConnectedToInternet()) {
            // Offline, the result of earlier loads is returned without a new request.
            return admobAdLoaded_dialog;
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The ad is only stored here; displayAdmobAdOnLoad_Dialog shows it later.
                admobAdLoaded_dialog = true;
                nativeAdObject_dialog = nativeAd;
                nativeAdObject_dialog.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        library.logPaidImpression(adValue, ADMOB_AD_UNIT_ID);
                        library.trackAdRevenue(adValue);
                    }
                });
            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("MainCheck", "onAdFailedToLoad: " + loadAdError);
                admobAdLoaded_dialog = false;
                // Each failure starts a new request at once while the device is online. Offline,
                // the connectivity check ends the chain.
                refreshAd_dialog();
            }

            @Override
            public void onAdLoaded() {
                // Set again here, even though the native callback has already set it.
                admobAdLoaded_dialog = true;
                Log.d("MainCheck", "onAdLoaded: Native dialog ad loaded");
                super.onAdLoaded();
            }
        }).build().loadAd(new AdRequest.Builder().build());

        return admobAdLoaded_dialog;
    }



}
