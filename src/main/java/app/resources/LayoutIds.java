package app.resources;

import com.valvatix.android.R;

/** Layout ids the code passes to Android, taken from the app's R. */
public final class LayoutIds {
    public static final int loading_ad = R.layout.loading_ad;
    public static final int small_native_ad = R.layout.small_native_ad;
    public static final int activity_main = R.layout.activity_main;

    private LayoutIds() {
    }
}
