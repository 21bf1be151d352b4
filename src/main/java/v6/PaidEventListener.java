/*
 * Forwards each paid event of a native ad to the loader's revenue tracker: it logs the impression
 * with the ad unit id, then adds the value to the revenue cache.
 */
package v6;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class PaidEventListener implements OnPaidEventListener {
    public final NativeAdLoader loader;

    public PaidEventListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        NativeAdLoader.getRevenueTracker(loader).logPaidImpression(adValue, loader.adUnitId);
        NativeAdLoader.getRevenueTracker(loader).trackRevenue(adValue);
    }

}
