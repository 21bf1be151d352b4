package com.xiaopo.flying.puzzle.slant;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.QuadPuzzleLayout;

/**
 * Stand-in for the PuzzleView library's slant layout: lines may run at a slant, from one ratio on
 * the starting edge to another on the opposite edge. Subclasses add their lines in layout().
 */
public abstract class SlantPuzzleLayout extends QuadPuzzleLayout {

    public void addLine(int position, Line.Direction direction, float ratio) {
        split(position, direction, ratio, ratio);
    }

    public void addLine(int position, Line.Direction direction, float startRatio, float endRatio) {
        split(position, direction, startRatio, endRatio);
    }

    /** A horizontal then a vertical slanted line through the area: four areas. */
    public void addCross(int position, float startRatio1, float endRatio1, float startRatio2,
                         float endRatio2) {
        split(position, Line.Direction.HORIZONTAL, startRatio1, endRatio1);
        split(position + 1, Line.Direction.VERTICAL, startRatio2, endRatio2);
        split(position, Line.Direction.VERTICAL, startRatio2, endRatio2);
    }

    public void cutArea(int position, int hSize, int vSize) {
        cutGrid(position, hSize, vSize);
    }
}
