package com.android.demoeditor.customView.rotatedAndCropLib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The rotation screen's crop area (fragment_rotation): the turning image with the crop frame over it. */
public class UCropView extends FrameLayout {

    private final TransformImageView cropImageView;
    private final OverlayView overlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cropImageView = new TransformImageView(context);
        overlayView = new OverlayView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cropImageView.setCropBoundsListener(overlayView::setCropViewRect);
    }

    public TransformImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
