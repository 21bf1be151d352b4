/*
 * Subclasses the Material Slider and exposes the three standard view constructors through
 * JvmOverloads, holding a private Paint and Rect.
 */
package com.android.demoeditor.customView

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.slider.Slider

class NewSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleArr: Int = 0
) : Slider(context, attrs, defStyleArr) {

    private val paint = Paint()
    private val rect = Rect()
}
