package app.core.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers for the picker screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Enables or disables a view and, for a group such as a button layout, every view inside it.
     */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}
