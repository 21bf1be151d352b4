/*
 * Draws one bitmap scaled to cover the whole view and lets the user pan with one finger and pinch
 * to zoom. setImageBitmap stores the bitmap and flags a refit; the next onDraw computes the cover
 * scale from the size recorded in onSizeChanged. Touches update posX, posY and scaleFactor and
 * invalidate, and cropBitmap maps that state back to the bitmap region in view.
 */
package com.evnonex.collagelayout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class PanZoomView extends View {

    public float scaleFactor = 1.f;
    /**
     * Smallest scale at which the bitmap still covers the view; onDraw raises scaleFactor back up
     * to it.
     */
    public float minScale;
    public Bitmap bitmap;
    public ScaleGestureDetector detector;
    public int activePointerId = -1;
    public float lastX;
    public float lastY;
    public float posX = 0, posY = 0 ;
    public boolean needsFit = true;
    public float canvasWidth;
    public float canvasHeight;
    public float viewHeight, viewWidth;
    public boolean panEnabled = true;
    public boolean zoomEnabled = true;


    public PanZoomView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initDetector();
    }

    public PanZoomView(Context context, AttributeSet attrs){
        super(context, attrs);
        initDetector();
    }

    public PanZoomView(Context context){
        super(context);
        initDetector();
    }

    /**
     * Width is view width over scale, e.g. a 1080 px view at scale 0.75 covers 1440 bitmap pixels.
     * The origin is -2 times the offset, matching the doubled shift in onDraw, clamped to stay
     * inside the bitmap; top serves as the x origin and bottom as the y origin. A bitmap must be
     * set first.
     */
    public Bitmap cropBitmap(int reqWidth, int reqHeight){
        int cropWidth  = Math.min((int) (viewWidth / scaleFactor), bitmap.getWidth());
        int cropHeight = Math.min((int) (viewHeight / scaleFactor), bitmap.getHeight());
        int top    = Math.max(0, Math.min((int)posX * -1 * 2, bitmap.getWidth() - cropWidth));
        int bottom = Math.max(0, Math.min((int)posY * -1 * 2, bitmap.getHeight() - cropHeight));

        /* Crop origin and size are truncated to whole pixels and kept inside the bitmap. */
         Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, top, bottom, cropWidth, cropHeight);
        // Scaling happens only when both requested sizes are positive; getCroppedBitmap passes 0,
        // 0 to keep the crop's own size.
        if(reqWidth>0 && reqHeight>0)
         croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, reqWidth, reqHeight, true);

        return croppedBitmap;
    }

    public void resetPosition(){
        this.posX = 0;
        this.posY = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if(bitmap == null){
            super.onDraw(canvas);
            return;
        }

        // Runs once per bitmap. A 1080×1080 view and a 2160×1440 bitmap give ratios 0.5 and 0.75;
        // the larger, 0.75, scales the bitmap to 1620×1080, covering the view with the width
        // overflowing.
        if (needsFit && this.bitmap.getHeight() > 0 && this.bitmap.getWidth() > 0){

            /* We check with which values we have to scale the image to fill our view.
             * they can't be handed over, because it may not be computed yet.
             */
            float widthRatio = viewWidth / (float) bitmap.getWidth();
            float heightRatio = viewHeight / (float) bitmap.getHeight();

            this.minScale = Math.max(widthRatio, heightRatio);
            this.scaleFactor = minScale;
            this.posY = 0;
            this.posX = 0;

            needsFit = false;
        }

        // Undoes any pinch below the cover scale.
        this.scaleFactor = Math.max(this.scaleFactor, this.minScale);

        canvasHeight = canvas.getHeight();
        canvasWidth = canvas.getWidth();

        canvas.save();

        bitmap.getWidth();
        bitmap.getHeight();


        // The translate comes after scaling and the bitmap is drawn at the offset again, so it
        // shifts by twice posX in bitmap pixels, which is 2·posX·scaleFactor screen pixels.
        canvas.scale(scaleFactor , scaleFactor );
        canvas.translate( posX,  posY);

        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, this.posX, this.posY, null);
        canvas.restore();
    }


    @Override
    public void onSizeChanged (int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewHeight = h;
        this.viewWidth = w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Returning true at the end keeps this view receiving the rest of each gesture.
        if (zoomEnabled) {
            detector.onTouchEvent(ev);
        }

        if (panEnabled) {

            int action = ev.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    final float x = ev.getX();
                    final float y = ev.getY();

                    lastX = x;
                    lastY = y;

                    activePointerId = ev.getPointerId(0);
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    final float x = ev.getX(pointerIndex);
                    final float y = ev.getY(pointerIndex);

                    // Panning pauses during a pinch, but lastX and lastY still update so the image
                    // does not jump when the pinch ends.
                    if (detector.isInProgress() == false) {

                        final float dx = x - lastX;
                        final float dy = y - lastY;


                        // Dividing by 2·scaleFactor cancels the doubled, scaled shift in onDraw: a
                        // 30 px drag at scale 1.5 adds 10, drawn as 2·10·1.5 = 30 px.
                        posX += (dx / (2*scaleFactor));
                        posY += (dy / (2*scaleFactor));

                        invalidate();
                    }

                    lastX = x;
                    lastY = y;

                    break;
                }

                case MotionEvent.ACTION_UP: {

                    activePointerId = -1;
                    break;
                }

                case MotionEvent.ACTION_CANCEL: {

                    activePointerId = -1;
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerIndex = (ev.getAction() &
                            MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                            MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                    final int pointerId = ev.getPointerId(pointerIndex);

                    // If the tracking finger lifts, tracking moves to the other pointer and
                    // restarts from its position, avoiding a jump.
                    if (pointerId == activePointerId) {
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        lastX = ev.getX(newPointerIndex);
                        lastY = ev.getY(newPointerIndex);

                        activePointerId = ev.getPointerId(newPointerIndex);
                    }
                    break;
                }
            }
        }
        return true;
    }

    public final void initDetector() {
        this.detector = new ScaleGestureDetector(this.getContext(), new ScaleListener());
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // The detector's factor is relative to the previous event, so it is multiplied in.
            scaleFactor *= detector.getScaleFactor();
            // don't let the object get too small or too large.
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f));
            invalidate();
            return true;
        }
    }

    public Bitmap getBitmap(){
        return this.getImageBitmap();
    }
    public Bitmap getCroppedBitmap(){
        return this.cropBitmap(0,0);
    }
    public BitmapDrawable getDrawable(){
        return this.getImageDrawable();
    }
    public Bitmap getImageBitmap() {
        return this.bitmap;
    }

    public BitmapDrawable getImageDrawable() {
        return new BitmapDrawable(getContext().getResources(), bitmap);
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public void resetScale(){
        this.scaleFactor = 1.f;
    }

    public void setBitmap(Bitmap bitmap) {
        this.setImageBitmap(bitmap);
    }
    public void setImageBitmap(Bitmap bitmap){
        // Resets scale and offset and requests a refit on the next draw.
        this.bitmap = bitmap;

        // clean up current setup
        resetScale();
        resetPosition();
        needsFit = true;

        invalidate();
    }
    public void setImageDrawable(Drawable drawable){

        // The drawable must be a BitmapDrawable; any other type fails the cast.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        setImageBitmap(bitmapDrawable.getBitmap());
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
