/*
 * Detects two-finger rotation from raw touch events and reports begin, rotate and end to a
 * listener. handleTouchEvent records the start angle when the second finger lands. On each move it
 * recomputes the finger angle and their midpoint, and starts a rotation once the turn passes a 5
 * degree threshold. A lift, cancel or second-finger release ends it. The fields are shared between
 * the event handler and the listener callbacks, which read the focus point and getDeltaAngle while
 * a rotation is in progress.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

public class RotationGestureDetector {
    /**
     * The context is not stored; only the listener is kept.
     */
    public RotationGestureDetector(Context ignored, RotationListener listener) {
        this.listener = listener;
    }

    /**
     * Feeds one touch event to the detector.
     * @param event the touch event
     * @return always true
     */
    public boolean handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a rotation has begun but the listener declined it, later moves are skipped
                // until the gesture ends.
                if (event.getPointerCount() >= 2 && (!inProgress || rotationAccepted)) {
                    angle = angleOf(event);

                    // The focus is the midpoint of the first two pointers, e.g. x 100 and 300 give
                    // 200.
                    focusX = (event.getX(1) + event.getX(0)) * 0.5f;
                    focusY = (event.getY(1) + event.getY(0)) * 0.5f;
                    boolean wasRotating = inProgress;
                    startRotation();
                    // prevAngle advances only when the listener's onRotate returns true, so
                    // declined steps add up into the next delta.
                    boolean rotating = !wasRotating || isRotating();
                    if (rotating) {
                        prevAngle = angle;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    // Resetting all three angles makes the first delta zero and anchors the start
                    // threshold to this finger placement.
                    angle = prevAngle = startAngle = angleOf(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the finger being lifted, so 2 means the gesture drops
                // to one finger.
                if (event.getPointerCount() != 2) {
                    break;
                }
                endRotation();
                break;
        }
        return true;
    }

    public final RotationListener listener;
    public boolean rotationAccepted;
    public boolean inProgress;
    public float angle;
    public float startAngle;
    public float prevAngle;
    public float focusX;
    public float focusY;

    public final void startRotation() {
        // ignore turns of less than 5 degrees from the start angle
        if (!inProgress && !(Math.abs(wrapDegrees(startAngle - angle)) < 5)) {
            inProgress = true;
            // If the listener returns false, it gets no onRotate or onRotationEnd calls for this
            // gesture.
            rotationAccepted = listener.onRotationBegin(this);
        }
    }

    public final void endRotation() {
        if (!inProgress) {
            return;
        }
        inProgress = false;
        if (rotationAccepted) {
            listener.onRotationEnd(this);
            rotationAccepted = false;
        }
    }

    /** @return angle between two fingers in degree. */
    public final float angleOf(MotionEvent event) {
        float deltaX = event.getX(1) - event.getX(0);
        float deltaY = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
    }

    public float getFocusY() {
        return focusY;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getDeltaAngle() {
        return wrapDegrees(angle - prevAngle);
    }

    private static float wrapDegrees(float degrees) {
        // Keeps differences in (-180, 180]: 190 becomes -170 and -180 becomes 180, so crossing the
        // atan2 seam gives a small delta.
        return degrees > 180 ? degrees - 360 : degrees <= -180 ? degrees + 360 : degrees;
    }

    public final boolean isRotating() {
        // Short-circuit order means onRotate is called only for an accepted rotation in progress.
        return inProgress && rotationAccepted && listener.onRotate(this);
    }

    public interface RotationListener {
        boolean onRotationBegin(RotationGestureDetector detector);
        boolean onRotate(RotationGestureDetector detector);
        void onRotationEnd(RotationGestureDetector detector);
    }
}
