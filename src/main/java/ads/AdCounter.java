package ads;

import android.app.Activity;

/** Counts the actions that may be followed by an interstitial. */
public class AdCounter {
    /** Taps on the home hub's tiles; odd counts show the home interstitial. */
    public static int clickCount;
    /** Finished editor actions; the magazine list shows its interstitial on even counts. */
    public static int counter;

    public void count(Activity activity) {
        counter++;
    }
}
