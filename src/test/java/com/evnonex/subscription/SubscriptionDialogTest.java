/*
 * Opens the home hub, taps its premium button and works through the dialog that appears: the three
 * plan labels, an empty free-trial label, a buy tap, the manage-subscriptions link and the back
 * button. The buy tap is expected to end in a connection toast, with dialog_flag_custom still
 * false.
 */
package com.evnonex.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.evnonex.collagelayout.SecondActivity;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The purchase dialog from the home hub's premium button; billing answers unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDialogTest {

    @Test
    public void showsThePlansWithoutPricesBuysNothingAndBackCloses() {
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class).setup().get();
        home.findViewById(R.id.premeuim_button).performClick();
        // Idling runs the work the click posted, so the dialog exists before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        assertEquals("Weekly", ((TextView) dialog.findViewById(R.id.startweekly_call)).getText().toString());
        assertEquals("Monthly", ((TextView) dialog.findViewById(R.id.startmonthly_call)).getText().toString());
        assertEquals("Yearly", ((TextView) dialog.findViewById(R.id.startyearly_call)).getText().toString());
        assertEquals("", ((TextView) dialog.findViewById(R.id.free_trail_label)).getText().toString());

        dialog.findViewById(R.id.semi_pro_yearly).performClick();
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("dialog_flag_custom", false));

        dialog.findViewById(R.id.cancel_subscription_tv).performClick();
        // The cancel link does not close the dialog; it starts an activity whose data is the Play
        // Store subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions",
                shadowOf(home).getNextStartedActivity().getDataString());

        // The back button's id comes from the sharekit library's R class, not the app's.
        dialog.findViewById(com.bramerel.sharekit.R.id.backButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
