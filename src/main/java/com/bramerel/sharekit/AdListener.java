package com.bramerel.sharekit;

/** Told when the user taps a native ad, so the screen can reload its ads on return. */
public interface AdListener {
    void onAdClicked();
}
