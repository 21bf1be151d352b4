package app.resources2;

import com.valvatix.android.R;

/** Layout ids of the subscription page, taken from the app's R. */
public final class LayoutRes {
    public static final int subsribe = R.layout.subsribe;

    private LayoutRes() {
    }
}
