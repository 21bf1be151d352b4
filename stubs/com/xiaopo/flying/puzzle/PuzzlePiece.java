/* Stand-in for the PuzzleView collage library (not served here). */
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the PuzzleView library: one picture placed in one area. Its matrix maps the picture
 * onto the area: it first fills the area (centre crop), then takes the user's moves, turns and flips.
 */
public class PuzzlePiece {
    private Drawable drawable;
    private Area area;
    private final Matrix matrix = new Matrix();
    private float rotation;
    private boolean flippedHorizontally;
    private boolean flippedVertically;

    public PuzzlePiece(Drawable drawable, Area area) {
        this.drawable = drawable;
        this.area = area;
        fillArea();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        rotation = 0f;
        flippedHorizontally = false;
        flippedVertically = false;
        fillArea();
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
        fillArea();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    public Bitmap getBitmap() {
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public void postRotate(float degrees) {
        rotation = (rotation + degrees) % 360f;
        fillArea();
    }

    public void postFlipHorizontally() {
        flippedHorizontally = !flippedHorizontally;
        fillArea();
    }

    public void postFlipVertically() {
        flippedVertically = !flippedVertically;
        fillArea();
    }

    public void postTranslate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    /** Centre-crops the picture, turned and flipped as set, into the area's bounds. */
    public void fillArea() {
        matrix.reset();
        if (area == null || drawable == null) return;
        RectF rect = area.getAreaRect();
        float w = Math.max(1, drawable.getIntrinsicWidth());
        float h = Math.max(1, drawable.getIntrinsicHeight());
        boolean sideways = Math.round(rotation / 90f) % 2 != 0;
        float shownW = sideways ? h : w;
        float shownH = sideways ? w : h;
        float scale = Math.max(rect.width() / shownW, rect.height() / shownH);
        matrix.postTranslate(-w / 2f, -h / 2f);
        matrix.postRotate(rotation);
        matrix.postScale(flippedHorizontally ? -scale : scale, flippedVertically ? -scale : scale);
        matrix.postTranslate(rect.centerX(), rect.centerY());
    }

    public boolean contains(float x, float y) {
        return area != null && area.contains(x, y);
    }

    void draw(Canvas canvas, float radian) {
        Bitmap bitmap = getBitmap();
        // Draws nothing for a drawable that is not a BitmapDrawable, unlike the library, which
        // draws any Drawable through the piece's matrix.
        if (bitmap == null || area == null) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        if (radian > 0) {
            paint.setPathEffect(new CornerPathEffect(radian));
        }
        canvas.drawPath(area.getAreaPath(), paint);
    }
}
