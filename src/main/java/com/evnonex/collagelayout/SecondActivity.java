/*
 * Acts as the app's home screen: four image tiles open the grid, magazine, picture-in-picture and
 * poster editors, and an interstitial ad may be shown on odd-numbered taps. The ad is loaded
 * asynchronously into the interstitialAd field. The tap handlers read that field after a 2000 or
 * 2500 ms loading dialog, and the ad callbacks clear it and start the next load. lastClickedScreen
 * is shared state between a tap and the ad's dismiss callback, which launches the grid editor only
 * after its ad. onCreate must run first, because it sets up prefs, prefsEditor, context and the ad
 * helpers that the resume, result and click paths use. A premium dialog, a small native ad in the
 * banner container, locale switching and the storage-permission flow for older Android versions
 * are also handled here.
 */
package com.evnonex.collagelayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.android.demoeditor.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnonex.collagelayout.mag.MainActivityGridListMag;
import com.evnonex.collagelayout.onboarding.SettingsActivity;
import com.evnonex.subscription.Subscription.Subscription;
import com.bramerel.sharekit.AdListener;
import com.bramerel.sharekit.smallnative.AdmobAds;
import com.android.demoeditor.EditorApplication;
import com.valvatix.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ads.AdCounter;
import app.menu.MenuItem;
import app.core.AdRevenueTracker;
import app.core.PolicyListAdapter;

/**
 * Receives taps on the tiles through View.OnClickListener, and receives native-ad clicks through
 * AdListener because displayNativeAd registers this activity as the listener.
 */
public class SecondActivity extends AppCompatActivity implements View.OnClickListener, AdListener {
    public int screenHeight;
    public int screenWidth;
    public Context context;
    /**
     * Null until a load succeeds, and set back to null after a dismissal, a failed load or in
     * premium mode. Each tap path checks it to decide whether to show an ad.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Host for the native ad. onResume empties and hides it when dialog_flag_custom is true.
     */
    public LinearLayout bannerContainer;
    /**
     * Created in onCreate and used by the premium button to build the purchase view, and by
     * onResume to tell whether that view is still shown.
     */
    public Subscription subscription;
    /**
     * Carried across recreation under the key "file_uri" by onSaveInstanceState and
     * onRestoreInstanceState.
     */
    public Uri fileUri = null;
    public AdmobAds nativeAd = null;
    /**
     * Request code for the storage permission request. onRequestPermissionsResult acts only on
     * this value.
     */
    public int permissionRequestCode = 111;
    /**
     * Read from the "native_category" preference, default "1". The native ad is shown or refreshed
     * only when the value is "1".
     */
    public String nativeCategory;
    public int displayHeight, displayWidth;
    public Display display;
    public ImageView menuButton;
    public FirebaseAnalytics firebaseAnalytics;
    public View decorView;
    public AlertDialog alertDialog;
    /**
     * Written by every tile tap. The dismiss and failed-to-show callbacks compare it with
     * "gridclick" to decide whether to open MainActivity.
     */
    public String lastClickedScreen = null;
    public AdRevenueTracker adRevenueLogger;
    public int index;

    /**
     * The default shared preferences, assigned in onCreate. onResume and onActivityResult read it
     * without a null check, so they depend on onCreate having run.
     */
    public SharedPreferences prefs;
    public SharedPreferences defaultPrefs;
    /**
     * One editor kept for the activity's lifetime. Each put is followed by apply().
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Rebuilt on every press of the premium button. onResume dismisses it when purchaseonResume is
     * set.
     */
    public Dialog purchaseDialog;
    public View purchaseView;
    /**
     * Replaced by each showLoadingAdDialog call and dismissed by the interstitial callbacks, so
     * only the newest dialog is tracked.
     */
    public Dialog loadingDialog;

    public boolean pendingFlag = false;
    /**
     * Set by onAdClicked. onResume then rebuilds the native ad and clears the flag, but only
     * outside premium mode.
     */
    public boolean nativeAdRefreshNeeded = false;
    public String interGridFrame;

