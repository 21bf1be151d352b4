/*
 * Shows a FeedbackDialog, built from the context passed to the method rather than the stored one,
 * through the stored FragmentManager as a dialog that cannot be cancelled; the constructor opens
 * the RateThisApp preference store.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class RateDialogHelper {
    public final String prefsName = "RateThisApp";
    public SharedPreferences prefs;
    public FragmentManager fragmentManager;
    public Context context;

    public RateDialogHelper(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void showRatingDialog(Context context) {
        DialogFragment bottomSheetFragment = new FeedbackDialog(context);
        bottomSheetFragment.show(fragmentManager, "customBottomsheet");
        // show only queues a fragment transaction, so this flag is set before the dialog is built
        // and still applies to it.
        bottomSheetFragment.setCancelable(false);

    }



}
