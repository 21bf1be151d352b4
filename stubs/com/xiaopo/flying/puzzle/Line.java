package com.xiaopo.flying.puzzle;

import android.graphics.PointF;

/**
 * Stand-in for the PuzzleView library (com.xiaopo.flying.puzzle, not served by any registry): a
 * dividing line of a layout, from one point to another, drawn between its pieces.
 */
public class Line {
    public enum Direction {
        HORIZONTAL, VERTICAL
    }

    private final PointF start;
    private final PointF end;
    private final Direction direction;

    public Line(PointF start, PointF end, Direction direction) {
        this.start = start;
        this.end = end;
        this.direction = direction;
    }

    public PointF startPoint() {
        return start;
    }

    public PointF endPoint() {
        return end;
    }

    public Direction direction() {
        return direction;
    }
}
