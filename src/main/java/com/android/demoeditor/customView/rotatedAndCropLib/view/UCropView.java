package com.android.demoeditor.customView.rotatedAndCropLib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The rotation screen's crop area (fragment_rotation). So far it holds only what the rotation
 * layout's binding needs; the rotation screen's own calls come with that screen.
 */
public class UCropView extends FrameLayout {
    public UCropView(Context context) {
        super(context);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
