package com.xiaopo.flying.puzzle;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Stand-in for the PuzzleView library: one cell of a layout, a four-cornered shape (a rectangle
 * for straight layouts, a slanted quad for slant layouts). Padding moves every corner inwards.
 */
public class Area {
    final PointF lt;
    final PointF rt;
    final PointF lb;
    final PointF rb;
    private float padding;

    public Area(PointF lt, PointF rt, PointF lb, PointF rb) {
        this.lt = lt;
        this.rt = rt;
        this.lb = lb;
        this.rb = rb;
    }

    public Area(RectF rect) {
        this(new PointF(rect.left, rect.top), new PointF(rect.right, rect.top),
                new PointF(rect.left, rect.bottom), new PointF(rect.right, rect.bottom));
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public float getPadding() {
        return padding;
    }

    /** The outline with the padding applied. */
    public Path getAreaPath() {
        float p = padding;
        Path path = new Path();
        path.moveTo(lt.x + p, lt.y + p);
        path.lineTo(rt.x - p, rt.y + p);
        path.lineTo(rb.x - p, rb.y - p);
        path.lineTo(lb.x + p, lb.y - p);
        path.close();
        return path;
    }

    /** The bounding rectangle with the padding applied. */
    public RectF getAreaRect() {
        float p = padding;
        RectF rect = new RectF(Math.min(lt.x, lb.x) + p, Math.min(lt.y, rt.y) + p,
                Math.max(rt.x, rb.x) - p, Math.max(lb.y, rb.y) - p);
        if (rect.right < rect.left) rect.right = rect.left;
        if (rect.bottom < rect.top) rect.bottom = rect.top;
        return rect;
    }

    public float centerX() {
        return (lt.x + rt.x + lb.x + rb.x) / 4f;
    }

    public float centerY() {
        return (lt.y + rt.y + lb.y + rb.y) / 4f;
    }

    /** True when the point lies inside the (unpadded) quad, which is convex. */
    public boolean contains(float x, float y) {
        return side(lt, rt, x, y) >= 0 && side(rt, rb, x, y) >= 0
                && side(rb, lb, x, y) >= 0 && side(lb, lt, x, y) >= 0;
    }

    private static float side(PointF a, PointF b, float x, float y) {
        return (b.x - a.x) * (y - a.y) - (b.y - a.y) * (x - a.x);
    }

    /** Splits at the given ratios along the left and right edges: [top, bottom]. */
    Area[] splitHorizontally(float startRatio, float endRatio, Line[] lineOut) {
        PointF left = lerp(lt, lb, startRatio);
        PointF right = lerp(rt, rb, endRatio);
        lineOut[0] = new Line(left, right, Line.Direction.HORIZONTAL);
        return new Area[]{new Area(lt, rt, left, right), new Area(left, right, lb, rb)};
    }

    /** Splits at the given ratios along the top and bottom edges: [left, right]. */
    Area[] splitVertically(float startRatio, float endRatio, Line[] lineOut) {
        PointF top = lerp(lt, rt, startRatio);
        PointF bottom = lerp(lb, rb, endRatio);
        lineOut[0] = new Line(top, bottom, Line.Direction.VERTICAL);
        return new Area[]{new Area(lt, top, lb, bottom), new Area(top, rt, bottom, rb)};
    }

    private static PointF lerp(PointF a, PointF b, float t) {
        return new PointF(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t);
    }
}
