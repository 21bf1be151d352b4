package stickerlib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import sticker.StickerAction;

/**
 * A round icon drawn at one corner of the selected sticker (gravity LEFT_TOP, RIGHT_TOP,
 * LEFT_BOTTOM or RIGHT_BOTTOM), with the action its touch runs.
 */
public class StickerIcon {

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    public static final float DEFAULT_RADIUS = 30f;

    private final Drawable drawable;
    private final int gravity;
    private float radius = DEFAULT_RADIUS;
    private float x;
    private float y;
    private StickerAction iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerAction iconEvent) {
        this.iconEvent = iconEvent;
    }

    public StickerAction getIconEvent() {
        return iconEvent;
    }

    public int getPosition() {
        return gravity;
    }

    public float getRadius() {
        return radius;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Centres the icon on (x, y), a corner of the selected sticker. */
    public void moveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }
}
