/*
 * Frame layout that measures itself as a square whose side is its measured width.
 */
package com.evnonex.collagelayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomSquareFrameLayout extends FrameLayout {

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so children are measured against a square
        // box before the height is overridden.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // The measured height is overridden with the measured width, so the height follows the
        // width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, w, oldw, oldh);
    }

    public CustomSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSquareFrameLayout(Context context) {
        super(context);
    }
}
