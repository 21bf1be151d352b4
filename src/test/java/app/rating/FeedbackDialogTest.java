/*
 * Drives the rate sheet end to end under Robolectric. open() walks from the hub's menu button to
 * the settings screen and taps its rate row; rate(stars) finds the sheet by its fragment tag,
 * swaps in a fake review manager, sets the stars and taps the button. The tests then read the next
 * started activity and the default shared preferences to see where the button led. open() must run
 * before rate(stars), because rate reads the activity field that open sets.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.evnonex.collagelayout.SecondActivity;
import com.evnonex.collagelayout.onboarding.SettingsActivity;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rate sheet from the settings row: the stars decide where the button leads. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {
    /**
     * The settings screen in use; it is reassigned after recreation so later lookups reach the new
     * instance.
     */
    private SettingsActivity activity;

    /**
     * Kept so a test can recreate the settings screen through its controller.
     */
    private ActivityController<SettingsActivity> settings;

    private FeedbackDialog rate(String rateAppMode, float stars) {
        open(rateAppMode);
        return rate(stars);
    }

    /** Opens the rate sheet from the settings row, as the program does. */
    private void open(String rateAppMode) {
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class).setup().get();
        home.findViewById(R.id.menubutton).performClick();
        // The settings screen is built from the very intent the menu button started, so it sees
        // whatever extras that intent carries.
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        shadowOf(home).clearNextStartedActivities(); // the hub's own restart on resume
        settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup();
        activity = settings.get();
        // The mode is stored before the rate row is tapped; null leaves the stored default in
        // place.
        if (rateAppMode != null) prefs().edit().putString("rate_app_mode", rateAppMode).commit();
        activity.findViewById(R.id.rateUsLayout).performClick();
        // Runs the posted work so the sheet's fragment is committed before rate() looks it up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the stars on the sheet that the settings screen shows and taps its button. */
    private FeedbackDialog rate(float stars) {
        FeedbackDialog sheet = (FeedbackDialog) activity.getSupportFragmentManager().findFragmentByTag("customBottomsheet");
        // The static review manager is replaced on each call, so a high rating runs the review
        // request against a fake rather than a real review service.
        FeedbackDialog.reviewManager = new FakeReviewManager(activity);
        sheet.rating_bar.setRating(stars);
        sheet.rate_now_btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void lowStarsOpenTheFeedbackMail() {
        FeedbackDialog sheet = rate(null, 3);
        assertEquals(activity.getString(R.string.oh_no), sheet.titleView.getText().toString());
        // The next started activity is the chooser; its EXTRA_INTENT holds the mail intent with
        // the recipient and copy addresses.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("cc@mail.example", send.getStringArrayExtra(Intent.EXTRA_CC)[0]);
        assertTrue(prefs().getBoolean("feedback_given", false));
    }

    @Test
    public void theSheetStillWorksAfterTheScreenIsRecreated() {
        open(null);
        // After recreation the sheet is found again by tag in the new activity, so this checks
        // that the restored sheet still sends feedback.
        activity = settings.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        rate(3);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }

    @Test
    public void highStarsAskForTheInAppReview() {
        FeedbackDialog sheet = rate(null, 4);
        assertEquals(activity.getString(R.string.rate_ongoogle_play), sheet.rate_now_btn.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(prefs().getBoolean("feedback_given", false));
        // The sheet is expected to close itself once the review has been asked for.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void highStarsOpenTheStorePageOutsideReviewMode() {
        // Review mode "0" sends a high rating to the store page instead of the in-app review.
        rate("0", 5);
        assertEquals("market://details?id=com.valvatix.android", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
