/* Stand-in for the Google Mobile Ads SDK (not served here): ads never fill. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Not an SDK class: the one place where the stand-ins end a load. Every load fails with
 * code 3 "No fill" on the main looper, DELAY_MS after the request. The delay stands for the
 * request's round trip; it also keeps the app's retry-on-failure loops (a failed load that
 * starts the next one) from spinning forever when a Robolectric test idles the main looper.
 */
public final class NoFill {
    public static final long DELAY_MS = 100;

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).postDelayed(failure, DELAY_MS);
    }
}
