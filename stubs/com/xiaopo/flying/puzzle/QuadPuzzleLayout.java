package com.xiaopo.flying.puzzle;

import android.graphics.Color;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PuzzleView library: the shared part of straight and slant layouts. The areas are
 * quads; each line splits one area in two.
 */
public abstract class QuadPuzzleLayout implements PuzzleLayout {
    protected final List<Area> areas = new ArrayList<>();
    protected final List<Line> lines = new ArrayList<>();
    private Area outerArea;
    private float padding;
    private float radian;
    private int color = Color.WHITE;

    @Override
    public void setOuterBounds(RectF bounds) {
        reset();
        outerArea = new Area(bounds);
        areas.add(outerArea);
        layout();
        setPadding(padding);
    }

    @Override
    public int getAreaCount() {
        return areas.size();
    }

    @Override
    public Area getArea(int position) {
        return areas.get(position);
    }

    @Override
    public Area getOuterArea() {
        return outerArea;
    }

    @Override
    public List<Line> getLines() {
        return lines;
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
        for (Area area : areas) {
            area.setPadding(padding);
        }
    }

    @Override
    public float getPadding() {
        return padding;
    }

    @Override
    public void setRadian(float radian) {
        this.radian = radian;
    }

    @Override
    public float getRadian() {
        return radian;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void reset() {
        areas.clear();
        lines.clear();
    }

    /** Splits the area at position in two, top/left part staying at position. */
    protected void split(int position, Line.Direction direction, float startRatio, float endRatio) {
        Area area = areas.get(position);
        Line[] line = new Line[1];
        Area[] parts = direction == Line.Direction.HORIZONTAL
                ? area.splitHorizontally(startRatio, endRatio, line)
                : area.splitVertically(startRatio, endRatio, line);
        areas.set(position, parts[0]);
        areas.add(position + 1, parts[1]);
        lines.add(line[0]);
    }

    /** Cuts the area at position into (hSize + 1) rows by (vSize + 1) columns of equal parts. */
    protected void cutGrid(int position, int hSize, int vSize) {
        int rows = hSize + 1;
        int columns = vSize + 1;
        for (int r = 0; r < rows - 1; r++) {
            // the remaining bottom part is split off one row at a time
            float ratio = 1f / (rows - r);
            split(position + r, Line.Direction.HORIZONTAL, ratio, ratio);
        }
        for (int r = rows - 1; r >= 0; r--) {
            int rowPosition = position + r;
            for (int c = 0; c < columns - 1; c++) {
                float ratio = 1f / (columns - c);
                split(rowPosition + c, Line.Direction.VERTICAL, ratio, ratio);
            }
        }
    }
}
