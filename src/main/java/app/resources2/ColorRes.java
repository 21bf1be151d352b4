package app.resources2;

import com.valvatix.android.R;

/** Colour ids of the subscription page, taken from the app's R. */
public final class ColorRes {
    public static final int white = R.color.white;
    public static final int pink = R.color.pink;
    public static final int black = R.color.black;

    private ColorRes() {
    }
}
