/*
 * Runs the settings screen. It applies the saved language before the layout is inflated, then
 * onClick routes each row to sharing, the store page, a feedback mail, the rating dialog, a web
 * page, subscription management or back. The language list is built from two parallel resource
 * arrays in onCreate and again in showLanguages. Choosing an entry stores a code under
 * "languageToLoad", which onCreate reads on the next start, and Close restarts the activity so the
 * choice takes effect. When "dialog_flag_custom" is false and a network is connected, loadAds
 * places a native ad and appends ad items to the language adapter. Static EditorApplication flags
 * are set before handing off to other apps.
 */
package com.evnonex.collagelayout.onboarding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.evnonex.collagelayout.LanguageAdapter;
import com.bramerel.sharekit.AdListener;
import com.bramerel.sharekit.smallnative.AdmobAds;
import com.android.demoeditor.EditorApplication;
import com.valvatix.android.R;

import ads.AdLoader2;
import com.facebook.shimmer.ShimmerFrameLayout;
import languages.LanguageItem;

import java.util.ArrayList;
import java.util.Locale;

import app.rating.RateDialogHelper;
import app.rating.RateThisAppConfig;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, AdListener {
    /**
     * Bound in onCreate, and each row sends its clicks to onClick.
     */
    public LinearLayout languageLayout, shareAppLayout, rateUsLayout, privacyPolicyLayout, feedbackLayout, appVersionLayout, unsubscribeLayout;
    public LinearLayout languageContainer;
    public LinearLayout adContainer;
    public Button doneButton;
    public AdmobAds admobAds = null;
    public RateThisAppConfig subscriptionHelper;
    /**
     * True for 1.5 seconds after a share starts, so onClick ignores repeated taps on the share
     * row.
     */
    public Boolean shareCooldown = false;
    public AdLoader2 adLoader;
    /**
     * Created in onCreate and replaced by showLanguages. The ad callback in loadAds adds to
     * whichever instance this field holds when the ad arrives.
     */
    public LanguageAdapter languageAdapter;
    public RecyclerView languageRecycler;
    /**
     * Default shared preferences. It is assigned first in onCreate, before any click handler can
     * read it.
     */
    public SharedPreferences prefs;
    public boolean adsLoaded = false;


    /**
     * On API 30 and above, this hides the navigation bar and lets a swipe reveal it briefly. state
     * decides whether LAYOUT_FULLSCREEN is added so content draws under the status bar. Below API
     * 30, immersive sticky mode hides both bars. Both callers pass true.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void makeStatusBarTransparent(Activity activity, boolean state) {
        int apiVersion = Build.VERSION.SDK_INT;
        // A custom status bar color only takes effect when the translucent flag is cleared and the
        // window draws the system bar backgrounds.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (apiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController ws = activity.getWindow().getInsetsController();
            if (ws != null) {
                ws.hide(WindowInsets.Type.navigationBars());
                ws.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }

            // The light status bar flag gives dark icons, which stay readable on the white bar
            // color set at the end.
            if (state) {
                activity.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                activity.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        activity.getWindow().setStatusBarColor(Color.WHITE);
    }

    /**
     * Starts two loaders: AdmobAds fills adContainer, and AdLoader2 appends ad items to the
     * language list. It runs after languageAdapter exists, because onCreate creates the adapter
     * before calling this.
     */
    public final void loadAds(Context context) {
        adContainer = findViewById(R.id.nativeAdContainerlang);
        String adUnitId = "YOUR_LANGUAGE_AD_UNIT_ID";
        admobAds = new AdmobAds(context, adContainer, adUnitId, this);
        admobAds.refreshAdLangScreen(3.5f, R.layout.small_native_ad, true, new ShimmerFrameLayout(context), "original");
        adLoader = new AdLoader2(SettingsActivity.this);
        adLoader.setup(() -> {
            // Appends a native ad entry to the current language adapter and redraws the whole
            // list.
            languageAdapter.addItem(new LanguageAdapter.NativeAdItem(adLoader.getAd()));
            languageAdapter.notifyDataSetChanged();
        }, "YOUR_NATIVE_AD_UNIT_ID");
        adLoader.loadAds(3);

    }

    @Override
    public void onAdClicked() {

    }

    /**
     * Shows the label, " : " and the versionName, for example "Version : 2.1". If the package
     * lookup throws, the text view is left unchanged.
     */
    public final void showAppVersion() {
        PackageManager manager = getApplicationContext().getPackageManager();
        String packageName = getApplicationContext().getPackageName();
        String packageVersion = "";
        try {
            packageVersion = manager.getPackageInfo(packageName, 0).versionName;
            @SuppressLint("CutPasteId")

            MaterialTextView my_version = findViewById(R.id.version_tv);
            String version = getResources().getString(com.bramerel.sharekit.R.string.app_version);
            my_version.setText((version + " : " + packageVersion));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The subject, body, recipient and copy address are fixed. setPackage limits matching
     * activities to that one mail package.
     */
    public void sendFeedback() {
        //create intent object with SEND action
        Intent intent = new Intent(Intent.ACTION_SEND);

        //set data to intent object
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "ValvaTix");
        intent.putExtra(Intent.EXTRA_TEXT, "Give us feedback");
        intent.putExtra(Intent.EXTRA_CC, new String[]{"cc@mail.example"});
        intent.setType("text/html");
        intent.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(intent, "Send mail"));
    }

    /**
     * Shows the language panel and rebuilds the list and adapter, replacing the adapter from
     * onCreate, then attaches it to the recycler found in onCreate. It relies on onCreate having
     * run first, because languageRecycler and prefs are set there.
     */
    public void showLanguages() {

        doneButton = (Button) findViewById(R.id.donelang);
        doneButton.setText("Close");
        languageContainer = (LinearLayout) findViewById(R.id.langLay);
        languageContainer.setVisibility(View.VISIBLE);
        languageRecycler.setNestedScrollingEnabled(false);
        String[] languageNames = getResources().getStringArray(R.array.languagenames);


        ArrayList<LanguageItem> languageList = new ArrayList<>();

        String[] languageNameArray = getResources().getStringArray(R.array.languagenames);
        TypedArray languageFlagsArray = getResources().obtainTypedArray(R.array.languageflags);

        // The two arrays are parallel, so name i pairs with flag i. A missing flag entry gives -1.
        // The loop length follows the name array.
        for (int i = 0; i < languageNameArray.length; i++) {
            int flagResId = languageFlagsArray.getResourceId(i, -1);
            LanguageItem languageItem = new LanguageItem(flagResId, false, languageNameArray[i]);
            languageList.add(languageItem);
        }
        // The TypedArray must not be read after recycle, so all flag ids are copied into the items
        // first.
        languageFlagsArray.recycle();
        languageAdapter = new LanguageAdapter(languageList, this);

        languageAdapter.setOnItemClickListener(new LanguageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records that the user made a language choice; it is written before the code is
                // applied.
                prefs.edit().putString("languagechanged", "done").apply();

                // List position maps to a language code
                switch (position) {
                    case 0:
                        changeLanguage(SettingsActivity.this, "en");
                        break;
                    case 1:
                        changeLanguage(SettingsActivity.this, "hi");
                        break;
                    case 2:
                        changeLanguage(SettingsActivity.this, "ru");
                        break;
                    case 3:
                        changeLanguage(SettingsActivity.this, "fr");
                        break;
                    case 4:
                        changeLanguage(SettingsActivity.this, "es");
                        break;
                    case 5:
                        changeLanguage(SettingsActivity.this, "ar");
                        break;
                    case 6:
                        changeLanguage(SettingsActivity.this, "ja");
                        break;
                    case 7:
                        changeLanguage(SettingsActivity.this, "de");
                        break;
                    case 8:
                        changeLanguage(SettingsActivity.this, "ko");
                        break;
                    case 9:
                        changeLanguage(SettingsActivity.this, "pt");
                        break;
                    case 10:
                        changeLanguage(SettingsActivity.this, "it");
                        break;
                }

            }
        });

        languageAdapter.notifyDataSetChanged();
        languageRecycler.setAdapter(languageAdapter);


        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing and restarting with the same intent runs onCreate again, which reads
                // the saved code and inflates the layout in that language.
                finish();
                Intent intent = getIntent();
                startActivity(intent);
            }
        });
    }

    /**
     * Static forwarder used by the anonymous click listener in showLanguages.
     */
    public static void changeLanguage(SettingsActivity settingsActivity, String languageCode) {
        settingsActivity.setLocaleAndSave(languageCode);
    }

    // Method to set locale and save preference
    public final void setLocaleAndSave(String languageCode) {
        Log.d("SelectedLang", "setLocale: " + languageCode);
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("languageToLoad", languageCode);
        editor.apply();
    }

    // Method to apply locale without saving preference
    public final void applyLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Builds the message from a store details link ending in this app's package name, with the app
     * name as subject. Any exception while building or starting the chooser is only printed.
     */
    public void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareMessage = "https://play.google.com/store/apps/details?id=" + getPackageName();
            shareMessage = "Check out this amazing app: " + shareMessage;
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, SettingsActivity.this.getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED state.
     * A null manager, a null array or any exception leaves it false.
     */
    public boolean isConnectedToInternet() {
        boolean flag = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info != null) {
                    int total = info.length;
                    for (int i = 0; i < total; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            flag = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Every row registered in onCreate has a case here.
        switch (v.getId()) {
            case R.id.languageLayout:
                showLanguages();

                break;

            case R.id.shareAppLayout:
                if (shareCooldown) {
                    return;
                }
                shareApp();
                shareCooldown = true;
                // The Handler is created on the thread running onClick, so the reset runs back on
                // that thread 1500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareCooldown = false;
                    }
                }, 1500);
                break;

            // Tries the store app's market scheme first and falls back to the web store page only
            // when no activity handles it. SHOW_OPENAD is set to false before leaving.
            case R.id.privacyPolicyLayout:
                try {
                    EditorApplication.SHOW_OPENAD = false;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valvatix.android")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.valvatix.android")));

                }
                break;

            case R.id.feedbackLayout:
                sendFeedback();
                break;

            case R.id.rateUsLayout:
                new RateDialogHelper(SettingsActivity.this, getSupportFragmentManager()).showRatingDialog(SettingsActivity.this);
                break;

            // resolveActivity confirms that some app can open the link before starting it;
            // otherwise a toast is shown instead of the call throwing.
            case R.id.id_app_version: //App version
                String link = "https://apps.example/p/privacy-policy.html";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    EditorApplication.INTER_AD_SHOWN = true;
                    startActivity(intent);
                } else {
                    Toast.makeText(SettingsActivity.this, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
                break;

            // The same "dialog_flag_custom" flag that disables ads in onCreate decides whether the
            // subscription page opens or a toast is shown.
            case R.id.id_unsubscibe:
                if (prefs.getBoolean("dialog_flag_custom", false)) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                    startActivity(intent2);
                    EditorApplication.SHOW_OPENAD = false;
                } else {
                    Toast.makeText(SettingsActivity.this, "You are not Subscribed", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before applyLocale and before any click handler, since both read
        // preferences through this field.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Falls back to "en" when no language has been saved yet.
        String languageToLoad = prefs.getString("languageToLoad", "en");
        Log.d("LANGUAGE_TO_LOAD", "onCreate: " + languageToLoad);
        applyLocale(languageToLoad);
        setContentView(R.layout.activity_settings);
        languageLayout = findViewById(R.id.languageLayout);
        shareAppLayout = findViewById(R.id.shareAppLayout);
        rateUsLayout = findViewById(R.id.rateUsLayout);
        privacyPolicyLayout = findViewById(R.id.privacyPolicyLayout);
        feedbackLayout = findViewById(R.id.feedbackLayout);
        appVersionLayout = findViewById(R.id.id_app_version);
        unsubscribeLayout = findViewById(R.id.id_unsubscibe);
        subscriptionHelper = new RateThisAppConfig(this);
        // Forces the light theme for the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        languageLayout.setOnClickListener(this);
        shareAppLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        appVersionLayout.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.id_unsubscibe).setOnClickListener(this);


        RelativeLayout mainRelative = findViewById(R.id.main_layout);
        // Pads the main layout by the system bar insets and consumes them, so child views do not
        // apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(mainRelative, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v1, WindowInsetsCompat insets) {
                Insets in = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v1.setPadding(in.left, in.top, in.right, in.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });

        // Called again in onResume, so the bar setup is repeated each time the screen returns.
        makeStatusBarTransparent(this, true);
        ArrayList<LanguageItem> languageList = new ArrayList<>();

        String[] languageNameArray = getResources().getStringArray(R.array.languagenames);

        TypedArray languageFlagsArray = getResources().obtainTypedArray(R.array.languageflags);


        for (int i = 0; i < languageNameArray.length; i++) {
            int flagResId = languageFlagsArray.getResourceId(i, -1);
            LanguageItem languageItem = new LanguageItem(flagResId, false, languageNameArray[i]);
            languageList.add(languageItem);
        }
        languageFlagsArray.recycle();
        // Created so that the ad callback in loadAds has an adapter to append to. It is not
        // attached to the recycler here; showLanguages builds and attaches another one.
        languageAdapter = new LanguageAdapter(languageList, this);
        languageRecycler = (RecyclerView) findViewById(R.id.recycler_language);
        // True means the user is treated as ad-free, which skips both the margin change and
        // loadAds.
        boolean adFree = prefs.getBoolean("dialog_flag_custom",false);
        if (!adFree) {
            if (isConnectedToInternet()) {
                // Copies the recycler's current layout params into FrameLayout params and sets the
                // bottom margin from the dimen450 resource before the ads load.
                ViewGroup.MarginLayoutParams parms = new FrameLayout.LayoutParams(languageRecycler.getLayoutParams());
                parms.setMargins(0, 0, 0, (int) getResources().getDimension(com.bramerel.sharekit.R.dimen.dimen450));
                languageRecycler.setLayoutParams(parms);
                loadAds(SettingsActivity.this);
            }
        }
        showAppVersion();
    }

    /**
     * INTER_AD_SHOWN is set to true before the web page opens and is reset to false each time this
     * screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        EditorApplication.INTER_AD_SHOWN = false;
        makeStatusBarTransparent(this, true);
    }
}
