package com.xiaopo.flying.puzzle.straight;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.QuadPuzzleLayout;

/**
 * Stand-in for the PuzzleView library's straight layout: every line is horizontal or vertical.
 * Subclasses add their lines in layout().
 */
public abstract class StraightPuzzleLayout extends QuadPuzzleLayout {

    public void addLine(int position, Line.Direction direction, float ratio) {
        split(position, direction, ratio, ratio);
    }

    public void addCross(int position, float horizontalRatio, float verticalRatio) {
        split(position, Line.Direction.HORIZONTAL, horizontalRatio, horizontalRatio);
        split(position + 1, Line.Direction.VERTICAL, verticalRatio, verticalRatio);
        split(position, Line.Direction.VERTICAL, verticalRatio, verticalRatio);
    }

    public void cutAreaEqualPart(int position, int hSize, int vSize) {
        cutGrid(position, hSize, vSize);
    }

    /** Cuts the area into part equal rows (HORIZONTAL) or columns (VERTICAL). */
    public void cutAreaEqualPart(int position, int part, Line.Direction direction) {
        if (direction == Line.Direction.HORIZONTAL) {
            cutGrid(position, part - 1, 0);
        } else {
            cutGrid(position, 0, part - 1);
        }
    }
}
