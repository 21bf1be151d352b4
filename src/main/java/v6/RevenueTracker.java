/*
 * Turns ad paid events into analytics events. Each impression is logged right away with its value,
 * currency, precision and ad unit. trackRevenue adds values up under the TroasCache preference and
 * logs a USD total once that cache reaches 0.01.
 */
package v6;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.demoeditor.EditorApplication;
import com.google.android.gms.ads.AdValue;

public class RevenueTracker {

    public Context context;

    public RevenueTracker(Context context) {
        this.context = context;
    }

    public void trackRevenue(AdValue paidValue) {
        SharedPreferences.Editor edit = EditorApplication.preferences.edit();
        // Values come in micros, so 2500 micros become 0.0025.
        double d = (double) paidValue.getValueMicros() / 1_000_000.0;
        float f = EditorApplication.preferences.getFloat("TroasCache", 0f);
        // Example: a cache of 0.008 plus 0.0025 gives 0.0105, which reaches the threshold below
        // and is reported.
        float sum = (float) (f + d);
        Log.d("revenue", "currentImpressionRevenue :" + d);
        Log.d("revenue", "currentTroasCache :" + sum);
        // Cached revenue is reported once it reaches 0.01, then the cache is reset
        if (sum >= 0.01) {
            logDailyRevenue(sum);
            edit.putFloat("TroasCache", 0.0f);
        } else {
            edit.putFloat("TroasCache", sum);
        }
        // commit writes synchronously, so the reset or the new total is stored before the method
        // returns.
        edit.commit();
    }


    public final void logDailyRevenue(float sum) {
        Bundle bundle = new Bundle();
        // The currency is fixed to USD here, unlike logPaidImpression, which uses the ad's own
        // currency code.
        bundle.putDouble("value", sum);
        bundle.putString("currency", "USD");
        logEvent("Daily_Ads_Revenue", bundle);
        Log.d("revenue", "LogTroasFirebaseAdRevenueEvent Daily_Ads_Revenue :" + bundle);
    }

    public void logPaidImpression(AdValue paidValue, String adUnitId) {
        double value = paidValue.getValueMicros() / 1_000_000.0;
        Bundle params = new Bundle();
        params.putDouble("value", value);
        params.putString("currency", paidValue.getCurrencyCode());
        // The precision type is sent as its integer code in string form.
        params.putString("precision", String.valueOf(paidValue.getPrecisionType()));
        params.putString("adunitid", adUnitId);
        params.putString("network", "Admob");
        Log.d("revenue", "Daily_Ads_Revenue paid_ad_impression :" + params);
        logEvent("paid_ad_impression", params);
    }

    /**
     * True when any network the system reports is in the CONNECTED state; a missing service, a
     * null array or any exception gives false.
     */
    public boolean isNetworkConnected(Context context) {
        try {
            android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                android.net.NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (android.net.NetworkInfo networkInfo : networkInfos) {
                        if (networkInfo.getState() == android.net.NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Both revenue events reach the application's analytics object through this method.
     */
    public final void logEvent(String str, Bundle bundle) {
        EditorApplication.analytics.logEvent(str, bundle);
    }
}
