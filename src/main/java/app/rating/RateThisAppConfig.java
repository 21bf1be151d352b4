/*
 * Holds preference key names, default values and a RateCriteria of thresholds for a rating prompt;
 * the constructor loads only the opt-out flag from the RateThisApp store and leaves every other
 * field at its default. hasGivenFeedback reads a separate store, the app's default preferences.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.Date;

public class RateThisAppConfig {
    /**
     * Static, so one editor slot is shared by every instance; no code in this class assigns it, so
     * it stays null until something else does.
     */
    public static SharedPreferences.Editor editor;
    public final String  prefsName = "RateThisApp",
            installDateKey = "rta_install_date",
            launchTimesKey = "rta_launch_times",
            optOutKey = "rta_opt_out",
            askLaterDateKey = "rta_ask_later_date";
    public String feedbackEmail = "contact@photoeditor.example";
    /**
     * This date and askLaterDate both start as the moment the object is constructed, not as a
     * stored value.
     */
    public Date installDate = new Date();
    public int launchTimes = 0;
    public boolean optOut = false;
    public Date askLaterDate = new Date();
    public RateCriteria criteria = new RateCriteria();
    public Context context;
    public SharedPreferences prefs;
    public final String gmailPackage = "com.google.android.gm";
    public WeakReference<AlertDialog> dialogRef = null;

    public RateThisAppConfig(Context context) {
        // RateDialogHelper opens a store under the same name, so both classes see the same values;
        // opt-out reads as false when the key is absent.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        optOut = prefs.getBoolean(optOutKey, false);

        this.context = context;
    }

    public static boolean hasGivenFeedback(Context c) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        return prefs.getBoolean("feedback_given", false);
    }

    public static class RateCriteria {
        public String tag = null;
        public int installDays, launchTimeLimit, shownCount = 0, dismissCount = 0,
                ratedCount = 0, laterCount = 0, daysSinceInstall = 0, launchesSinceShown = 0;

        public RateCriteria(int installDays, int launchTimeLimit) {

            this.installDays = installDays;
            this.launchTimeLimit = launchTimeLimit;
        }

        public RateCriteria() {
            // Defaults are installDays 7 and launchTimeLimit 10, with every counter at 0.
            this(7, 10);
        }
    }
}
