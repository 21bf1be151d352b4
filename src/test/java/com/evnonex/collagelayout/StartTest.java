/*
 * Walks the app's start-up screens as a user would, all on the launcher activity
 * MainActivityEditor: a terms dialog, a splash timed on the main looper clock, a language list,
 * then onboarding or the home hub. Flags in the default shared preferences and in the "prefs" file
 * decide which steps appear, so tests that want a later launch write them before launching. The
 * clock only moves when idle(...) advances the main looper. Started activities are read from
 * Robolectric's queues rather than run, so each next screen is built by hand from the captured
 * intent.
 */
package com.evnonex.collagelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnonex.collagelayout.onboarding.newonboarding.IntroActivity;
import com.valvatix.android.Host;
import com.valvatix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The program's start as a user meets it: splash, terms, language, onboarding, home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default shared preferences of the test application; tests seed and check the start-up keys
     * here.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void boot() {
        Host.installProviders();
    }

    /** Starts the launcher activity through the manifest's launcher intent. */
    private MainActivityEditor launch() {
        // Takes the launch intent from the package manager, so the manifest's launcher entry is
        // tested and not just the class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivityEditor.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivityEditor.class, launcher).setup().get();
    }

    /**
     * Advances the main looper clock by the given seconds and runs every task that falls due.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Accepts the terms and waits out the splash until the language list shows. */
    private RecyclerView throughTermsToLanguages(MainActivityEditor splash) {
        // The terms dialog is the latest one shown after launch.
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.startbutton).performClick();
        // Sixteen seconds covers the splash wait, so the language panel is up.
        idle(16);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.langLay).getVisibility());
        RecyclerView list = splash.findViewById(R.id.recycler_language);
        // A RecyclerView creates view holders only after measure and layout; without this step
        // findViewHolderForAdapterPosition returns null. measure(0, 0) passes UNSPECIFIED specs,
        // then the list is laid out in a 1080 by 2000 box.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static void pick(RecyclerView list, int position) {
        // Clicks the radio button inside the row at the given adapter position.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.radio_button).performClick();
    }

    private static Intent next(Activity activity) {
        // Pops the next started activity and fails if none was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void firstLaunchGoesThroughOnboardingToHome() {
        MainActivityEditor splash = launch();
        RecyclerView languages = throughTermsToLanguages(splash);
        pick(languages, 0);
        splash.findViewById(R.id.donelang).performClick();
        // Once the language is confirmed, the ad loading overlay is hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.ad_loading_layout).getVisibility());

        splash.findViewById(R.id.btnStart).performClick();
        Intent toIntro = next(splash);
        assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        // Two Next taps reach the last intro page, where Get Started shows.
        intro.findViewById(R.id.btn_next).performClick();
        intro.findViewById(R.id.btn_next).performClick();
        View getStarted = intro.findViewById(R.id.btn_get_started);
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        getStarted.performClick();

        Intent toHome = next(intro);
        assertEquals(SecondActivity.class.getName(), toHome.getComponent().getClassName());
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class, toHome).setup().get();
        // All four hub tiles must be visible.
        for (int tile : new int[]{R.id.colorlayout2, R.id.framelayout2, R.id.editorlayout2, R.id.collagelayout2}) {
            assertEquals(View.VISIBLE, home.findViewById(tile).getVisibility());
        }
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        // With first_launch false in "prefs" and termsncondonce and LANG_SHOWN false in the
        // default prefs, Start leads straight to the home hub with no onboarding.
        app.getSharedPreferences("prefs", 0).edit().putBoolean("first_launch", false).commit();
        prefs.edit().putBoolean("termsncondonce", false).putBoolean("LANG_SHOWN", false).commit();
        MainActivityEditor splash = launch();
        idle(16);
        assertEquals(View.GONE, splash.findViewById(R.id.ad_loading_layout).getVisibility());
        // Remote config has no server: its defaults reach the prefs under the keys the screens read.
        assertEquals("15000", prefs.getString("loadingad", null));
        assertEquals("1", prefs.getString("inter_gridpostermag_backpress", null));
        splash.findViewById(R.id.btnStart).performClick();
        assertEquals(SecondActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void languagePickerStoresAndAppliesTheLanguage() {
        MainActivityEditor splash = launch();
        pick(throughTermsToLanguages(splash), 2);
        // Row 2 of the list stores "ru" and applies it to the splash's own configuration.
        assertEquals("ru", prefs.getString("languageToLoad", null));
        assertEquals("ru", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // getBoolean defaults to true here, so this passes only if LANG_SHOWN was written as
        // false.
        assertTrue(!prefs.getBoolean("LANG_SHOWN", true));
    }

    @Test
    public void aPromoPushOpensTheSplashWithItsPromo() {
        // With termsncondonce false, the promo dialog is the latest dialog after launch.
        prefs.edit().putBoolean("termsncondonce", false).commit();
        // A push is the launch intent carrying the package and image extras.
        Intent push = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra(config.AppConstants.FCM_PACKAGE_NAME_KEY, "com.example.promoted")
                .putExtra(config.AppConstants.FCM_IMAGE_URL_KEY, "http://127.0.0.1:9/promo.png");
        MainActivityEditor splash = Robolectric.buildActivity(MainActivityEditor.class, push).setup().get();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        promo.findViewById(R.id.image).performClick();
        Intent store = next(splash);
        // Tapping the promo image opens the store page for the pushed package and records that
        // package in the FCM prefs file.
        assertEquals("market://details?id=com.example.promoted", store.getDataString());
        assertEquals("com.example.promoted",
                app.getSharedPreferences(config.AppConstants.FCM_PREFS_NAME, 0).getString("appPackageNameFromFCM", null));
    }

    @Test
    public void backOnTheSplashAsksBeforeLeaving() {
        MainActivityEditor splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.startbutton).performClick();
        idle(16);
        // Confirms the language without picking one, then presses back.
        splash.findViewById(R.id.donelang).performClick();
        splash.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.btnYes));
        assertNotNull(exit.findViewById(R.id.btnNo));
    }
}
