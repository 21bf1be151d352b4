package resources;

import com.valvatix.android.R;

/** Style ids the code passes to Android, taken from the app's R. */
public final class StyleIds {
    public static final int PhotoEditorTheme = R.style.PhotoEditorTheme;

    private StyleIds() {
    }
}
