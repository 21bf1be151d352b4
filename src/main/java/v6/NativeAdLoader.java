/*
 * Loads a native ad into a container and reports what it earns. loadAd2 checks connectivity,
 * inflates the ad layout, starts a shimmer placeholder and requests an ad. The load callback hands
 * the ad to showNativeAd, which fills the view through populateAdView, swaps it into the container
 * and attaches a PaidEventListener that feeds the shared RevenueTracker. currentNativeAd holds the
 * ad on screen and is destroyed when a newer ad replaces it.
 */
package v6;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.resources.ViewIds;

public class NativeAdLoader {
    public Context context;
    public LinearLayout container;
    public String adUnitId;
    /**
     * Created once per loader and reached by PaidEventListener through getRevenueTracker.
     */
    public RevenueTracker revenueTracker;
    /**
     * The ad currently shown in the container; it is null until the first ad loads.
     */
    private NativeAd currentNativeAd;


    public NativeAdLoader(Context context, LinearLayout container, String adUnitId) {
        this.context = context;
        this.container = container;
        this.adUnitId = adUnitId;
        this.revenueTracker = new RevenueTracker(context);
        // SDK initialization is started here with an empty completion callback, and loadAd2 does
        // not wait for it to finish.
        MobileAds.initialize(this.context, initializationStatus -> {
        });

    }
    /**
     * Runs for each loaded ad. The view is filled before it is attached, and the previous ad is
     * destroyed before the reference moves, so only the newest ad is kept.
     */
    private void showNativeAd(NativeAdView adView, float heightDivisor, boolean setMediaHeight, boolean keepMediaHeight, NativeAd nativeAd) {
        populateAdView(nativeAd, adView, heightDivisor, setMediaHeight, keepMediaHeight);
        container.setVisibility(View.VISIBLE);
        if (currentNativeAd != null) {
            currentNativeAd.destroy();
        }
        currentNativeAd = nativeAd;
        container.removeAllViews();  // Clear existing views
        container.addView(adView);
        // The paid listener is set on the new ad after it is shown, and each paid event it
        // receives goes to the revenue tracker.
        nativeAd.setOnPaidEventListener(new PaidEventListener(this));
    }

    /**
     * Returns true as soon as any network is CONNECTED; a null service or null array, or any
     * exception, gives false.
     */
    public boolean isNetworkConnected() {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (int i = 0; i < networkInfos.length; i++)
                        if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Binds the ad's assets to views found by fixed ids, so the inflated layout must hold them
     * with matching types: a TextView headline and body, a Button call to action and an ImageView
     * icon.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView, float heightDivisor, boolean setMediaHeight, boolean keepMediaHeight) {
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // The registered video callback only defers to the default onVideoEnd.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Media height is screen height divided by heightDivisor. For example, 2400 px / 4 = 600 px.
        // A heightDivisor of 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // When setMediaHeight is false, no media view is registered with the ad view.
        if (setMediaHeight) {
            MediaView mediaView = adView.findViewById(ViewIds.popup_appinstall_image);
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            // With keepMediaHeight true, the media view keeps its layout height.
            if (!keepMediaHeight) {
                layoutParams.height = (int) (height / heightDivisor);
                mediaView.setLayoutParams(layoutParams);
            }
            adView.setMediaView(mediaView);
        }
        adView.setHeadlineView(adView.findViewById(ViewIds.popup_appinstall_headline));
        adView.setBodyView(adView.findViewById(ViewIds.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(ViewIds.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(ViewIds.popup_appinstall_app_icon));
        // The close button at its fixed id is looked up and hidden only in the media-height case,
        // so it must exist in that layout.
        if (setMediaHeight) {
            View closeAdButton = adView.findViewById(ViewIds.close_ad_popup);
            closeAdButton.setVisibility(View.INVISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // An ad without an icon hides the icon view instead of leaving an empty image.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * layoutResId is a layout resource whose root must be a NativeAdView. When offline, the
     * shimmer is hidden, no request is sent and the container is left as it was.
     */
    public void loadAd2(float heightDivisor, int layoutResId, boolean setMediaHeight, ShimmerFrameLayout shimmerLayout, boolean keepMediaHeight) {
        if (!isNetworkConnected()) {
            shimmerLayout.setVisibility(View.GONE);
            return;
        }
        // Inflated without a parent; showNativeAd attaches it to the container later.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutResId, null);
        shimmerLayout.startShimmer();
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        // This callback receives the ad and shows it, while the listener below only manages the
        // shimmer.
        builder.forNativeAd(nativeAd -> {
            showNativeAd(adView, heightDivisor, setMediaHeight, keepMediaHeight, nativeAd);
        });
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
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
                })
                .build();

        // Each call sends one request with its own new view, and whichever ad loads later replaces
        // the earlier one.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static accessor that PaidEventListener uses to reach the loader's tracker.
     */
    public static RevenueTracker getRevenueTracker(NativeAdLoader loader) {
        return loader.revenueTracker;
    }
}
