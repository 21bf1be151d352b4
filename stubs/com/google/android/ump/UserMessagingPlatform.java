/* Stand-in for the Google User Messaging Platform (consent) SDK (not served here): consent is not required, no form shows. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent information is always up to date with status NOT_REQUIRED, so ads may be requested at
 * once. Callbacks are posted to the main looper, as the real SDK answers asynchronously.
 */
public final class UserMessagingPlatform {
    /** ConsentInformation.ConsentStatus.NOT_REQUIRED in the real SDK. */
    private static final int NOT_REQUIRED = 1;

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public int getConsentStatus() {
            return NOT_REQUIRED;
        }

        @Override
        public String toString() {
            return "ConsentInformation{status=NOT_REQUIRED}";
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No form is required: the listener hears a dismissal with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
