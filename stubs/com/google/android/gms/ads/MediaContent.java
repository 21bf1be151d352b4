/* Stand-in for the Google Mobile Ads SDK (not served here): ads never fill. */
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
