/*
 * Converts Google Mobile Ads impression values from micros to whole currency units and reports
 * them through the analytics object held by EditorApplication. trackAdRevenue adds each value to
 * the "TroasCache" float in EditorApplication.preferences and sends a "Daily_Ads_Revenue" event
 * only once the running total crosses the threshold. logPaidImpression sends one
 * "paid_ad_impression" event per impression, with no caching. Both paths pass through
 * logFirebaseEvent. The remaining methods are separate helpers: a connectivity check, the ads
 * flag, typed writes to the default shared preferences, and a locale switch on the context held
 * from construction.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.android.demoeditor.EditorApplication;

import java.util.Calendar;
import java.util.Locale;

public class AdRevenueTracker {
    public Calendar calendar = Calendar.getInstance();
    public Context context;

    public AdRevenueTracker(Context context) {
        this.context = context;
    }

    /**
     * Reads and writes the cache on every impression, so the total carries across calls and app
     * restarts. For example, a stored 0.008 plus a new 0.004 gives 0.012, which is logged, and the
     * cache is set back to 0.
     */
    public void trackAdRevenue(AdValue adValue) {
        SharedPreferences.Editor edit = EditorApplication.preferences.edit();
        // Micros are millionths of the currency unit, so 2500 micros becomes 0.0025.
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        // A missing key counts as 0, so the first impression starts the total. The sum is narrowed
        // to float before it is stored.
        float cachedRevenue = (float) (EditorApplication.preferences.getFloat("TroasCache", 0.0f) + valueMicros);
        Log.e("revenue", "currentImpressionRevenue :" + valueMicros);
        Log.e("revenue", "currentTroasCache :" + cachedRevenue);
        // Accumulated revenue is reported once it reaches one cent, then the cache is reset
        if (cachedRevenue >= 0.01) {
            logDailyRevenue(cachedRevenue);
            edit.putFloat("TroasCache", 0.0f);
        } else {
            edit.putFloat("TroasCache", cachedRevenue);
        }
        // commit writes synchronously, so the next impression reads the updated or reset total.
        edit.commit();
    }

    /**
     * The currency is always "USD" here, whatever currency the impressions were reported in.
     */
    public final void logDailyRevenue(float revenue) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", revenue);
        bundle.putString("currency", "USD");
        logFirebaseEvent("Daily_Ads_Revenue", bundle);
        Log.e("revenue", "LogTroasFirebaseAdRevenueEvent Daily_Ads_Revenue :" + bundle);
    }

    /**
     * Unlike trackAdRevenue, this takes the currency from the ad value itself. The precision type
     * is sent as the string form of its int value.
     */
    public void logPaidImpression(AdValue adValue, String adUnitId) {
        Bundle bundle = new Bundle();
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        bundle.putDouble("value", valueMicros);
        Log.e("revenue", "Paid_Ad_Impression revenue: " + valueMicros);
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putString("precision", String.valueOf(adValue.getPrecisionType()));
        bundle.putString("adunitid", adUnitId);
        bundle.putString("network", "Admob");
        logFirebaseEvent("paid_ad_impression", bundle);
    }

    public final void logFirebaseEvent(String name, Bundle bundle) {
        EditorApplication.analytics.logEvent(name, bundle);
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A null service, a null array or any
     * exception all give false.
     */
    public boolean hasNetworkConnection() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (NetworkInfo info : allNetworkInfo) {
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /** Ads show unless the user is subscribed (dialog_flag_custom). */
    public boolean isAdsEnabled() {
        // A missing key reads as false, so ads count as enabled until the flag is set to true.
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dialog_flag_custom", false);
    }

    /**
     * The save helpers use the context argument, not the field, and apply writes to disk
     * asynchronously.
     */
    public void saveBoolean(String key, boolean value, Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public void saveInt(String key, Integer value, Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(key, value.intValue());
        edit.apply();
    }

    public void saveString(String key, String value, Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Changes the configuration of the held context's resources in place, so later resource
     * lookups through them use the new language.
     */
    public void setLocale(String language) {
        Locale locale = new Locale(language);
        Resources resources = this.context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
