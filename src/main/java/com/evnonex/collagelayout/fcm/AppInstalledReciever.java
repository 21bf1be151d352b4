package com.evnonex.collagelayout.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.AppConstants;

/**
 * Told of each package the system installs. When it is the app a push promo named (stored as
 * appPackageNameFromFCM), the install is logged as that promo's conversion.
 */
public class AppInstalledReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) return;
        String installed = intent.getData().getSchemeSpecificPart();
        String promoted = context.getSharedPreferences(AppConstants.FCM_PREFS_NAME, Context.MODE_PRIVATE)
                .getString("appPackageNameFromFCM", null);
        Log.d("AppInstalledReciever", "installed: " + installed + ", promoted: " + promoted);
        if (installed != null && installed.equals(promoted)) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, installed);
            FirebaseAnalytics.getInstance(context).logEvent("fcm_app_installed", bundle);
        }
    }
}
