package com.evnonex.collagelayout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnonex.collagelayout.fcm.AppInstalledReciever;
import com.evnonex.collagelayout.onboarding.newonboarding.IntroActivity;
import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;
import com.evnonex.subscription.Subscription.Subscription;
import com.bramerel.sharekit.AdListener;
import com.bramerel.sharekit.smallnative.AdmobAds;
import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.FirebaseRemote;
import com.valvatix.android.R;

import ads.AdLoader2;
import ads.NativeAdBinder;
import api.ApiClient;
import api.VersionResponse;
import config.AppConstants;
import app.core.AdRevenueTracker;
import app.core.PrefsHelper;
import listener.InterAdResultListener;
import languages.LanguageItem;
import app.menu.MenuItem;
import plans.PlanIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the share-kit AdListener so that native ad clicks reach onAdClicked, which sets
 * adRefreshPending; onResume then reloads the native ads once when the user returns.
 */
public class MainActivityEditor extends AppCompatActivity implements AdListener {

    /**
     * Static, so one value is shared by every instance in the process; onResume clears it the
     * first time it sees a connection.
     */
    public static boolean pendingInternetCheck;
    public View decorView;
    // storage permissions
    public static String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String mediaImagesPermission = Manifest.permission.READ_MEDIA_IMAGES;
    /**
     * Reassigned by refreshNativeHomeAd, displayNativeAd, loadAds and onActivityResult, so it
     * holds whichever AdmobAds was created last; onBackPressed calls refreshAd_dialog on it and
     * showExitDialog places its dialog ad, and onDestroy nulls it.
     */
    public AdmobAds nativeAdsHelper = null;
    public AdmobAds backupNativeAdsHelper = null;
    /**
     * Set when the primary splash interstitial loads and set back to null when it is dismissed,
     * fails to show, or fails to load.
     */
    public InterstitialAd interstitialAd;
    /**
     * Held here once the backup load succeeds, so a later primary failure can show it through
     * onInterstitialEvent without loading again.
     */
    public InterstitialAd backupInterstitialAd;
    /**
     * Stays null while the backup load is pending, then becomes "inter2AdLoaded" or
     * "inter2AdFailed"; onInterstitialEvent branches on these exact strings.
     */
    public String interstitialState;
    /**
     * Set true once an interstitial has loaded or is about to be shown, and in some give-up paths;
     * each tick of loadingTimer cancels the countdown when it sees true, so onFinish does not run.
     */
    public boolean interstitialLoaded = false;
    public boolean loadingTimedOut = false;
    /**
     * Records that the primary failed while the backup was still loading, so the backup's
     * onAdLoaded shows its ad at once.
     */
    public boolean mainInterstitialFailed = false;
    public CountDownTimer loadingTimer;
    public Context appContext;
    public Handler handler;
    public ImageView menuButton;
    public LinearLayout nativeLangContainer, nativeHomeContainer;
    /**
     * Overlay made visible in onCreate and hidden when the splash sequence ends; onBackPressed
     * ignores Back while it is visible.
     */
    public RelativeLayout adLoadingLayout;
    public AlertDialog termsDialog;
    /**
     * Replaced by a new dialog on every showLoadingAdDialog call; each dismissal site checks it
     * for null and isShowing first, because it may never have been created.
     */
    public Dialog loadingAdDialog;
    /**
     * True once the primary interstitial has loaded; a backup load failure ends the splash only
     * when this is set.
     */
    public boolean adLoaded;
    /**
     * Cached from the LANG_SHOWN preference, which defaults to true, in onCreate; loadAds and
     * onResume read this cached copy, while showLanguageOrHide reads the preference again.
     */
    public boolean langShown, firstTime;
    public ConsentInformation consentInformation;
    public AdView bannerAdView;
    public ShimmerFrameLayout bannerShimmer;
    /**
     * Assigned in onCreate to onInterstitialEvent; the primary interstitial's load-failure
     * callback reports "onInter1AdFailed" through it.
     */
    public InterAdResultListener adEventListener;
    public FrameLayout bannerContainer;
    public String languageSelection, languageToLoad, fcmImageUrl = null, fcmPackageName = null, interSplashMode;
    public FirebaseRemote remoteConfig;
    public SharedPreferences defaultPrefs, prefs;
    public AppInstalledReciever receiveFcmDownloadDetails = null;
    public boolean useInAppUpdate = false;
    /**
     * getAndSet(true) returns the old value, so only the first caller sees false. Every call to
     * loadAds in this class sits behind this check, in initMobileAds and in both consent error
     * paths, which means loadAds runs at most once per activity instance.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    /**
     * Cleared by the first tap on any language row and never set back; the Done button closes the
     * picker only after that.
     */
    public boolean languageNotSelected = true;
    public Button doneLanguageButton;
    public LinearLayout languageLayout;
    public AdRevenueTracker appSettings;
    public LanguageAdapter languageAdapter;
    /**
     * Cursor into the static LanguageAdapter.items list used by showNextNativeAd; it wraps to 0
     * after the list is exhausted.
     */
    public int nativeAdIndex = 0;
    public AdLoader2 adLoader2;
    public LanguageAdapter.NativeAdItem currentNativeAd;
    public CardView startCard;
    public FirebaseAnalytics firebaseAnalytics;
    public BillingClientLifecycle billingClientLifecycle;
    public int screenWidth, screenHeight;
    public Display display;
    /**
     * Set by onAdClicked and consumed by the next onResume, which reloads the native ads once and
     * clears it.
     */
    public boolean adRefreshPending = false;

    /**
     * Callback from loadAndShowConsentFormIfRequired. With an error, it starts loadAds directly if
     * nothing has claimed the flag yet. It then checks canRequestAds in either case. For example,
     * an error while canRequestAds is true runs loadAds here, and initMobileAds then returns at
     * its guard. No error with canRequestAds true initializes the SDK and runs loadAds through
     * initMobileAds.
     */
    private void handleConsentResult(FormError loadAdError) {
        if (loadAdError != null) {
            // Consent gathering failed.
            Log.e("TAGGDP", "error making");
            Log.e("TAGGDP", String.format("%s: %s", loadAdError.getErrorCode(), loadAdError.getMessage()));
            Log.d("CHECKTAG", "onCreate: LOADS AD CAALED1");



            // On a form error, ads and the terms/splash flow still proceed, once.
            if (!mobileAdsInitialized.getAndSet(true)) {
                loadAds();
            }

        }
        // Evaluated even after the error branch above; when that branch already claimed
        // mobileAdsInitialized, initMobileAds returns at its first check.
        if (consentInformation.canRequestAds()) {
            Log.e("TAGGDP", "error making initializeMobileAdsSdk1");
            initMobileAds();
        }
    }