    /**
     * Used while an interstitial is on screen. It applies the same bar flags as
     * makeStatusBarTransparent, but paints the status bar black.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void makeStatusBarBlack(Activity activity, boolean darkTheme) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 30 and above, the navigation bar is hidden through the insets controller and
            // can be swiped back for a moment. The legacy visibility flags are still set after
            // that.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowInsetsController controller = activity.getWindow().getInsetsController();

                if (controller != null) {
                    controller.hide(WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }

                // The light-status-bar flag draws dark status icons. When darkTheme is true,
                // LAYOUT_FULLSCREEN is added so content lays out under the status bar.
                if (darkTheme) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

            } else {
                // Below API 30, sticky immersive mode hides both bars. A swipe shows them for a
                // moment, and they hide again on their own.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

        }

        // This colour is set on every call, whichever branch above ran.
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }

    /**
     * Used as the root view's insets listener after edge-to-edge is enabled. It pads the view by
     * the system-bar insets so the tiles stay clear of the bars. For example, insets of top 63 and
     * bottom 48 give padding (0, 63, 0, 48). The insets are returned unchanged, so child views
     * still receive them.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(
                statusBarInsets.left,
                statusBarInsets.top,
                statusBarInsets.right,
                statusBarInsets.bottom
        );
        return insets;
    }

    /**
     * Opens the system details page for this app's own package, so the user can grant the storage
     * permission by hand. onActivityResult acts only on code 101, so returning with code 105 does
     * nothing further here.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 105);
    }

    /**
     * Called from onCreate, from onResume and when the purchase dialog closes. It restores the
     * home-screen bar flags and paints the status bar white.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void makeStatusBarTransparent(Activity activity, boolean darkTheme) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowInsetsController controller = activity.getWindow().getInsetsController();

                if (controller != null) {
                    controller.hide(WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }

                if (darkTheme) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

        }

        activity.getWindow().setStatusBarColor(Color.WHITE);
    }

    /**
     * Starts an asynchronous interstitial load. On success, the callback stores the ad and wires
     * its revenue logging and full-screen callbacks. On failure, it clears the field and starts
     * another load. Tap handlers show an ad only if one has already arrived by the time they run.
     */
    public final void loadInterstitialAd() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd1) {
                        super.onAdLoaded(interstitialAd1);

                        // From this point, tap handlers see a non-null ad and take the
                        // loading-dialog path.
                        interstitialAd = interstitialAd1;
                        Log.e("TAG1", "onAdLoaded");

                        // Every paid impression is sent to the revenue tracker twice: once as a
                        // logged impression with the unit id, and once as tracked revenue.
                        interstitialAd.setOnPaidEventListener(adValue -> {
                            adRevenueLogger.logPaidImpression(adValue, "ca-app-pub-0000000000000000/0000000001");
                            adRevenueLogger.trackAdRevenue(adValue);
                        });
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.e("TAG1", "onAdDismissedFullScreenContent");

                                        // Only the grid tile waits for this callback before
                                        // navigating, because its tap path shows the ad without
                                        // starting an activity. The other tiles start their screen
                                        // before calling show().
                                        if (lastClickedScreen.equalsIgnoreCase("gridclick")) {
                                            Log.e("gridClick","" + prefs.getBoolean("gridClick", false));
                                            startActivityForResult(new Intent(SecondActivity.this, MainActivity.class), 101);
                                        }
                                        // A fresh load starts here, so a new ad can be ready for
                                        // the next odd-numbered tap.
                                        reloadInterstitialAd(SecondActivity.this);
                                        interstitialAd = null;
                                        // Clears the app-wide flag that
                                        // onAdShowedFullScreenContent set when the ad appeared.
                                        EditorApplication.INTER_AD_SHOWN = false;
                                        if (loadingDialog != null) loadingDialog.dismiss();
                                        Log.e("gridClick","" + lastClickedScreen);

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(
                                            @NonNull AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        if (loadingDialog != null && loadingDialog.isShowing())
                                            loadingDialog.dismiss();
                                        EditorApplication.INTER_AD_SHOWN = false;
                                        Log.e("TAG1", "onAdFailedToShowFullScreenContent" + adError.getMessage());
                                        // If the ad cannot be shown, a grid tap still reaches
                                        // MainActivity, so the tap is not lost. The constant is
                                        // the receiver here, so a null lastClickedScreen simply
                                        // fails the comparison.
                                        if ("gridclick".equalsIgnoreCase(lastClickedScreen)) {
                                            startActivityForResult(new Intent(SecondActivity.this, MainActivity.class), 101);
                                        }

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        EditorApplication.INTER_AD_SHOWN = true;
                                        // Gives the full-screen ad a black status bar. The white
                                        // bar comes back through makeStatusBarTransparent in
                                        // onResume.
                                        makeStatusBarBlack(SecondActivity.this, true);
                                        Log.e("TAG1", "onAdShowedFullScreenContent");

                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG1", " onAdFailedToLoad" + loadAdError.getMessage());
                        Log.e("TAG", loadAdError.getMessage());

                        Log.d("onAdFailedToLoad", "primary: Error failed to load");
                        // The field is cleared so taps navigate directly, with no ad, until the
                        // retry started on the next line succeeds.
                        interstitialAd = null;
                        reloadInterstitialAd(SecondActivity.this);
                        Log.d("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
                        EditorApplication.INTER_AD_SHOWN = false;
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Static accessor used by the purchase-dialog listeners to reach this activity's Subscription.
     */
    public static Subscription getSubscription(SecondActivity activity) {
        return activity.subscription;
    }

    public static void reloadInterstitialAd(SecondActivity activity) {
        activity.loadInterstitialAd();
    }

    /**
     * Unlike setLocale, this changes the JVM default locale, updates a copy of the configuration,
     * and then restarts the activity with its own intent so that every view is inflated again. It
     * writes "false" to languagechanged, and onResume calls it only when that key reads "done". If
     * the key is absent, its default is "done", so the first resume restarts the activity once,
     * and later resumes skip the restart.
     */
    public final void changeLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);

        resources.updateConfiguration(config, resources.getDisplayMetrics());

        finish();
        startActivity(getIntent());

        prefs.edit().putString("languagechanged", "false").apply();
    }


    /**
     * Shown when the storage permission is denied. It keeps the dialog in alertDialog, and its
     * positive button sends the user to the app's settings page.
     */
    public final void showPermissionDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Allow Valvatix to access photos, media on your device\n");

        // On API 33 and above, the steps name Photos and Videos instead of Storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Photos and Videos.");
        } else {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Storage.");
        }

        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openSettingsFromDialog(activity);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    public static void openSettingsFromDialog(Activity activity) {
        openAppSettings(activity);
    }

    /**
     * Edits the live Configuration object in place and neither restarts the activity nor changes
     * the default locale. onCreate calls it before setContentView so that the layout inflates with
     * strings in the saved language.
     */
    public final void setLocale(String langCode) {
        Locale locale = new Locale(langCode);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Builds a new AdmobAds bound to the banner container each time, with this activity as its
     * listener, so a click on the ad reaches onAdClicked.
     */
    public void displayNativeAd() {
        nativeAd = new AdmobAds(context, bannerContainer,"ca-app-pub-0000000000000000/0000000002",this);
        nativeAd.refreshAd(4f, R.layout.small_native_ad, true, new ShimmerFrameLayout(context), false);
    }

    /**
     * Logs a screen_view analytics event with the given screen name and the fixed class name
     * "SecondActivity". onResume calls it on every resume.
     */
    public final void logEvent(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SecondActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


    /**
     * Acts only when a screen started with request code 101 returns RESULT_OK. In that case, it
     * reloads the native ad and the interstitial under the same preference gates that onCreate
     * uses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (nativeCategory.equals("1")) {
                    if (!prefs.getBoolean("dialog_flag_custom", false)) {
                        displayNativeAd();
                    }
                }

                if (prefs.getString("inter_home", "1").equals("1")) {
                    if (!prefs.getBoolean("dialog_flag_custom", false)) {
                        loadInterstitialAd();
                    }
                }

                Log.d("SOM", "onActivityResult: ");

            }
        }
    }

    /**
     * A native-ad click clears SHOW_OPENAD and flags the native ad for refresh. When the user
     * returns, onResume rebuilds the ad and sets SHOW_OPENAD back to true.
     */
    @Override
    public void onAdClicked() {
        EditorApplication.SHOW_OPENAD = false;
        nativeAdRefreshNeeded = true;

    }

    /**
     * Closes every activity in this task and then ends the process with System.exit(0).
     */
    @Override
    public void onBackPressed() {

        finishAffinity();
        System.exit(0);

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Each tile increments the static AdCounter.clickCount before it checks shouldShowAd. The
     * count is shared by every instance of this activity. For example, with a fresh counter the
     * first tap gives 1, which is odd, so an ad plays if one is loaded; the second tap gives 2, so
     * there is no ad.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editorlayout2: {
                lastClickedScreen = "magzine";
                AdCounter.clickCount++;
                Log.d("SHOW_ADCOUNT", "onClick: " + AdCounter.clickCount+shouldShowAd(AdCounter.clickCount));

                if (shouldShowAd(AdCounter.clickCount)) {
                    // After the loading dialog has shown for 2500 ms, the magazine screen is
                    // started and the ad is shown over it. The null check is repeated inside the
                    // runnable because onResume or a callback may clear the field during the
                    // delay.
                    if (interstitialAd != null) {
                        showLoadingAdDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                startActivityForResult(new Intent(SecondActivity.this, MainActivityGridListMag.class), 101);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                if (interstitialAd != null) interstitialAd.show(SecondActivity.this);
                            }
                        }, 2500);
                    } else {
                        startActivityForResult(new Intent(SecondActivity.this, MainActivityGridListMag.class), 101);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else {
                    startActivityForResult(new Intent(SecondActivity.this, MainActivityGridListMag.class), 101);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }


                break;
            }
            // The grid tile checks the API level before it checks the ad counter.
            case R.id.collagelayout2: {
                AdCounter.clickCount++;
                lastClickedScreen = "gridclick";
                int currentapiVersion = Build.VERSION.SDK_INT;
                // Above API 29, MainActivity opens at once. No permission request is made and no
                // ad is shown on this path.
                if (currentapiVersion > Build.VERSION_CODES.Q) {
                    startActivityForResult(new Intent(SecondActivity.this, MainActivity.class), 101);

                } else {
                    if (currentapiVersion >= Build.VERSION_CODES.M) {

                        // On API 23 to 29, the read permission is checked first. When it is
                        // missing, read and write are both requested, and the flow continues in
                        // onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                            // Requesting the permission
                            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);

                        } else {
                            // Marks the grid flow as started. onResume writes false to it again.
                            prefsEditor.putBoolean("gridClick", true).apply();
                            if (interstitialAd != null) {
                                // When the ad plays, no activity is started here. MainActivity
                                // opens from onAdDismissedFullScreenContent or
                                // onAdFailedToShowFullScreenContent, because lastClickedScreen is
                                // "gridclick".
                                if (shouldShowAd(AdCounter.clickCount)) {
                                    showLoadingAdDialog();

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            interstitialAd.show(SecondActivity.this);
                                        }
                                    }, 2000);
                                } else startActivityForResult(new Intent(SecondActivity.this, MainActivity.class), 101);
                            } else {
                                startActivityForResult(new Intent(SecondActivity.this, MainActivity.class), 101);
                            }

                        }
                    } else {
                        // Below API 23, permissions are granted at install time, so the same
                        // ad-or-navigate choice runs without a check.
                        prefsEditor.putBoolean("gridClick", true).apply();
                        if (interstitialAd != null) {
                            if (shouldShowAd(AdCounter.clickCount)) {
                                showLoadingAdDialog();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        interstitialAd.show(SecondActivity.this);
                                    }
                                }, 2000);
                            } else startActivityForResult(new Intent(SecondActivity.this, MainActivity.class), 101);
                        } else {
                            startActivityForResult(new Intent(SecondActivity.this, MainActivity.class), 101);
                        }
                    }
                }

                break;
            }
            // Opens MainActivityGridList with the extra "pip" set to 1, after a 2000 ms loading
            // delay when an ad is shown.
            case R.id.colorlayout2: {
                lastClickedScreen = "pipgrid";
                AdCounter.clickCount++;
                Log.d("SHOW_ADCOUNT", "onClick: " + AdCounter.clickCount+shouldShowAd(AdCounter.clickCount));

                if (shouldShowAd(AdCounter.clickCount)) {
                    if (interstitialAd != null) {
                        showLoadingAdDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                Intent intent = new Intent(SecondActivity.this, MainActivityGridList.class);
                                intent.putExtra("pip", 1);
                                startActivityForResult(intent, 101);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                if (interstitialAd != null) interstitialAd.show(SecondActivity.this);
                            }
                        }, 2000);

                    } else {
                        Intent intent = new Intent(SecondActivity.this, MainActivityGridList.class);
                        intent.putExtra("pip", 1);
                        startActivityForResult(intent, 101);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else {

                    Intent intent = new Intent(SecondActivity.this, MainActivityGridList.class);
                    intent.putExtra("pip", 1);
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }


                break;
            }
            // Opens MainActivityGridList with the extra "poster" set to 2, after a 2500 ms loading
            // delay when an ad is shown.
            case R.id.framelayout2: {
                lastClickedScreen = "gridlist";

                AdCounter.clickCount++;

                Log.d("SHOW_ADCOUNT", "onClick: " + AdCounter.clickCount+shouldShowAd(AdCounter.clickCount));
                if (shouldShowAd(AdCounter.clickCount)) {
                    if (interstitialAd != null) {
                        showLoadingAdDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(SecondActivity.this, MainActivityGridList.class);
                                intent.putExtra("poster", 2);
                                startActivityForResult(intent, 101);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                if (interstitialAd != null) interstitialAd.show(SecondActivity.this);
                            }
                        }, 2500);
                    } else {
                        Intent intent = new Intent(SecondActivity.this, MainActivityGridList.class);
                        intent.putExtra("poster", 2);
                        startActivityForResult(intent, 101);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else {
                    Intent intent = new Intent(SecondActivity.this, MainActivityGridList.class);
                    intent.putExtra("poster", 2);
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

                break;
            }
            default: {
                break;
            }

        }
    }

    /**
     * Creates a new full-screen "Loading AD" dialog and stores it in loadingDialog. The
     * interstitial callbacks dismiss it. Because it is cancelable, the user can close it early,
     * but the runnable posted by the caller still runs.
     */
    public void showLoadingAdDialog() {

        Log.e("TAG", "showLoadingAdDialog");
        loadingDialog = new Dialog(context, R.style.FullScreenDialog);
        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }

        loadingDialog.setContentView(R.layout.loading_ad);
        TextView textView = loadingDialog.findViewById(R.id.textloading);
        textView.setText("Loading AD");
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(
                loadingDialog.getWindow(), loadingDialog.getWindow().getDecorView());
        // The navigation bar is hidden on the dialog's own window, because the dialog does not
        // take on the activity's bar settings.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = loadingDialog.getWindow().getAttributes();
            // On API 28 and above, the dialog may extend into a display cutout on the short edges,
            // so the overlay can cover the notch area.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Consume all window insets on the dialog's DecorView
        ViewCompat.setOnApplyWindowInsetsListener(loadingDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // Returning CONSUMED stops the decor view from applying system-bar padding, so the
                // dialog's content fills the whole screen.
                return WindowInsetsCompat.CONSUMED;
            }
        });

        loadingDialog.setCancelable(true);
        loadingDialog.show();

    }

    // An ad is shown on every other click
    public static boolean shouldShowAd(int index) {
        // Worked values: 1 and 3 give true, 2 and 4 give false. For a negative odd value the
        // remainder is -1, which is still not 0, so the result is also true.
        return index % 2 != 0;
    }
    /**
     * The order of steps matters here. The saved language is applied before setContentView, and
     * edge-to-edge is enabled before the insets listener is attached. Preferences are also read
     * before any ad is requested.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        String lang = appPrefs.getString("languageToLoad", "en");

        setLocale(lang);
        // ✅ Enable edge-to-edge support
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_second);

        View rootView = findViewById(R.id.main_layout);
        // The root view is padded by the system-bar insets through applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, SecondActivity::applyWindowInsets);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int weight = displayMetrics.widthPixels;

        Log.d("Height", "Height: " + height);
        Log.d("Height", "weight: " + weight);

        int devHeight = height / 2;
        int devWeight = weight / 2;
        // 1 is AppCompatDelegate.MODE_NIGHT_NO, which forces the light theme for the whole app,
        // whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(1);
        ImageView collageLayout = (ImageView) findViewById(R.id.collagelayout2);
        ImageView framelayout2 = (ImageView) findViewById(R.id.framelayout2);
        ImageView colorlayout2 = (ImageView) findViewById(R.id.colorlayout2);
        ImageView editorlayout2 = (ImageView) findViewById(R.id.editorlayout2);
        SecondActivity ms = SecondActivity.this;
        makeStatusBarTransparent(ms, true);

        bannerContainer = (LinearLayout) findViewById(R.id.banner);
        ImageView framelayout = (ImageView) findViewById(R.id.framelayout2);

        ImageView editergrid = (ImageView) findViewById(R.id.editorlayout2);
        ImageView collagegrid = (ImageView) findViewById(R.id.collagelayout2);
        ImageView layouteditor = (ImageView) findViewById(R.id.colorlayout2);

        menuButton = findViewById(R.id.menubutton);


        editergrid.setVisibility(View.VISIBLE);
        editergrid.setOnClickListener(this);
        collagegrid.setOnClickListener(this);
        framelayout.setOnClickListener(this);
        layouteditor.setOnClickListener(this);

        display = getWindowManager().getDefaultDisplay();
        // displayWidth is used later to size the popup at half the display width.
        displayWidth = display.getWidth();
        displayHeight = display.getHeight();

        subscription = new Subscription(this);
        DisplayMetrics outdisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outdisplayMetrics);
        screenHeight = outdisplayMetrics.heightPixels;
        screenWidth = outdisplayMetrics.widthPixels;

        index = 0;
        context = SecondActivity.this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        adRevenueLogger = new AdRevenueTracker(this);

        // prefs and defaultPrefs both refer to the same default preferences file.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("onboarding_shown", true).apply();

        // The interstitial is loaded only when inter_home is "1" (the default) and
        // dialog_flag_custom is false. onResume uses that same flag to hide the premium button and
        // the banner.
        if (prefs.getString("inter_home", "1").equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                loadInterstitialAd();
            }
        }
        interGridFrame = prefs.getString("inter_grid_frame", "1");

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        nativeCategory = prefs.getString("native_category", "1");
        Log.e("native_category", "" + prefs.getString("native_category", "1"));

        // The same two gates apply to the native ad, with native_category in place of inter_home.
        if (nativeCategory.equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                displayNativeAd();
            }
        }
        // Opens a full-screen purchase dialog that holds the subscription view. SHOW_OPENAD stays
        // false while the dialog is open. The back button closes the dialog and restores
        // SHOW_OPENAD after 2000 ms.
        findViewById(R.id.premeuim_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSubscription(SecondActivity.this).setShown(true);

                purchaseDialog = new Dialog(SecondActivity.this, com.veldevia.multitouch.R.style.AppTheme);
                EditorApplication.SHOW_OPENAD = false;
                purchaseDialog.requestWindowFeature(1);
                purchaseDialog.getWindow().setFlags(1024, 1024);

                int w = -1;
                int h = -1;
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the screen in
                // both directions.
                purchaseDialog.getWindow().setLayout(w, h);
                purchaseView = getSubscription(SecondActivity.this).createView();
                purchaseDialog.getWindow().getDecorView();
                purchaseDialog.setContentView(purchaseView);
                ImageView btbackexit = purchaseView.findViewById(com.bramerel.sharekit.R.id.backButton);
                btbackexit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("TAG", "dismissdialog");
                        if (purchaseDialog != null && purchaseDialog.isShowing()) {
                            purchaseDialog.dismiss();
                            // SHOW_OPENAD is restored only after a 2000 ms delay.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EditorApplication.SHOW_OPENAD = true;
                                }
                            }, 2000);

                            makeStatusBarTransparent(SecondActivity.this, true);

                        }
                    }
                });

                // Runs for every kind of dismissal, including the one in onResume, so the
                // subscription view is always hidden and the white status bar is restored.
                purchaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        Log.e("TAG", "close purchase");
                        if (getSubscription(SecondActivity.this) != null) {
                            getSubscription(SecondActivity.this).hide();
                            makeStatusBarTransparent(SecondActivity.this, true);
                        }

                    }
                });
                getSubscription(SecondActivity.this).setShown(true);
                purchaseDialog.show();
            }
        });
        decorView = getWindow().getDecorView();

        ListPopupWindow popupWindow = new ListPopupWindow(getApplicationContext());
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(com.bramerel.sharekit.R.color.button_orange)));
        // The popup is half the display width; for example, a 1080 px display gives a 540 px
        // popup.
        int width = displayWidth / 2;
        popupWindow.setWidth(width);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("Privacy Policy", R.drawable.privacy));
        menuItems.add(new MenuItem("Terms & Conditions", R.drawable.termsncond));
        PolicyListAdapter menuAdapter = new PolicyListAdapter(SecondActivity.this, menuItems);

        // The menu button opens SettingsActivity.
        menuButton.setOnClickListener(v -> {
            Intent intent = new Intent(SecondActivity.this, SettingsActivity.class);
            startActivity(intent);
        });

        if (Build.VERSION.SDK_INT > 32) {
            defaultPrefs.getBoolean("notification_req", false);
        }
    }


    /**
     * Only the first result is checked, which is the read permission. On a grant, the ad is shown
     * without the odd/even check that onClick applies. If no ad is loaded, MainActivity opens
     * directly. On a denial, the settings dialog appears.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode) {
            // If the request is answered
            // Getting the status of permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("granted", "granted permission");
                prefsEditor.putBoolean("gridClick", true).apply();
                if (interstitialAd != null) {
                    showLoadingAdDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // No activity is started here. MainActivity opens from the
                            // interstitial callbacks, because lastClickedScreen is already
                            // "gridclick".
                            interstitialAd.show(SecondActivity.this);
                        }
                    }, 2000);
                } else {
                    Log.e("interhome", "null");
                    startActivityForResult(new Intent(SecondActivity.this, MainActivity.class), 101);
                }

            } else {
                Log.e("settings", "openened");
                showPermissionDialog(SecondActivity.this);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        // The value is read before super restores the view hierarchy, and it is null if none was
        // saved.
        fileUri = savedInstanceState.getParcelable("file_uri");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * super.onResume runs last, after the bar flags, the analytics log, the language check, the
     * native-ad refresh and the premium state have all been applied.
     */
    @Override
    public void onResume() {
        SecondActivity ms = SecondActivity.this;
        makeStatusBarTransparent(ms, true);

        // Resets the marker that the grid tap paths set to true.
        prefsEditor.putBoolean("gridClick", false).apply();
        logEvent("select_module_screen");
        if (prefs != null) {
            String language = prefs.getString("languagechanged", "done");
            if (language.equals("done")) {
                changeLanguage(prefs.getString("languageToLoad", "en"));

            }
        }

        if (nativeAdRefreshNeeded && nativeCategory.equals("1")) {
            if (!prefs.getBoolean("dialog_flag_custom", false)) {
                Log.e("adrefresh", "refreshed");
                displayNativeAd();
                EditorApplication.SHOW_OPENAD = true;
                nativeAdRefreshNeeded = false;
            }
        }
        // When purchaseonResume is set, any purchase dialog that is still open is dismissed. The
        // flag is then stored as false through the revenue tracker, so this happens once per set.
        if (prefs.getBoolean("purchaseonResume", false)) {
            if (subscription != null) {
                if (subscription.isShown()) {
                    if (purchaseDialog != null && purchaseDialog.isShowing()) {
                        try {
                            purchaseDialog.dismiss();
                        } catch (IllegalArgumentException e) {
                            Log.e("DismissDialog", "Error dismissing dialog: " + e.getMessage());
                        }
                    }
                }
            }
            adRevenueLogger.saveBoolean("purchaseonResume", false, SecondActivity.this);
        }
        // In premium mode, the premium button and the banner are removed, and the interstitial is
        // dropped, so every tap navigates without an ad.
        if (prefs.getBoolean("dialog_flag_custom", false)) {
            findViewById(R.id.premeuim_button).setVisibility(View.GONE);
            bannerContainer.removeAllViews();
            bannerContainer.setVisibility(View.GONE);
            interstitialAd = null;

        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        // Paired with onRestoreInstanceState, which reads the same "file_uri" key.
        savedInstanceState.putParcelable("file_uri", fileUri);
        super.onSaveInstanceState(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
