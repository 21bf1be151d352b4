/* Stand-in for the Google Mobile Ads SDK (not served here): ads never fill. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner view that stays empty: loadAd ends in the listener's onAdFailedToLoad (no fill),
 * posted to the main looper. The listener is read when the failure arrives, so one set after
 * loadAd (as the app does) still hears it.
 */
public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private OnPaidEventListener onPaidEventListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(NoFill.error());
            }
        });
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Drops the listener, so a failure still on its way is not delivered. */
    public void destroy() {
        adListener = null;
    }
}
