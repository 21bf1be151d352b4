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

import androidx.appcompat.app.AppCompatActivity;

import com.evnonex.subscription.Subscription.Subscription;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The purchase dialog, built the way the home hub's premium button builds it; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDialogTest {

    @Test
    public void showsThePlansWithoutPricesAndBuysNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Dialog dialog = new Dialog(activity, com.veldevia.multitouch.R.style.AppTheme);
        View view = new Subscription(activity).createView();
        dialog.setContentView(view);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Weekly", ((TextView) view.findViewById(R.id.startweekly_call)).getText().toString());
        assertEquals("Monthly", ((TextView) view.findViewById(R.id.startmonthly_call)).getText().toString());
        assertEquals("Yearly", ((TextView) view.findViewById(R.id.startyearly_call)).getText().toString());
        assertEquals("", ((TextView) view.findViewById(R.id.free_trail_label)).getText().toString());
        assertTrue(view.findViewById(com.bramerel.sharekit.R.id.backButton).isClickable());

        view.findViewById(R.id.semi_pro_yearly).performClick();
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("dialog_flag_custom", false));

        view.findViewById(R.id.cancel_subscription_tv).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
