/* Stand-in for the Google User Messaging Platform (consent) SDK (not served here): consent is not required, no form shows. */
package com.google.android.ump;

/** A consent form; none is ever required or shown here. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
