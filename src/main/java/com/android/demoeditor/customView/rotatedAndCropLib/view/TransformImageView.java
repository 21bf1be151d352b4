package com.android.demoeditor.customView.rotatedAndCropLib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a bitmap turned by the current angle. The crop frame has the image's shape in its nearest
 * quarter turn; the image is scaled to cover that frame (setImageToWrapCropBounds), and
 * getCroppedBitmap gives what lies inside the frame, at the source's resolution.
 */
public class TransformImageView extends AppCompatImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    /** Told when the crop frame (in view coordinates) moves, for the overlay that draws it. */
    interface CropBoundsListener {
        void onCropBounds(RectF bounds);
    }

    private final Matrix imageMatrix = new Matrix();
    private final RectF cropBounds = new RectF();
    private TransformImageListener transformImageListener;
    private CropBoundsListener cropBoundsListener;
    private float currentAngle;
    /** The cover scale last applied; 1 while the image is being turned shows it uncorrected. */
    private float wrapScale = 1f;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener transformImageListener) {
        this.transformImageListener = transformImageListener;
    }

    void setCropBoundsListener(CropBoundsListener cropBoundsListener) {
        this.cropBoundsListener = cropBoundsListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        currentAngle = 0f;
        wrapScale = 1f;
        updateMatrix();
        if (transformImageListener != null) {
            if (getBitmap() != null) {
                transformImageListener.onLoadComplete();
                transformImageListener.onRotate(getCurrentAngle());
            } else if (drawable != null) {
                transformImageListener.onLoadFailure(new IllegalArgumentException("not a bitmap"));
            }
        }
    }

    /** The angle in (-180, 180]. */
    public float getCurrentAngle() {
        float angle = currentAngle % 360f;
        if (angle > 180f) angle -= 360f;
        if (angle <= -180f) angle += 360f;
        return angle;
    }

    /** Turns the image by deltaAngle degrees about the frame's centre. */
    public void postRotate(float deltaAngle) {
        if (deltaAngle == 0f) return;
        currentAngle += deltaAngle;
        updateMatrix();
        if (transformImageListener != null) {
            transformImageListener.onRotate(getCurrentAngle());
        }
    }

    /** A turn by the wheel has finished: fit the image to the frame again. */
    public void endRotation() {
        setImageToWrapCropBounds();
    }

    /** Scales the image so that it covers the crop frame at the current angle. */
    public void setImageToWrapCropBounds() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) return;
        float[] frame = frameSize(bitmap);
        wrapScale = coverScale(frame[0], frame[1]);
        updateMatrix();
        if (transformImageListener != null) {
            transformImageListener.onScale(wrapScale);
        }
    }

    /** What lies inside the crop frame, turned by the current angle; null without an image. */
    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) return null;
        float[] frame = frameSize(bitmap);
        int width = Math.max(1, Math.round(frame[0]));
        int height = Math.max(1, Math.round(frame[1]));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postRotate(currentAngle);
        float scale = coverScale(frame[0], frame[1]);
        matrix.postScale(scale, scale);
        matrix.postTranslate(width / 2f, height / 2f);
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** The frame in source pixels: the image's size, swapped when the nearest quarter turn is odd. */
    private float[] frameSize(Bitmap bitmap) {
        int quarters = Math.round(currentAngle / 90f);
        boolean swapped = Math.abs(quarters) % 2 == 1;
        return swapped
                ? new float[]{bitmap.getHeight(), bitmap.getWidth()}
                : new float[]{bitmap.getWidth(), bitmap.getHeight()};
    }

    /** The scale at which the image, turned away from the frame's quarter turn, still covers it. */
    private float coverScale(float frameWidth, float frameHeight) {
        double rest = Math.toRadians(currentAngle - 90f * Math.round(currentAngle / 90f));
        double sin = Math.abs(Math.sin(rest));
        double cos = Math.cos(rest);
        return (float) Math.max(cos + frameHeight / frameWidth * sin, frameWidth / frameHeight * sin + cos);
    }

    private void updateMatrix() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float[] frame = frameSize(bitmap);
        float fit = Math.min(getWidth() / frame[0], getHeight() / frame[1]);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        imageMatrix.reset();
        imageMatrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        imageMatrix.postRotate(currentAngle);
        imageMatrix.postScale(fit * wrapScale, fit * wrapScale);
        imageMatrix.postTranslate(centerX, centerY);
        setImageMatrix(imageMatrix);
        cropBounds.set(centerX - frame[0] * fit / 2f, centerY - frame[1] * fit / 2f,
                centerX + frame[0] * fit / 2f, centerY + frame[1] * fit / 2f);
        if (cropBoundsListener != null) {
            cropBoundsListener.onCropBounds(cropBounds);
        }
    }
}
