/*
 * Wraps the platform scale detector so that quick scale, a one-finger drag, gives a damped,
 * direction-checked scale factor. Each touch event passes through onTouchEvent, which first feeds
 * the event to the base detector and then shifts the Y history (previousY and currentY).
 * getScaleFactor uses that history to accept quick-scale changes only when the drag direction
 * agrees with the zoom direction. Pinch scales pass through unchanged.
 */
package app.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class QuickScaleGestureDetector extends ScaleGestureDetector {

    public QuickScaleGestureDetector(Context context, OnScaleGestureListener listener) {
        super(context, listener);
        // start with a cancel event
        sendCancelEvent();
    }

    public final void sendCancelEvent() {
        // Builds a cancel event at position 0,0 with no meta state so the base detector starts
        // from a reset state; the event is recycled once used.
        final long timestamp = System.currentTimeMillis();
        final MotionEvent event = MotionEvent.obtain(timestamp, timestamp,
                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        onTouchEvent(event);
        event.recycle();
    }

    @Override
    public float getScaleFactor() {
        float scale = super.getScaleFactor();
        if (!isQuickScale()) {
            return scale;
        }
        // Example: a drag downward (currentY 120 > previousY 100) with raw scale 1.4 gives scaleUp
        // true and a clamped result of 1.25. If the same drag reports 0.9, the result is 1, so no
        // change.
        boolean scaleUp = (currentY > previousY && scale > 1.0f) ||
                (currentY < previousY && scale < 1.0f);
        float elasticScale = scaleUp ? Math.max(0.8f, Math.min(scale, 1.25f)) : 1;
        return elasticScale;
    }


    @TargetApi(19)
    public final boolean isQuickScale() {
        // The gesture counts as quick scale only when it is enabled and the whole span equals its
        // vertical component.
        return isQuickScaleEnabled() && getCurrentSpan() == getCurrentSpanY();
    }

    public float previousY;
    public float currentY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base detector runs first, so listener callbacks inside it still see the Y values
        // from the events before this one.
        final boolean handled = super.onTouchEvent(event);

        previousY = currentY;
        currentY = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On a new press, previousY is set to the same Y as currentY, so no movement
                // carries over from the last gesture.
                previousY = event.getY();
                break;
        }
        return handled;
    }
}
