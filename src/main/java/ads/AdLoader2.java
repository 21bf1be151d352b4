package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/** Keeps a pool of native ads of one unit and tells its listener each time one arrives. */
public class AdLoader2 {
    public interface AdLoadedListener {
        void onPoolRefreshed();
    }

    private final Activity activity;
    private final List<NativeAd> pool = new ArrayList<>();
    private AdLoadedListener listener;
    private String adUnitId;

    public AdLoader2(Activity activity) {
        this.activity = activity;
    }

    public void setup(AdLoadedListener listener, String adUnitId) {
        this.listener = listener;
        this.adUnitId = adUnitId;
    }

    /** Requests count ads; each one that loads joins the pool. */
    public void loadAds(int count) {
        if (activity.isFinishing()) return;
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    if (activity.isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    pool.add(nativeAd);
                    if (listener != null) listener.onPoolRefreshed();
                })
                .build();
        for (int i = 0; i < count; i++) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /** The ad that arrived last, or null before any did. */
    public NativeAd getAd() {
        return pool.isEmpty() ? null : pool.get(pool.size() - 1);
    }

    public void destroy() {
        for (NativeAd ad : pool) ad.destroy();
        pool.clear();
        listener = null;
    }
}
