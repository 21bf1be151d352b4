package app.listeners;

import android.view.View;

/**
 * The click listener the data-binding classes hand their views: it tells the binding which of its
 * listeners (by id) was clicked.
 */
public class ClickDispatcher implements View.OnClickListener {
    /** The binding's side; it implements one of the two, the other forwards to it. */
    public interface ClickCallback {
        default void onClick(int sourceId, View view) {
            dispatchClick(sourceId, view);
        }

        default void dispatchClick(int sourceId, View view) {
            onClick(sourceId, view);
        }
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickDispatcher(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
