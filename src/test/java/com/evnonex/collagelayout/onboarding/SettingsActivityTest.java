/*
 * Opens SettingsActivity with the intent that the home hub's menu button starts, then taps rows by
 * view id and checks what each tap produces: a started intent, a toast, a stored preference or a
 * shown fragment. The tap helper idles the main looper after each click so posted handlers have
 * run. The language choice is stored in the default SharedPreferences under "languageToLoad" and
 * checked again through the locale of a freshly built screen. The subscription row's result
 * depends on the "dialog_flag_custom" preference.
 */
package com.evnonex.collagelayout.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnonex.collagelayout.SecondActivity;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.rating.FeedbackDialog;

/** Each row of the settings screen, tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** From the home hub's menu button, as the program opens it. */
    private SettingsActivity open() {
        // setup() runs the hub's lifecycle up to resume, so its menu button is wired before the
        // click.
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class).setup().get();
        home.findViewById(R.id.menubutton).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        shadowOf(home).clearNextStartedActivities(); // the hub's own restart on resume
        return Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
    }

    /**
     * Returns null when the tap started no activity, which some tests assert directly.
     */
    private static Intent tap(SettingsActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void languageChoiceIsStoredAndScreenRestartsInIt() {
        SettingsActivity activity = open();
        tap(activity, R.id.languageLayout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.langLay).getVisibility());

        RecyclerView list = activity.findViewById(R.id.recycler_language);
        // Measuring and laying out at 1080 x 1920 gives the RecyclerView a size so it binds rows;
        // without this, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 1 is Hindi in the names array; the screen's own map wins over the adapter's codes.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radio_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(activity).getString("languageToLoad", null));

        // The done button finishes this screen and starts a new SettingsActivity, which the test
        // then builds from that exact intent.
        Intent restart = tap(activity, R.id.donelang);
        assertTrue(activity.isFinishing());
        assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, restart).setup().get();
        // The rebuilt screen picks up the stored "hi" choice as its configuration locale.
        assertEquals("hi", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent chooser = tap(open(), R.id.shareAppLayout);
        // The tap starts a chooser whose EXTRA_INTENT holds the actual send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.valvatix.android"));
    }

    @Test
    public void feedbackOpensAMail() {
        // Feedback also goes through a chooser, so the mail intent is unwrapped from EXTRA_INTENT.
        Intent send = tap(open(), R.id.feedbackLayout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("support@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("cc@mail.example", send.getStringArrayExtra(Intent.EXTRA_CC)[0]);
    }

    @Test
    public void storeRowOpensTheListing() {
        // Despite the row's id, this row opens the store listing.
        Intent view = tap(open(), R.id.privacyPolicyLayout);
        assertEquals("market://details?id=com.valvatix.android", view.getDataString());
    }

    @Test
    public void privacyRowOpensThePolicyInABrowser() {
        SettingsActivity activity = open();
        // Registering a ResolveInfo for the policy intent makes the package manager report an
        // activity that can handle it; this tap goes through id_app_version.
        Intent policy = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://apps.example/p/privacy-policy.html"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(policy, browser);
        assertEquals(policy.getData(), tap(activity, R.id.id_app_version).getData());
    }

    @Test
    public void versionIsShown() {
        TextView version = open().findViewById(R.id.version_tv);
        assertEquals("Version : 1.31", version.getText().toString());
    }

    @Test
    public void manageSubscriptionOnlyWhenSubscribed() {
        SettingsActivity activity = open();
        // While the preference is unset, the tap starts nothing and only shows a toast.
        assertEquals(null, tap(activity, R.id.id_unsubscibe));
        assertEquals("You are not Subscribed", ShadowToast.getTextOfLatestToast());

        // commit() writes synchronously, so the next tap already reads the flag as true.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("dialog_flag_custom", true).commit();
        assertEquals("https://play.google.com/store/account/subscriptions", tap(activity, R.id.id_unsubscibe).getDataString());
    }

    @Test
    public void rateRowShowsTheRatingSheet() {
        SettingsActivity activity = open();
        tap(activity, R.id.rateUsLayout);
        // The rating sheet is found by its fragment tag "customBottomsheet".
        assertNotNull((FeedbackDialog) activity.getSupportFragmentManager().findFragmentByTag("customBottomsheet"));
    }

    @Test
    public void backCloses() {
        SettingsActivity activity = open();
        tap(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }
}
