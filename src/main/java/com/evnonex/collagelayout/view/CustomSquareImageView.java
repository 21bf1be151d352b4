package com.evnonex.collagelayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView extends ImageView{

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reports the measured width for both dimensions, so the height tracks the width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSquareImageView(Context context) {
        super(context);
    }
}
