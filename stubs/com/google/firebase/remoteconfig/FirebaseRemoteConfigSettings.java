/* Stand-in for Firebase Remote Config (not served here): there is no server, it serves the in-app defaults. */
package com.google.firebase.remoteconfig;

/** Fetch settings; with no server to fetch from they change nothing. */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
