package res;

import com.valvatix.android.R;

/** Colour ids the ruler views read, taken from the app's R. */
public final class Colors {
    public static final int ruler_view_color_widget_rotate_mid_line = R.color.ruler_view_color_widget_rotate_mid_line;
    public static final int ruler_view_color_progress_wheel_line = R.color.ruler_view_color_progress_wheel_line;

    private Colors() {
    }
}
