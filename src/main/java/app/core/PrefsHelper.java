/*
 * Stores a first-launch flag in the private "prefs" file. isFirstLaunch stays true until
 * setFirstLaunch writes false.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static boolean isFirstLaunch(Context context) {
        // A missing key means the flag was never written, which counts as a first launch.
        return getPrefs(context).getBoolean("first_launch", true);
    }

    public static void setFirstLaunch(Context context, boolean first) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean("first_launch", first);
        editor.apply();
    }
}
