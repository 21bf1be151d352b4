package com.android.demoeditor.customView.rotatedAndCropLib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws the crop frame over the image and dims what lies outside it. */
public class OverlayView extends View {

    private final RectF cropViewRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private int freestyleCropMode;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        dimPaint.setColor(0x8C000000);
    }

    public void setFreestyleCropMode(int mode) {
        freestyleCropMode = mode;
        invalidate();
    }

    public int getFreestyleCropMode() {
        return freestyleCropMode;
    }

    void setCropViewRect(RectF rect) {
        cropViewRect.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) return;
        canvas.drawRect(0, 0, getWidth(), cropViewRect.top, dimPaint);
        canvas.drawRect(0, cropViewRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropViewRect.top, cropViewRect.left, cropViewRect.bottom, dimPaint);
        canvas.drawRect(cropViewRect.right, cropViewRect.top, getWidth(), cropViewRect.bottom, dimPaint);
        canvas.drawRect(cropViewRect, framePaint);
    }
}
