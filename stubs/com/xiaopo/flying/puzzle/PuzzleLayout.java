package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.List;

/**
 * Stand-in for the PuzzleView library's layout: areas cut out of the outer bounds by the lines that
 * layout() adds, with a padding and a corner radius shared by all areas.
 */
public interface PuzzleLayout {
    void setOuterBounds(RectF bounds);

    void layout();

    int getAreaCount();

    Area getArea(int position);

    Area getOuterArea();

    List<Line> getLines();

    void setPadding(float padding);

    float getPadding();

    void setRadian(float radian);

    float getRadian();

    void setColor(int color);

    int getColor();

    void reset();
}
