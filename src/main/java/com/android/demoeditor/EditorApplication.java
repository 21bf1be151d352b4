/*
 * Sets up app-wide state at process start and shows a full-screen app open ad each time the whole
 * app returns to the foreground. onCreate stores preferences, analytics and this instance in
 * static fields, starts the ads SDK, and registers this object both for activity callbacks, which
 * keep currentActivity pointing at the latest started screen, and as a process lifecycle observer.
 * On each process ON_START, onMoveToForeground checks two static flags and the OPEN_AD preference
 * before asking the inner manager to show an ad over currentActivity. The manager keeps one cached
 * ad, shows a loading dialog for one second before the ad, and clears the cache and loads the next
 * ad once the ad closes or fails.
 */
package com.android.demoeditor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

import app.resources.LayoutIds;
import resources.StyleIds;

import com.bramerel.sharekit.EdtedUriViewModel;
import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;

public class EditorApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Public and static so it can be read without an instance; onMoveToForeground reads OPEN_AD
     * from it.
     */
    public static    SharedPreferences preferences;
    public static    FirebaseAnalytics analytics;
    public static    EditorApplication instance;
    /** False while a screen must not be covered by the app open ad (a purchase dialog, an exit). */
    public static    boolean SHOW_OPENAD = true;
    /** True while an interstitial is on screen. */
    public static    boolean INTER_AD_SHOWN = false;
    /**
     * Holds the single cached ad together with its loading and showing flags.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Latest activity to reach onStart while no ad was showing; the loading dialog and the ad are
     * shown over it. It is null until the first activity starts.
     */
    public Activity         currentActivity;
    /**
     * Replaced on each showLoadingAdDialog call; dismissed when the ad closes or fails, when the
     * delayed show is dropped, or when any activity is destroyed.
     */
    public Dialog           loadingDialog;
    /** Carries an edited collage piece from the edit screen back to the collage screen. */
    public final EdtedUriViewModel sharedviewModel = new EdtedUriViewModel();

    /**
     * Builds a new dialog over currentActivity, so an activity must already have started; -1 for
     * both sizes is MATCH_PARENT, which makes the transparent dialog cover the whole screen, and
     * the back key can cancel it.
     */
    public void showLoadingAdDialog() {
        Log.d("AppOpenAdManager", "showLoadingAdDialog");

        loadingDialog = new Dialog(currentActivity, StyleIds.PhotoEditorTheme);
        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog.setContentView(LayoutIds.loading_ad);
        loadingDialog.getWindow().setLayout(-1, -1);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Runs for every destroyed activity, not only the one that owns the dialog; any exception,
        // including one from a null field before the first dialog exists, is ignored.
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An activity started while an ad is showing is not recorded, so currentActivity keeps
        // pointing at the app screen that the ad covers.
        if (!this.appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered first so that currentActivity is tracked from the very first activity.
        registerActivityLifecycleCallbacks(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        analytics   = FirebaseAnalytics.getInstance(this);
        instance    = this;

        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));

        // Created before the observer is added: a process lifecycle already started calls
        // onMoveToForeground from addObserver, and onActivityStarted dereferences it too.
        appOpenAdManager = new AppOpenAdManager();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.d("MyApplication", "onMoveToForeground: " + INTER_AD_SHOWN + " and " + SHOW_OPENAD);

        if (!INTER_AD_SHOWN && SHOW_OPENAD) {
            Log.d("CheckOpenAd", "onMoveToForeground");

            Log.d("AppOpenAd", "onClick: in lifecycle opend");
            // A missing OPEN_AD preference counts as "1", so ads are on by default; any other
            // stored value turns them off.
            if (preferences.getString("OPEN_AD", "1").equals("1")) {
                // With no cached ad, this call only starts a load, and that ad is used on a later
                // return to the foreground.
                appOpenAdManager.showAd(currentActivity);
            }
        }
    }

    /**
     * Non-static so it can reach the outer loadingDialog and showLoadingAdDialog; isLoadingAd and
     * isShowingAd keep loads and shows from overlapping.
     */
    public class AppOpenAdManager {
        public AppOpenAd appOpenAd     = null;
        public boolean   isLoadingAd   = false;
        public boolean   isShowingAd   = false;
        /**
         * Wall-clock milliseconds at which the cached ad arrived; it is 0 until the first load.
         */
        public long      loadTime      = 0;

        public AppOpenAdManager() {
        }

        /** Request an ad. */
        public final void loadAd(Context context) {
            // Keeps at most one request in flight and one cached ad at a time.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    loadTime = (new Date()).getTime();

                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failure only clears the flag; nothing retries until the next showAd call
                    // or the next dismissal calls loadAd.
                    isLoadingAd = false;
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                }
            });
        }

        /**
         * Example: 4 hours gives a limit of 14,400,000 ms, so an ad loaded 3 h 59 min ago passes,
         * and one loaded exactly 4 h ago fails because the comparison is strict.
         */
        public final boolean wasLoadedWithinHours(long hours) {
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000L;
            return dateDifference < numMilliSecondsPerHour * hours;
        }

        public final boolean isAdAvailable() {
            // A cached ad older than four hours counts as unavailable; it is not cleared here, but
            // the next loadAd replaces it.
            return appOpenAd != null && wasLoadedWithinHours(4L);
        }

        /** Shows the ad if one isn't already showing. */
        public final void showAd(Activity activity) {
            showAdInternal(activity, () -> onShowComplete());
        }

        /** Internal method to show an ad. */
        public final void showAdInternal(Activity activity, ShowAdCompleteCallback callback) {
            // Returns without calling the callback, unlike the not-ready branch below.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            } else if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // Completion is reported at once, then a load starts with the activity as its
                // context.
                callback.onShowAdComplete();
                loadAd(activity);
            } else {
                showLoadingAdDialog();

                Log.d("AppOpenAdManager", "Will show ad.");
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                        callback.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Same cleanup as on dismissal, so a failed show also frees the slot and
                        // starts the next load.
                        appOpenAd = null;
                        isShowingAd = false;
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        callback.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                    }
                });

                // isShowingAd turns true as soon as the dialog is shown; the ad itself appears
                // 1000 ms later, and only if the app is still in foreground.
                isShowingAd = true;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the app left the foreground during the delay, the show is dropped and
                        // the flag is reset, but the cached ad is kept for the next foreground.
                        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            isShowingAd = false;
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            return;
                        }
                        // Shows over the activity passed to showAd, even if another activity has
                        // started since.
                        appOpenAd.show(activity);
                    }
                }, 1000);
            }
        }

        public static void onShowComplete() {}
    }

    public BillingClientLifecycle getBillingClientLifecycle() {
        return BillingClientLifecycle.getInstance(this);
    }

    /**
     * Receives the ads SDK initialization result from onCreate and ignores it, so loads do not
     * wait for it.
     */
    public static void onAdsInitialized(InitializationStatus initializationStatus) {}

    /**
     * Called when an ad is dismissed, fails to show or is not ready; it is not called when a show
     * is already running or is dropped by the foreground check.
     */
    public interface ShowAdCompleteCallback {
        void onShowAdComplete();
    }
}
