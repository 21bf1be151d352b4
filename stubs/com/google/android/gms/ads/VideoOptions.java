/* Stand-in for the Google Mobile Ads SDK (not served here): ads never fill. */
package com.google.android.gms.ads;

/** Video settings for native ads; there is no video here, so they change nothing. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
