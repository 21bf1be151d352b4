/*
 * Feeds purchase updates straight to BillingClientLifecycle and checks the app's default
 * SharedPreferences after each one. create runs before any update and leaves dialog_flag_custom
 * unset. A purchased update sets dialog_flag_custom and purchaseonResume, and a pending update
 * that follows clears dialog_flag_custom again.
 */
package com.evnonex.subscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The subscription flag follows the purchases that the billing client hands to its listener. */
@RunWith(RobolectricTestRunner.class)
public class BillingClientLifecycleTest {
    private static final BillingResult OK =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

    private static Purchase purchase(int playState) throws Exception {
        // Builds a Purchase from raw JSON plus a signature, where only purchaseState varies: 0
        // serves as the purchased case and 4 as the pending case.
        return new Purchase("{\"productId\":\"com.valvatix.android.monthly\",\"purchaseToken\":\"t\","
                + "\"purchaseState\":" + playState + ",\"acknowledged\":false}", "sig");
    }

    @Test
    public void purchasedSetsTheFlagAndPendingClearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        BillingClientLifecycle billing = new BillingClientLifecycle(app);
        billing.create();
        assertFalse(prefs.getBoolean("dialog_flag_custom", false));

        billing.onPurchasesUpdated(OK, Collections.singletonList(purchase(0)));
        assertTrue(prefs.getBoolean("dialog_flag_custom", false));
        assertTrue(prefs.getBoolean("purchaseonResume", false));

        billing.onPurchasesUpdated(OK, Collections.singletonList(purchase(4)));
        // A default of true makes this pass only if the flag was actually written as false, not
        // merely left unset.
        assertFalse(prefs.getBoolean("dialog_flag_custom", true));
    }
}