    /**
     * Success callback of requestConsentInfoUpdate in onCreate; the platform shows the form only
     * when consent is required, and both outcomes arrive in handleConsentResult.
     */
    private void loadConsentForm() {
        // Loads and shows the privacy form if it is required.
        Log.e("TAGGDP",UserMessagingPlatform.getConsentInformation(MainActivityEditor.this)+" infor");
        Log.e("TAGGDP",consentInformation.getConsentStatus()+" consentstatus");
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                MainActivityEditor.this, this::handleConsentResult);
    }

    /**
     * Failure callback of requestConsentInfoUpdate in onCreate; unlike handleConsentResult it does
     * not check canRequestAds or call initMobileAds.
     */
    private void handleConsentUpdateFailure(FormError loadAdError) {
        // Consent gathering failed.
        Log.e("TAGGDP", "error making updatefailure");
        Log.e("TAGGDP", String.format("%s: %s", loadAdError.getErrorCode(), loadAdError.getMessage()));
        Log.d("CHECKTAG", "onCreate: LOADS AD CAALED2");
        // An update failure still runs loadAds once, so the app continues without fresh consent info.
        if (!mobileAdsInitialized.getAndSet(true)) {
            loadAds();
        }
    }

    // result of the first splash ad
    private void onInterstitialEvent(String eventType) {
        // Only the "onInter1AdFailed" event is handled. There are three cases. If the backup
        // already loaded and is still held, it is shown. If the state reads loaded but the ad
        // reference is null, the splash ends here. If the backup is still loading, the failure is
        // only recorded. When the state is "inter2AdFailed" nothing happens here, so the end is
        // left to the backup failure callback or the timer.
        if ("onInter1AdFailed".equals(eventType)) {
            Log.e("TAG", "setResultInterAd onInter1AdFailed" + interstitialState);
            // A null state means the backup load has not reported yet; the else branch leaves a
            // note for its onAdLoaded.
            if (interstitialState != null) {
                if (interstitialState.equals("inter2AdLoaded")) {
                    if (backupInterstitialAd != null) {
                        Log.e("TAG", "setResultInterAd if: " + interstitialState);
                        showBackupInterstitial(backupInterstitialAd);
                    } else {
                        Log.e("TAG", "setResultInterAd else: " + interstitialState);
                        interstitialLoaded = true;
                        showLanguageOrHide();
                        adLoadingLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // loadBackupInterstitial's onAdLoaded reads this flag and shows the backup
                // immediately, because no later primary event will trigger it.
                mainInterstitialFailed = true;
                Log.e("TAG", "setResultInterAd else main: " + interstitialState);
            }
        }
    }

    /**
     * Static helper used from onCreate and onResume, always with isDark true in this class. From
     * API 30 it hides the navigation bar through the insets controller, which reveals it
     * transiently on swipe, and also sets legacy flags. isDark adds LAYOUT_FULLSCREEN to the
     * light-status-bar flag. Older versions get immersive sticky fullscreen instead. Every path
     * ends by painting the status bar white.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void makeStatusBarTransparent(Activity mContext, boolean isDark) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Clearing the translucent flag and requesting system bar backgrounds are both needed for
        // the setStatusBarColor call at the end to take effect.
        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (currentapiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = mContext.getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            if (isDark) {
                mContext.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else mContext
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        } else {

            mContext
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );

        }

        mContext.getWindow().setStatusBarColor(Color.WHITE);
    }

    /**
     * The flag is set before show so the next tick of loadingTimer cancels the countdown instead
     * of letting onFinish end the splash underneath the ad.
     */
    private void showInterstitial(InterstitialAd interAd) {
        interstitialLoaded = true;
        interAd.show(MainActivityEditor.this);
    }

    /**
     * The mode is read fresh from preferences. With "1" the primary and backup interstitials load
     * in parallel unless dialog_flag_custom is set, and the countdown starts either way. With "0"
     * it goes straight to showLanguageOrHide. Any other value matches no case and changes nothing.
     */
    public final void runSplashAdFlow() {
        interSplashMode = prefs.getString("inter_splash", "1");

        Log.d("picmix_check", "IntestitialAdWithTimer:" + interSplashMode);
        switch (interSplashMode) {
            case "1":
                Log.d("picmix_check", "IntestitialAdWithTimer:1 ");
                Log.d("picmix_check", "IntestitialAdWithTimer:1 " + !prefs.getBoolean("dialog_flag_custom", false));
                if (!prefs.getBoolean("dialog_flag_custom", false)) {

                    loadInterstitialAd("InterstitialAd");
                    loadBackupInterstitial("Inter1_Fails_ShowInter2");
                }
                // Started even when dialog_flag_custom skipped both loads, so in that case the
                // timer's onFinish is what ends the splash after the loadingad duration.
                startTimer();
                break;
            case "0":
                showLanguageOrHide();
                break;
        }
    }

    /**
     * Asynchronous Retrofit request. A failure is only logged, and a response with a null body is
     * ignored. Otherwise the version integer is stored in the "user" preferences under
     * fbOutDoingVersion.
     */
    public final void fetchAppVersion() {
        ApiClient.getApiService().getVersion().enqueue(new retrofit2.Callback<VersionResponse>() {
            @Override
            public void onFailure(Call<VersionResponse> call, Throwable throwable) {
                Log.w("AppVersion", "Firebase Version Failure");
            }

            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                VersionResponse body = response.body();
                if (body == null) {
                    return;
                }
                // Retrofit on Android delivers this callback on the main thread after onCreate has
                // returned, so appContext is set by then even though onCreate calls this method
                // first.
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("user", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("fbOutDoingVersion", body.getVersion());
                // commit writes synchronously on the main thread, unlike the apply used elsewhere
                // in this class.
                editor.commit();
            }
        });
    }

    /**
     * Shown by loadAds while termsncondonce is still at its default of true. Start is the only way
     * forward: it marks the terms accepted, sets privacy_start_clicked, logs the language screen
     * view and runs runSplashAdFlow. The dialog window hides the navigation bar, lays out into
     * short-edge cutouts and consumes insets, as the activity window does.
     */
    public final void showTermsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View rootView = getLayoutInflater().inflate(R.layout.terms_conditions_layout, null);
        builder.setView(rootView);
        termsDialog = builder.create();
        termsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Returning true for the release of Back consumes it, so the key cannot close the
                // dialog; other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
        builder.setCancelable(false);
        RelativeLayout btStart = rootView.findViewById(R.id.startbutton);
        TextView txtTermsNcond = rootView.findViewById(R.id.termstext);
        btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing false makes later launches skip this dialog, because loadAds checks this
                // key with a default of true.
                prefs.edit().putBoolean("termsncondonce", false).commit();
                // While this flag is true, the interstitial load callbacks skip
                // showLoadingAdDialog; onAdShowedFullScreenContent sets it true again and the
                // dismiss and failure callbacks reset it to false.
                appSettings.saveBoolean("privacy_start_clicked", true, appContext);

                if (termsDialog != null && termsDialog.isShowing()) {
                    termsDialog.dismiss();
                }
                logScreenView("native_lang_screen");
                runSplashAdFlow();
            }
        });

        setupTermsLinks(txtTermsNcond);
        final WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(termsDialog.getWindow(), termsDialog.getWindow().getDecorView());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
        if (Build.VERSION.SDK_INT >= 28) {
            termsDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        ViewCompat.setOnApplyWindowInsetsListener(termsDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {

                // Returning CONSUMED stops insets from reaching child views, so the content draws
                // edge to edge with no system bar padding.
                return WindowInsetsCompat.CONSUMED;
            }
        });
        termsDialog.show();
    }

    /**
     * Builds one spannable line from four pieces and positions each span from the current length.
     * Example: the intro is 30 characters and "Term of services" is 16, so the first link spans 30
     * to 46. The connector adds 23 characters, reaching 69. " Privacy Policy" adds 15 more, so the
     * second link spans 69 to 84. The grey colour covers 0 to 69, and the final link takes the
     * TextView's link styling.
     */
    public final void setupTermsLinks(TextView textView) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        // Add plain text
        String intro = "By Continuing, you accept our ";
        spannableBuilder.append(intro);

        // Make "Term of services" clickable
        String terms = "Term of services";
        spannableBuilder.append(terms);

        // Apply color to the text
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, spannableBuilder.length(), 0);
        // Opens the page only when resolveActivity finds a handler; otherwise a toast is shown
        // instead of letting startActivity throw.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                final String termsOfServiceLink = "https://apps.example/p/terms-and-conditions.html";
                Intent openTermsOfService = new Intent(Intent.ACTION_VIEW, Uri.parse(termsOfServiceLink));
                if (openTermsOfService.resolveActivity(appContext.getPackageManager()) != null) {
                    startActivity(openTermsOfService);
                } else {
                    // Handle the case where there is no app to open the link
                    Toast.makeText(appContext, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }, spannableBuilder.length() - terms.length(), spannableBuilder.length(), 0);

        // Add the connecting text
        String and = " and acknowledge of our";
        spannableBuilder.append(and);
        // The start offset 46 equals the 30-character intro plus the 16-character terms text, so
        // it must change if either string changes.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 46, spannableBuilder.length(), 0);
        // Make "Privacy Policy" clickable
        String privacy = " Privacy Policy";
        spannableBuilder.append(privacy);
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                final String termsOfServiceLink = "https://apps.example/p/privacy-policy.html";
                Intent openPrivacyPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse(termsOfServiceLink));
                if (openPrivacyPolicy.resolveActivity(appContext.getPackageManager()) != null) {
                    startActivity(openPrivacyPolicy);
                } else {
                    // Handle the case where there is no app to open the link
                    Toast.makeText(appContext, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }, spannableBuilder.length() - privacy.length(), spannableBuilder.length(), 0);

        // Set the SpannableStringBuilder to the TextView and make the links clickable
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds a new AdmobAds bound to the home container and makes it the current nativeAdsHelper.
     * It is called from loadAds, from onActivityResult after the start screen returns OK, and from
     * onResume after an ad click.
     */
    public final void refreshNativeHomeAd() {
        Log.d("native_refresh", "displayNativeAd1: ");
        nativeHomeContainer = findViewById(R.id.nativeAdContainercross);
        nativeAdsHelper = new AdmobAds(appContext, nativeHomeContainer, AppConstants.NATIVE_HOME_AD_UNIT_ID, MainActivityEditor.this);
        nativeAdsHelper.refreshAd(4f, R.layout.small_native_ad, true, new ShimmerFrameLayout(appContext), false);
    }

    /**
     * Exit prompt anchored to the top of the screen, 80dp down. Both buttons finish the activity
     * and call System.exit(0), which ends the whole process. Yes first tries to open a store
     * search, or toasts when offline. toDisplayAd, taken from refreshAd_dialog in onBackPressed,
     * decides whether the preloaded dialog ad goes into the layout.
     */
    public final void showExitDialog(boolean toDisplayAd) {
        final Dialog yesNoDialog;
        yesNoDialog = new Dialog(appContext, R.style.Theme_Dialog);

        WindowManager.LayoutParams params = yesNoDialog.getWindow().getAttributes();
        params.windowAnimations = R.style.PauseDialogAnimation;
        yesNoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        yesNoDialog.setContentView(R.layout.exit_confirm_dialog_layout);
        params = yesNoDialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        // Converts 80dp to pixels for the window offset; at a density of 2.75 this is 220 pixels.
        params.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        yesNoDialog.getWindow().setAttributes(params);
        yesNoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        yesNoDialog.setCancelable(true);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/comfortaabold.ttf");
        TextView mainText = yesNoDialog.findViewById(R.id.progressDialogHeadingText);
        mainText.setTypeface(myTypeface);
        yesNoDialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditorApplication.SHOW_OPENAD = false;

                if (isConnectedToInternet()) {
                    // actionView checks the connection again and silently ignores a missing
                    // handler; the process exits right after either way.
                    actionView("http://market.android.com/search?q=pub:Sample+Studio");
                    finish();
                    System.exit(0);
                } else {
                    Toast.makeText(MainActivityEditor.this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                }
            }
        });
        yesNoDialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                System.exit(0);
            }
        });
        LinearLayout mainLayout = yesNoDialog.findViewById(R.id.layoutContainer_dialog);
        if (toDisplayAd) {
            // Uses nativeAdsHelper as it stands, the helper created most recently by loadAds,
            // onActivityResult or the ad refresh methods.
            nativeAdsHelper.displayAdmobAdOnLoad_Dialog(mainLayout);
        }
        yesNoDialog.show();
    }
    /**
     * Reads two extras from the launching intent. Only when both are present does it show the
     * promo dialog and store the package name under appPackageNameFromFCM in the FCM preferences.
     * onCreate calls it after screenWidth and firebaseAnalytics are set, because showFcmDialog
     * sizes the image from screenWidth and logs with firebaseAnalytics.
     */
    public void handleFcmIntent() {
        Intent fcmIntent = getIntent();
        if (fcmIntent != null) {
            fcmPackageName = fcmIntent.getStringExtra(AppConstants.FCM_PACKAGE_NAME_KEY);
            fcmImageUrl = fcmIntent.getStringExtra(AppConstants.FCM_IMAGE_URL_KEY);

            if (fcmPackageName != null && fcmImageUrl != null) {
                showFcmDialog();

                // remember the package name sent by FCM
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(AppConstants.FCM_PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("appPackageNameFromFCM", fcmPackageName);
                // Apply the changes
                editor.apply();
            }
        }

        Log.d("onCreate", "appPackageUrlFromFCM: " + fcmPackageName);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with the width given
     * in dp. Example: before layout, the view width is 0, so a 1080-pixel screen at density 2.625
     * gives (int)(1080 / 2.625) = 411dp.
     */
    public final AdSize getBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad view.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = bannerAdView.getWidth();

        // If the ad hasn't been laid out yet, use the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;

        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Stretches the window to match the parent and hides the status and navigation bars. From API
     * 30 it uses setDecorFitsSystemWindows(false) and the insets controller, with a swipe
     * revealing the bars transiently. Earlier versions use FLAG_LAYOUT_NO_LIMITS plus immersive
     * sticky flags. onStart repeats this each time the activity becomes visible again.
     */
    public void makeFullscreen(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        activity.getWindow().setAttributes(params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().setDecorFitsSystemWindows(false);
            if (activity.getWindow().getInsetsController() != null) {
                activity.getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                activity.getWindow()
                        .getInsetsController()
                        .setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * When offline it only shows a toast. Otherwise it fires ACTION_VIEW for the link, and any
     * exception from startActivity, such as no matching activity, is caught and dropped.
     */
    public void actionView(String link1) {
        if (!isConnectedToInternet()) Toast.makeText(this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
        else try {
            Intent rateIntent = new Intent(android.content.Intent.ACTION_VIEW);
            rateIntent.setData(Uri.parse(link1));
            startActivity(rateIntent);
        } catch (Exception e) {
        }
    }

    /**
     * The first caller to claim mobileAdsInitialized starts the SDK and runs loadAds; later
     * callers return at the guard. It is reached from onCreate and from handleConsentResult
     * whenever canRequestAds is true.
     */
    public final void initMobileAds() { // Check if ads have already been initialized
        Log.e("TAGGDP", " initializeMobileAdsSdk");
        if (mobileAdsInitialized.getAndSet(true)) {
            Log.e("TAGGDP", " getAndSet");
            Log.d("CHECKTAG", "onCreate: LOADS AD CAALED3");
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
        Log.e("TAGGDP", " load Ads");
        Log.d("CHECKTAG", "onCreate: LOADS AD CAALED4");




        loadAds();
    }

    /**
     * Starts three native sources for the language screen's container: a primary helper, a pooled
     * AdLoader2 that asks for three ads, and a backup helper. Once this returns, nativeAdsHelper
     * points at the backup helper. loadAds calls setupLanguageList first, so languageAdapter
     * exists when the pool callback appends to it.
     */
    public final void displayNativeAd() {
        nativeLangContainer = findViewById(R.id.nativeAdContainerlang);
        nativeAdsHelper = new AdmobAds(appContext, nativeLangContainer, "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID", MainActivityEditor.this);
        nativeAdsHelper.refreshAdLangScreen(3.5f, R.layout.small_native_ad, true, new ShimmerFrameLayout(appContext), "original");
        adLoader2 = new AdLoader2(MainActivityEditor.this);
        // Runs for each pooled ad that loads: it wraps the ad in a NativeAdItem, appends it to the
        // adapter and rebinds the whole list.
        adLoader2.setup(() -> {
            LanguageAdapter.NativeAdItem nativeAdItem = new LanguageAdapter.NativeAdItem(adLoader2.getAd());
            languageAdapter.addItem(nativeAdItem);
            languageAdapter.notifyDataSetChanged();

        }, "YOUR_NATIVE_POOL_AD_UNIT_ID");
        adLoader2.loadAds(3);

        nativeAdsHelper = new AdmobAds(appContext, nativeLangContainer, "YOUR_NATIVE_LANGUAGE_BACKUP_AD_UNIT_ID", MainActivityEditor.this);
        nativeAdsHelper.refreshAdLangScreen(3.5f, R.layout.small_native_ad, true, new ShimmerFrameLayout(appContext), "backup");
    }

    /**
     * Pairs the names array with the flags array by index into LanguageItems, all unselected. A
     * flag entry that is not a resource reference yields -1. The array order has to match the
     * position-to-code switch in showLanguageScreen, which maps position 0 to "en" through
     * position 10 to "it".
     */
    public void setupLanguageList() {
        String[] languageNamesArray = getResources().getStringArray(R.array.languagenames);

        ArrayList<LanguageItem> languageItemsList = new ArrayList<>();

        String[] languageNames = getResources().getStringArray(R.array.languagenames);
        TypedArray languageFlagsArray = getResources().obtainTypedArray(R.array.languageflags);
        for (int i = 0; i < languageNames.length; i++) {
            languageItemsList.add(
                    new LanguageItem(languageFlagsArray.getResourceId(i, -1), false, languageNames[i])
            );
        }
        // The TypedArray is recycled once all resource ids are read, as the framework requires.
        languageFlagsArray.recycle();
        languageAdapter = new LanguageAdapter(languageItemsList, appContext);
    }
    /**
     * Re-hides the system bars whenever a visibility change reports 0, which is the state in which
     * the bars have come back, for example after a swipe.
     */
    public void hideBottomNav() {
        final View decorView = this.getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == 0) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
    }


    /**
     * Full-screen promo dialog for the package and image received by FCM. The later
     * setCancelable(true) overrides the earlier false, so Back closes it. The close icon is shown
     * only after Picasso loads the image; on a load error nothing changes. Tapping the image opens
     * the store page for fcmPackageName, dismisses the dialog and logs SELECT_CONTENT.
     */
    public void showFcmDialog() {
        final Dialog promoDialog;
        promoDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);

        promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        promoDialog.getWindow().getAttributes().windowAnimations = R.style.FCMDialogAnimation;
        promoDialog.setContentView(R.layout.launch_fcm_dialog);
        promoDialog.setCancelable(false);
        promoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        promoDialog.setCancelable(true);
        ImageView closBtn_close = (ImageView) promoDialog.findViewById(R.id.ad_close);

        closBtn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                promoDialog.dismiss();

            }
        });
        FrameLayout layoutContainer_dialog = promoDialog.findViewById(R.id.layoutContainer_dialog);
        layoutContainer_dialog.setVisibility(View.VISIBLE);

        ImageView fcm_close = layoutContainer_dialog.findViewById(R.id.image);

        ViewGroup.LayoutParams layoutParams = fcm_close.getLayoutParams();
        // Width is the screen width minus a tenth and height is the full width. With a 1080-pixel
        // screen: 1080 - 108 = 972 wide and 1080 tall. Integer division drops remainders, so 1085
        // gives 1085 - 108 = 977.
        layoutParams.width = screenWidth - screenWidth/10;
        fcm_close.getLayoutParams().height = screenWidth;
        try {
            if (fcmImageUrl != null) {
                // NO_CACHE and NO_STORE keep Picasso from reading or writing its memory cache, so
                // each dialog fetches the image again.
                Picasso.get().load(fcmImageUrl)
                        .resize(screenWidth - screenWidth/10, screenWidth)
                        .placeholder(R.drawable.progress_animation)
                        .error(R.drawable.error)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(fcm_close, new Callback() {
                            @Override
                            public void onSuccess() {
                                closBtn_close.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onError(Exception e) {

                            }


                        });
            }
            fcm_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + fcmPackageName)));
                    promoDialog.dismiss();

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, fcmPackageName);
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "clicked");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                        // Analytics logging is wrapped separately so that a failure here does not
                        // affect the store launch and dismissal that already happened.
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


        promoDialog.show();

    }
    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A null
     * manager, a null array, no connected entry, or any exception all give false.
     */
    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));
            if (connectivityManager != null) {
                NetworkInfo[] connectivityManagerAllNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (connectivityManagerAllNetworkInfo != null) {
                    int n = 0;
                    while (n < connectivityManagerAllNetworkInfo.length) {
                        if (connectivityManagerAllNetworkInfo[n].getState() == NetworkInfo.State.CONNECTED) return true;
                        ++n;
                    }
                }
            }
            return false;
        } catch (Exception ex) {
            return false;
        }
    }
    // shows the next pooled native ad in the language screen container
    public final void showNextNativeAd() {
        if (nativeAdIndex < LanguageAdapter.items.size()) {
            currentNativeAd = (LanguageAdapter.NativeAdItem) LanguageAdapter.items.get(nativeAdIndex);

            if (currentNativeAd != null) {
                if (currentNativeAd.getNativeAd() != null) {
                    // Inflates a fresh pool ad layout on each call and binds the ad into its inner
                    // native_ad_view before replacing whatever the container held.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(appContext).inflate(R.layout.ad_unified_nativepool, null);
                    NativeAdBinder.populateNativeAdView(currentNativeAd.getNativeAd(), (NativeAdView) adView.findViewById(R.id.native_ad_view));
                    nativeLangContainer.removeAllViews();
                    nativeLangContainer.addView(adView);
                }
            }
            nativeAdIndex++;
            if (nativeAdIndex == LanguageAdapter.items.size()) {
                adLoader2.loadAds(5);
            }
        } else {
            adLoader2.loadAds(5);
            nativeAdIndex = 0; // Reset to the beginning of the list
        }
    }


    /**
     * Entry point of the splash sequence; it is reached at most once per instance through the
     * mobileAdsInitialized guard. The terms dialog comes first on a launch where termsncondonce is
     * unset; otherwise the interstitial flow starts directly. The language list is built before
     * displayNativeAd, whose pool callback adds to it. Each native placement is gated by its own
     * preference together with dialog_flag_custom.
     */
    public final void loadAds() {
        if (prefs.getBoolean("termsncondonce", true)) {
            showTermsDialog();
        } else {
            runSplashAdFlow();
        }

        setupLanguageList();

        // Uses the langShown value cached in onCreate, so language-screen ads load only while the
        // picker has not yet been marked as shown.
        if (prefs.getString("native_language", "1").equalsIgnoreCase("1")
                && langShown) {
            displayNativeAd();

        }
        if (prefs.getString("native_home", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            refreshNativeHomeAd();
        }
        if (prefs.getString("native_exit_dialog", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            // Preloads the exit-dialog ad through the two-argument helper; onBackPressed later
            // calls refreshAd_dialog on nativeAdsHelper to decide whether showExitDialog displays
            // an ad.
            nativeAdsHelper = new AdmobAds(appContext, "YOUR_NATIVE_EXIT_DIALOG_AD_UNIT_ID");
            nativeAdsHelper.refreshAd_dialog();
        }
    }

    /**
     * Sizes the banner from getBannerAdSize before requesting an ad. The listener only overrides
     * onAdLoaded, which stops and hides the shimmer; a load failure leaves the shimmer as it is.
     */
    public final void loadBannerAd() {
        AdSize adSize = getBannerAdSize();
        bannerAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The parameter is a role tag, not an ad unit id: only "InterstitialAd" sends load failures to
     * adEventListener. On success the ad is stored, interstitialLoaded is set so the timer stops
     * at its next tick, revenue logging and show callbacks are attached, and the ad is shown one
     * second later.
     */
    public final void loadInterstitialAd(String interstitialID) {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_SPLASH_AD_UNIT_ID", request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG1", " onAdFailedToLoad");
                Log.e("TAG", loadAdError.getMessage());
                EditorApplication.INTER_AD_SHOWN = false;
                switch (interstitialID) {
                    case "InterstitialAd":
                        adEventListener.onResult("onInter1AdFailed");
                        interstitialAd = null;
                        break;
                }
                Log.d("onAdFailedToLoad", "primary: Error failed to load");
                Log.d("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                super.onAdLoaded(interstitialAd1);
                adLoaded = true;
                // The loading dialog covers the one-second wait only when the user did not just
                // press Start on the terms dialog, which sets this flag.
                if (!prefs.getBoolean("privacy_start_clicked", false)) {
                    showLoadingAdDialog();
                }
                interstitialAd = interstitialAd1;
                Log.e("TAG1", "onAdLoaded");
                interstitialLoaded = true;
                interstitialAd1.setOnPaidEventListener(adValue ->{
                    appSettings.logPaidImpression(adValue, "YOUR_INTERSTITIAL_SPLASH_AD_UNIT_ID");
                    appSettings.trackAdRevenue(adValue);
                });
                // On show: INTER_AD_SHOWN becomes true and the language screen appears at once,
                // and 500 ms later the loading dialog closes, privacy_start_clicked is set and the
                // overlay is hidden. On dismissal or a failure to show, the flag returns to false;
                // only the failure path also ends the splash itself.
                interstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG1", "onAdDismissedFullScreenContent Original Ad");
                        if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                            loadingAdDialog.dismiss();
                        }

                        EditorApplication.INTER_AD_SHOWN = false;
                        appSettings.saveBoolean("privacy_start_clicked", false, appContext);
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                            loadingAdDialog.dismiss();
                        }

                        EditorApplication.INTER_AD_SHOWN = false;
                        appSettings.saveBoolean("privacy_start_clicked", false, appContext);
                        Log.d("picmix_check", "IntestitialAdWithTimer:" + interSplashMode);
                        adLoadingLayout.setVisibility(View.GONE);
                        showLanguageOrHide();

                        interstitialAd = null;
                        Log.e("TAG1", "onAdFailedToShowFullScreenContent");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("TAG1", "onAdShowedFullScreenContent");
                        EditorApplication.INTER_AD_SHOWN = true;
                        Handler handler11 = new Handler();
                        handler11.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                                    loadingAdDialog.dismiss();
                                }
                                appSettings.saveBoolean("privacy_start_clicked", true, appContext);
                                adLoadingLayout.setVisibility(View.GONE);
                            }
                        }, 500);
                        showLanguageOrHide();
                    }


                });

                // The one-second delay lets the loading dialog appear before the full-screen ad;
                // the ad is read from the interstitialAd field when the delay ends.
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.show(MainActivityEditor.this);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Loads the backup splash interstitial in parallel with the primary. A success records
     * "inter2AdLoaded" and either shows the ad at once, when the primary has already failed, or
     * holds it for onInterstitialEvent. A failure records "inter2AdFailed".
     */
    public final void loadBackupInterstitial(String backupId) {
        Log.e("TAG", "interstitial ads 2 method called");
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_SPLASH_BACKUP_AD_UNIT_ID", request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The state is written before the mainInterstitialFailed check, so a
                        // primary failure arriving later sees "inter2AdLoaded" and shows the held
                        // ad.
                        interstitialState = "inter2AdLoaded";
                        backupInterstitialAd = interstitialAd;
                        if (mainInterstitialFailed) {
                            Log.e("TAG", "interstitial ads 2 onadloaded: inside" + mainInterstitialFailed);
                            showBackupInterstitial(backupInterstitialAd);
                        }
                        interstitialAd.setOnPaidEventListener(adValue -> {
                            appSettings.logPaidImpression(adValue, "YOUR_INTERSTITIAL_SPLASH_BACKUP_AD_UNIT_ID");
                            appSettings.trackAdRevenue(adValue);
                        });
                        Log.e("TAG", "interstitial ads 2 onadloaded: ");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        super.onAdFailedToLoad(loadAdError);
                        interstitialState = "inter2AdFailed";
                        interstitialAd = null;
                        // A backup failure ends the splash here only when the primary has loaded;
                        // if both fail, nothing else calls showLanguageOrHide, and the countdown's
                        // onFinish ends the splash.
                        if (adLoaded) {
                            if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                                loadingAdDialog.dismiss();
                            }
                            interstitialLoaded = true;
                            showLanguageOrHide();
                            adLoadingLayout.setVisibility(View.GONE);
                        }
                        Log.e("TAG", "interstitial ads 2 onAdFailedToLoad");
                    }
                });
    }


    /**
     * The shimmer placeholder appears only when online. The AdView is created in code and added to
     * its container before loadBannerAd, so getBannerAdSize can read its width; at this point that
     * width is still 0, so the screen width is used.
     */
    public final void setupBanner() {
        bannerShimmer = findViewById(R.id.banner_shimmer);
        if (isConnectedToInternet()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }
        bannerAdView = new AdView(this);
        bannerContainer = findViewById(R.id.adView);
        bannerContainer.addView(bannerAdView);
        bannerAdView.setAdUnitId(AppConstants.BANNER_AD_UNIT_ID);
        loadBannerAd();
        bannerAdView.setOnPaidEventListener(adValue -> {
            appSettings.logPaidImpression(adValue, AppConstants.BANNER_AD_UNIT_ID);
            appSettings.trackAdRevenue(adValue);
        });
    }

    /**
     * Request code 108 is the one the start card uses. When that screen returns RESULT_OK, the
     * home and exit-dialog native ads are reloaded under the same preference gates as in loadAds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108 && resultCode == RESULT_OK) {
            Log.d("REFRESHING_ADS", "onActivityResult: ");

            if (prefs.getString("native_home", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
                refreshNativeHomeAd();
            }
            if (prefs.getString("native_exit_dialog", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
                nativeAdsHelper = new AdmobAds(appContext, "YOUR_NATIVE_EXIT_DIALOG_AD_UNIT_ID");
                nativeAdsHelper.refreshAd_dialog();
            }
        }
    }

    /**
     * Back does nothing while the splash overlay is visible. Otherwise it opens the exit dialog,
     * with an ad only when the exit-dialog preferences allow it and refreshAd_dialog reports true.
     */
    @Override
    public void onBackPressed() {
        if (adLoadingLayout != null && adLoadingLayout.getVisibility() == View.VISIBLE) {
            return;
        } else {
            if (prefs.getString("native_exit_dialog", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
                boolean toDisplayAd = nativeAdsHelper.refreshAd_dialog();
                showExitDialog(toDisplayAd);
            } else showExitDialog(false);
        }
    }

    /**
     * Applies the saved locale before setContentView so the layout inflates with localized
     * resources. It then wires billing, the layout, fullscreen mode and preferences. It leaves at
     * once when the activity is not its task's root. Otherwise it sets up analytics, the overlay,
     * the banner, FCM extras and the start card, and finally requests consent and registers the
     * package receiver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // This local shadows the languageToLoad field, which is assigned from the same key later
        // in this method.
        String languageToLoad = sharedPreferences.getString("languageToLoad", "en"); // Default to English if not set

        // Set the locale based on the saved language
        Log.d("LANGUAGE_TO_LOAD", "onCreate: " + languageToLoad);
        applyLocale(languageToLoad);

        PlanIds.setPlanIds(
                "com.valvatix.android.monthly",
                "com.valvatix.android.weekly",
                "com.valvatix.android.yearly"
        );

        Subscription objSubscription = new Subscription(this);
        billingClientLifecycle = ((EditorApplication) getApplication()).getBillingClientLifecycle();
        // Registering as a lifecycle observer lets the billing client follow this activity's
        // lifecycle events.
        getLifecycle().addObserver(billingClientLifecycle);

        this.setContentView(R.layout.launch_activity3);
        makeFullscreen(this);

        final WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {

                return WindowInsetsCompat.CONSUMED;
            }
        });
        makeStatusBarTransparent(this, true);
        appContext = this;
        fetchAppVersion();
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // defaultPrefs and prefs both refer to the default SharedPreferences; the rest of this
        // class reads prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        decorView = getWindow().getDecorView();

        // get the os android version
        int versionNumber = Build.VERSION.SDK_INT;

        Log.d("AndroidVersion", "onCreate: " + Build.VERSION.SDK_INT);
        Log.e("AndroidVersion", "manufacturer " + Build.MANUFACTURER + " \n model " + Build.MODEL + " " + "\n version " + Build.VERSION.SDK_INT + " \n versionRelease " + Build.VERSION.RELEASE);

        hideBottomNav();
        makeStatusBarTransparent(this, true);
        // When this activity is not the root of its task, for example a relaunch on top of a
        // running task, it finishes before any ads, consent or receiver setup; onDestroy's null
        // checks then skip the banner and receiver cleanup.
        if (!this.isTaskRoot()) {
            finish();
            return;
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        remoteConfig = new FirebaseRemote(this);
        remoteConfig.fetchRemoteConfig();

        adLoadingLayout = findViewById(R.id.ad_loading_layout);
        // Kept visible until the splash sequence hides it; while visible it also blocks Back in
        // onBackPressed.
        adLoadingLayout.setVisibility(View.VISIBLE);
        display = getWindowManager().getDefaultDisplay();
        // Pixel sizes of the default display; showFcmDialog and the popup width derive from
        // screenWidth.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        menuButton = findViewById(R.id.menubutton);


        if (prefs.getString("splash_banner", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {

            setupBanner();
        }


        handleFcmIntent();
        startCard = findViewById(R.id.btnStart);
        // The first tap in the app's life opens the intro and clears the first-launch flag; later
        // taps open SecondActivity. Either way, request code 108 brings the result back to
        // onActivityResult.
        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Check if it's the first launch of the app
                if (PrefsHelper.isFirstLaunch(MainActivityEditor.this)) {
                    // Set first launch to false for all future runs of the app
                    PrefsHelper.setFirstLaunch(MainActivityEditor.this, false);
                    intent = new Intent(MainActivityEditor.this, IntroActivity.class);
                } else {
                    intent = new Intent(MainActivityEditor.this, SecondActivity.class);
                }
                startActivityForResult(intent, 108);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        appSettings = new AdRevenueTracker(appContext);
        // Snapshots of the preferences taken once per creation; showLanguageOrHide reads
        // language_selection and LANG_SHOWN again rather than trusting these copies.
        interSplashMode = prefs.getString("inter_splash", "1");
        languageSelection = prefs.getString("language_selection", "1");
        langShown = prefs.getBoolean("LANG_SHOWN", true);
        firstTime = prefs.getBoolean("first_time", false);
        this.languageToLoad = prefs.getString("languageToLoad", "en");
        handler = new Handler();

        logScreenView("start_button_screen");

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Success leads to loadConsentForm and failure to handleConsentUpdateFailure; both arrive
        // after this method has returned.
        consentInformation.requestConsentInfoUpdate(this, params, () -> {
            loadConsentForm();
        }, loadAdError -> handleConsentUpdateFailure(loadAdError));

        // When consent from an earlier session already allows ads, the SDK starts right away; the
        // consent callbacks that arrive later then stop at the mobileAdsInitialized guard.
        if (consentInformation.canRequestAds()) {
            Log.e("TAGGDP", "error making initializeMobileAdsSdk2");
            initMobileAds();
        }


        ListPopupWindow popUp = new ListPopupWindow(getApplicationContext());


        popUp.setBackgroundDrawable(new ColorDrawable(getResources().getColor(com.bramerel.sharekit.R.color.button_orange)));

        popUp.setWidth(screenWidth / 2);
        popUp.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        List<MenuItem> menuItemList = new ArrayList<>();
        menuItemList.add(new MenuItem("Privacy Policy", R.drawable.privacy));
        menuItemList.add(new MenuItem("Terms & Conditions", R.drawable.termsncond));

        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);

        // Listens for package added and install broadcasts on the package scheme; onDestroy
        // unregisters it.
        receiveFcmDownloadDetails = new AppInstalledReciever();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
        intentFilter.addDataScheme("package");

        // register receiver when app is opened
        registerReceiver(receiveFcmDownloadDetails, intentFilter);


        // Assigned last, after the consent request; the primary interstitial's failure callback
        // reads it when it fires.
        adEventListener = this::onInterstitialEvent;
    }

    /**
     * Destroys the banner AdView only when setupBanner created one, and unregisters the package
     * receiver; an exception from unregistering is only printed.
     */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
        nativeAdsHelper = null;
        try {
            if (receiveFcmDownloadDetails != null) {
                unregisterReceiver(receiveFcmDownloadDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a new intent delivered to the running instance. A "type" extra equal to "test type"
     * shows its message as a toast. FCM extras are processed like handleFcmIntent, except that the
     * package name is saved before the dialog is shown.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        if (extras != null) {
            if (extras.containsKey("type")) {
                if (extras.getString("type").equals("test type")) {
                    Toast.makeText(this, extras.getString("message"), Toast.LENGTH_SHORT).show();

                }
            }

            fcmPackageName = intent.getStringExtra(AppConstants.FCM_PACKAGE_NAME_KEY);
            fcmImageUrl = intent.getStringExtra(AppConstants.FCM_IMAGE_URL_KEY);
            Log.d("onNewIntent", "appPackageNameFromFCM: " + fcmPackageName);
            if (fcmPackageName != null && fcmImageUrl != null) {
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(AppConstants.FCM_PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("appPackageNameFromFCM", fcmPackageName);
                // Apply the changes
                editor.apply();
                showFcmDialog();
            }
        }
    }

    /**
     * Reapplies the status bar styling on every resume. After an ad click it reloads the home
     * native ad and, if the picker has not been shown yet, the language-screen ads, each unless
     * dialog_flag_custom is set, and then clears the pending flag so the reload happens once per
     * click.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("ADS_CH", "onResume");

        makeStatusBarTransparent(this, true);
        if (adRefreshPending) {
            Log.e("adrefresh", "refreshed");
            if (!prefs.getBoolean("dialog_flag_custom", false)) {

                refreshNativeHomeAd();
            }
            if (langShown && !prefs.getBoolean("dialog_flag_custom", false)) {
                displayNativeAd();
            }
            adRefreshPending = false;
        }

        if (isConnectedToInternet()) {
            if (pendingInternetCheck) {
                Log.e("ADS_CH", "if isConnectedToInternet()");

                pendingInternetCheck = false;
            }

        } else {
            Log.e("ADS_CH", "not connected to internet");
        }
    }

    /**
     * Reapplied on every start, because the system bars can reappear while the activity is in the
     * background.
     */
    @Override
    public void onStart() {
        super.onStart();

        makeFullscreen(this);
    }

    /**
     * Regaining focus, for example after a dialog closes, puts the immersive flags back on the
     * decor view.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }


    /**
     * Logs a SCREEN_VIEW event tagged with this class name; firebaseAnalytics must already be set,
     * which onCreate does before its first call.
     */
    public final void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivityEditor");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Shows the language picker over the splash and binds it to the adapter built by
     * setupLanguageList. Each tap on positions 0 to 10 shows the next pooled native ad and saves
     * that position's language. Any tap clears languageNotSelected, so the Done button can close
     * both the picker and the splash overlay.
     */
    public void showLanguageScreen() {
        languageToLoad = prefs.getString("languageToLoad", "en");
        doneLanguageButton = findViewById(R.id.donelang);
        languageLayout = findViewById(R.id.langLay);
        languageLayout.setVisibility(View.VISIBLE);
        RecyclerView languageRecyclerView = findViewById(R.id.recycler_language);
        languageRecyclerView.setNestedScrollingEnabled(false);
        languageRecyclerView.setAdapter(languageAdapter);

        languageAdapter.setOnItemClickListener(new LanguageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        showNextNativeAd();
                        // saveAndApplyLocale updates the current resources and stores the code;
                        // views that are already inflated keep their old text, and the next
                        // onCreate applies the stored code before inflating.
                        saveAndApplyLocale("en");
                        break;
                    case 1:
                        showNextNativeAd();
                        saveAndApplyLocale("hi");
                        break;
                    case 2:
                        showNextNativeAd();
                        saveAndApplyLocale("ru");
                        break;
                    case 3:
                        showNextNativeAd();
                        saveAndApplyLocale("fr");
                        break;
                    case 4:
                        showNextNativeAd();
                        saveAndApplyLocale("es");
                        break;
                    case 5:
                        showNextNativeAd();
                        saveAndApplyLocale("ar");
                        break;
                    case 6:
                        showNextNativeAd();
                        saveAndApplyLocale("ja");
                        break;
                    case 7:
                        showNextNativeAd();
                        saveAndApplyLocale("de");
                        break;
                    case 8:
                        showNextNativeAd();
                        saveAndApplyLocale("ko");
                        break;
                    case 9:
                        showNextNativeAd();
                        saveAndApplyLocale("pt");
                        break;
                    case 10:
                        showNextNativeAd();
                        saveAndApplyLocale("it");
                        break;
                }
                languageAdapter.notifyDataSetChanged();
                if (languageNotSelected) {
                    languageNotSelected = false;
                }
            }
        });
        // The bottom margin is reserved only when appSettings reports a network connection. This
        // constructor copies only width and height from the old parameters, so any other margins
        // on the list are replaced.
        if (appSettings.hasNetworkConnection()) {
            Log.e("internet", "internet connected");
            ViewGroup.LayoutParams layoutParams = languageRecyclerView.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutParams);
            params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dimen280));
            languageRecyclerView.setLayoutParams(params);
        }

        doneLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pooled loader is destroyed on every Done tap, including taps that are
                // refused because no language was chosen.
                if (adLoader2 != null) {
                    adLoader2.destroy();
                }
                if (!languageNotSelected) {
                    adLoadingLayout.setVisibility(View.GONE);
                    languageLayout.setVisibility(View.GONE);
                } else {

                    View layout = LayoutInflater.from(appContext).inflate(com.bramerel.sharekit.R.layout.toast_layout, null);
                    TextView textViewToast = layout.findViewById(R.id.textViewToast);
                    textViewToast.setText("please select language");
                    Toast toast = new Toast(appContext);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                }
            }
        });

    }

    /**
     * Same locale switch as applyLocale, plus it stores the code under languageToLoad in the
     * default preferences, the key onCreate reads on the next launch.
     */
    public final void saveAndApplyLocale(String languageCode) {
        // Set the locale
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        // Save the language code to SharedPreferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("languageToLoad", languageCode);
        editor.apply();
    }
    /**
     * Locale.setDefault changes the default for the whole process, while updateConfiguration
     * touches only this activity's resources.
     */
    public final void applyLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }



    /**
     * Builds and shows a new cancelable full-screen "Loading AD" dialog; the interstitial
     * callbacks dismiss it. The window hides the navigation bar, covers short-edge cutouts and
     * consumes insets, like the terms dialog.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        loadingAdDialog = new Dialog(appContext, R.style.FullScreenDialog);
        try {
            loadingAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingAdDialog.setContentView(R.layout.loading_ad);
        TextView mTextView = loadingAdDialog.findViewById(R.id.textloading);
        mTextView.setText("Loading AD");
        mTextView.setTextSize(25);
        loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingAdDialog.setCancelable(true);

        final WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(loadingAdDialog.getWindow(), loadingAdDialog.getWindow().getDecorView());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
        if (Build.VERSION.SDK_INT >= 28) {
            loadingAdDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        ViewCompat.setOnApplyWindowInsetsListener(loadingAdDialog.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {

                return WindowInsetsCompat.CONSUMED;
            }
        });
        loadingAdDialog.show();

    }

    /**
     * Runs for the number of milliseconds stored in the loadingad preference, 15000 by default,
     * and ticks once per second; a non-numeric value makes parseInt throw. A tick that sees
     * interstitialLoaded cancels the countdown, so onFinish never runs. Otherwise onFinish ends
     * the splash and resets interstitialLoaded.
     */
    public final void startTimer() {
        String loadingtime = prefs.getString("loadingad", "15000");
        Log.e("TAG", "loadingTime---" + loadingtime);
        // With the default of 15000, onFinish fires about 15 seconds after the start unless a tick
        // has already cancelled the timer.
        loadingTimer = new CountDownTimer(Integer.parseInt(loadingtime), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("TAG", "onTick "+interstitialLoaded);
                if (interstitialLoaded){
                    Log.e("TAG", "adloaded inside: tick countdowm "+interstitialLoaded);
                    loadingTimer.cancel();
                }
                Log.e("TAG", "inter milisec: " + millisUntilFinished + " sec: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                Log.e("TAG", "OnFinish");
                loadingTimedOut = true;
                showLanguageOrHide();
                adLoadingLayout.setVisibility(View.GONE);
                interstitialLoaded = false;
            }
        }.start();
    }

    /**
     * Shows the backup interstitial the same way as the primary: optional loading dialog, revenue
     * logging, show callbacks, and a one-second delay before showInterstitial. On show it moves to
     * the language screen; a failure to show hides the overlay and moves on. Dismissal only resets
     * the flags, because the show callback has already advanced the flow.
     */
    public final void showBackupInterstitial(InterstitialAd backupAd) {
        if (!prefs.getBoolean("privacy_start_clicked", false)) {
            showLoadingAdDialog();
        }
        backupAd.setOnPaidEventListener(adValue -> {
            appSettings.logPaidImpression(adValue, "INTER_SPLASH_BACKUP");
            appSettings.trackAdRevenue(adValue);
        });
        backupAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                EditorApplication.INTER_AD_SHOWN = false;
                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                    loadingAdDialog.dismiss();
                }
                appSettings.saveBoolean("privacy_start_clicked", false, appContext);
                Log.e("TAG", "onAdDismissedFullScreenContent BackUp Ad");

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                    loadingAdDialog.dismiss();
                }
                appSettings.saveBoolean("privacy_start_clicked", false, appContext);

                adLoadingLayout.setVisibility(View.GONE);
                showLanguageOrHide();
                Log.e("TAG", "onAdFailedToShowFullScreenContent");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.e("TAG", "onAdShowedFullScreenContent");
                showLanguageOrHide();

                EditorApplication.INTER_AD_SHOWN = true;
                Log.d("TAG", "The ad was shown.");
            }
        });
        Handler handler = new Handler();
        handler.postDelayed(() -> showInterstitial(backupAd), 1000);
    }

    /**
     * Reads language_selection and LANG_SHOWN afresh. When the selection is "1" and the picker has
     * not been marked as shown, as on a first run where LANG_SHOWN defaults to true, it opens the
     * picker and records LANG_SHOWN false through appSettings. Otherwise it only hides the splash
     * overlay.
     */
    public void showLanguageOrHide() {
        System.out.println("inside_language");
        languageSelection = prefs.getString("language_selection", "1");
        langShown = prefs.getBoolean("LANG_SHOWN", true);
        if (languageSelection.equalsIgnoreCase("1") && langShown) {
            showLanguageScreen();
            appSettings.saveBoolean("LANG_SHOWN", false, appContext);
        } else {
            adLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Flag set that hides both bars and keeps them hidden, showing them only transiently on swipe;
     * hideBottomNav and onWindowFocusChanged apply it to the decor view.
     */
    public final int hideSystemBars() {
        return
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    }

    /**
     * Called through the share-kit AdListener when a native ad is clicked; the next onResume
     * reloads the native ads once.
     */
    @Override
    public void onAdClicked() {
        adRefreshPending = true;
    }
}
