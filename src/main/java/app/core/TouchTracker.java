/*
 * Tracks up to maxPointers touch points, indexed by pointer id, with each point's current position
 * and the position before its last accepted move. onMotionEvent must be fed each event to keep the
 * two arrays up to date. The delta and getter methods only read them. A null slot means no pointer
 * with that id is down.
 */
package app.core;

import android.view.MotionEvent;

public class TouchTracker {

    public final int maxPointers;

    public final Vector2[] currentPoints;
    public final Vector2[] previousPoints;

    public TouchTracker(int maxPointers) {
        this.maxPointers = maxPointers;
        this.currentPoints = new Vector2[maxPointers];
        this.previousPoints = new Vector2[maxPointers];
    }

    /**
     * Gives the vector from the first pointer's current position to the second's. It throws if
     * either pointer is missing.
     */
    public Vector2 currentDelta(int first, int second) {
        Vector2[] points = this.currentPoints;
        return delta(points[first], points[second]);
    }

    /**
     * If either pointer has no previous position, it falls back to the current positions instead
     * of throwing.
     */
    public Vector2 deltaBetween(int first, int second) {
        Vector2[] points = this.previousPoints;
        if (points[first] == null || this.previousPoints[second] == null) {
            return currentDelta(first, second);
        }
        return delta(points[first], this.previousPoints[second]);
    }

    public int countActivePointers() {
        int count = 0;
        for (Vector2 point : this.currentPoints) {
            if (point != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * The result is to minus from: from (1,1) to (4,5) gives (3,4).
     */
    public static Vector2 delta(Vector2 from, Vector2 to) {
        if (from == null || to == null) {
            throw new RuntimeException("can't do this on nulls");
        }
        return Vector2.subtract(to, from);
    }

    /**
     * Gives a zero vector when the pointer is absent. A pointer with no previous position also
     * gives a zero delta, because it is subtracted from itself.
     */
    public Vector2 getPointerDelta(int index) {
        if (!hasPointer(index)) {
            return new Vector2();
        }
        Vector2 previous = this.previousPoints[index];
        if (previous == null) {
            previous = this.currentPoints[index];
        }
        return Vector2.subtract(this.currentPoints[index], previous);
    }

    public boolean hasPointer(int index) {
        return this.currentPoints[index] != null;
    }

    /**
     * Returns the stored object itself, so a caller that changes it changes the tracked position.
     */
    public Vector2 getCurrentPoint(int index) {
        Vector2 point = this.currentPoints[index];
        return point == null ? new Vector2() : point;
    }

    public Vector2 getPreviousPoint(int index) {
        Vector2 point = this.previousPoints[index];
        return point == null ? new Vector2() : point;
    }

    public void onMotionEvent(MotionEvent motionEvent) {
        // Masking strips the pointer-index bits, leaving only the action type.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        int index = 0;
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
            // The upper bits give the index of the pointer that lifted. For ACTION_UP they are 0.
            int pointerIndex = motionEvent.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            int pointerId = motionEvent.getPointerId(pointerIndex);
            Vector2[] points = this.currentPoints;
            // Clearing both slots means the next touch with this id starts fresh, with no previous
            // position.
            points[pointerId] = null;
            this.previousPoints[pointerId] = null;
            return;
        }
        // Slots whose id is absent from the event are cleared on every event.
        while (index < this.maxPointers) {
            // The loop counter is used here as a pointer id. An id not found in the event has its
            // slots emptied.
            if (motionEvent.findPointerIndex(index) < 0) {
                Vector2[] points = this.currentPoints;
                points[index] = null;
                this.previousPoints[index] = null;
            }
            // Here the same counter is used as a pointer index within the event.
            if (index < motionEvent.getPointerCount()) {
                int pointerId = motionEvent.getPointerId(index);
                Vector2 position = new Vector2(motionEvent.getX(index), motionEvent.getY(index));
                Vector2 current = this.currentPoints[pointerId];
                // A new pointer only gets a current position, so its delta reads as zero until it
                // moves.
                if (current == null) {
                    this.currentPoints[pointerId] = position;
                } else {
                    Vector2 previous = this.previousPoints[pointerId];
                    if (previous != null) {
                        // The previous slot takes the old current position before current is
                        // overwritten. The first move allocates it instead.
                        previous.copyFrom(current);
                    } else {
                        this.previousPoints[pointerId] = new Vector2(position);
                    }
                    // Only follow moves shorter than 64 pixels
                    if (Vector2.subtract(this.currentPoints[pointerId], position).length() < 64.0f) {
                        // A rejected jump leaves current unchanged, but previous has already been
                        // set equal to it, so the delta for that event is zero. For example, a
                        // move from (0,0) to (100,0) has length 100 and is ignored.
                        this.currentPoints[pointerId].copyFrom(position);
                    }
                }
            }
            index++;
        }
    }
}
