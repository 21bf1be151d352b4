package app.resources;

import com.valvatix.android.R;

/** Colour ids the editor's lists read, taken from the app's R. */
public final class ColorIds {
    public static final int filer_item_selector_color = R.color.filer_item_selector_color;
    public static final int background_font = R.color.background_font;
    public static final int transprent = R.color.transprent;

    private ColorIds() {
    }
}
