/* Stand-in for the Google Mobile Ads SDK (not served here): ads never fill. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
