package com.android.demoeditor.customView.rotatedAndCropLib.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The rotation wheel: a row of ticks that scrolls with a horizontal drag and reports each move's
 * distance to its listener, with a marked middle line.
 */
public class HorizontalProgressWheelView extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(float delta, float totalDistance);

        void onScrollEnd();
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScrollingListener scrollingListener;
    private float lastTouchedX;
    private float totalScrollDistance;
    private boolean scrollStarted;

    public HorizontalProgressWheelView(Context context) {
        this(context, null);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2);
        middlePaint.setColor(Color.parseColor("#FF5722"));
        middlePaint.setStrokeWidth(4);
    }

    public void setScrollingListener(ScrollingListener scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    public void setMiddleLineColor(int color) {
        middlePaint.setColor(color);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingListener != null && scrollStarted) {
                    scrollStarted = false;
                    scrollingListener.onScrollEnd();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = event.getX() - lastTouchedX;
                if (distance != 0) {
                    if (!scrollStarted) {
                        scrollStarted = true;
                        if (scrollingListener != null) scrollingListener.onScrollStart();
                    }
                    totalScrollDistance -= distance;
                    lastTouchedX = event.getX();
                    invalidate();
                    if (scrollingListener != null) scrollingListener.onScroll(-distance, totalScrollDistance);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float spacing = 16f;
        float offset = totalScrollDistance % spacing;
        float top = getHeight() / 4f;
        float bottom = getHeight() * 3f / 4f;
        for (float x = -offset; x < getWidth(); x += spacing) {
            canvas.drawLine(x, top, x, bottom, linePaint);
        }
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), middlePaint);
    }
}
