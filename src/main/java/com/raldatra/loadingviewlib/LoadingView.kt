/*
 * Custom spinner that draws three equal arcs starting 120 degrees apart, growing and shrinking
 * them together while the whole view rotates. onMeasure makes the view square and derives the
 * stroke width and arc bounds from that size. It then restarts an AnimatorSet pairing a sweep
 * animator, which updates the three angles and invalidates, with a rotation animator, which sets
 * the view's rotation. Stroke colour and width are read from styled attributes, but every measure
 * pass recomputes the width. The set is cancelled on detach and started again on attach if it
 * already holds animators.
 */
package com.raldatra.loadingviewlib

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.animation.PathInterpolatorCompat
import com.raldatra.loadingviewlib.R
import kotlin.math.min

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val arcBounds = RectF()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Stroke width is clamped to 2..8 dp in pixels, taken from system display density; at density
     * 3 that is 6..24 px.
     */
    private val minStrokeSize = dpToPx(2)
    private val maxStrokeSize = dpToPx(8)

    private var strokeSize: Int = 0
    private var shadowRadius: Float = 0f
    private var sweepAngle1 = 5f
    private var sweepAngle2 = 5f
    private var sweepAngle3 = 5f
    private var sweepColor = Color.WHITE

    private val animatorSet = AnimatorSet()
    private var animating = true

    private fun setAnimating(animating: Boolean) {
        this.animating = animating
        if (animating) animatorSet.resume() else animatorSet.pause()
    }

    private fun setStrokeSize(strokeSize: Int) {
        this.strokeSize = when {
            strokeSize > maxStrokeSize -> maxStrokeSize
            strokeSize < minStrokeSize -> minStrokeSize
            else -> strokeSize
        }
        paint.strokeWidth = this.strokeSize.toFloat()

        // The glow grows with the stroke, e.g. an 8 px stroke gets a 10 px shadow in the current
        // sweep colour.
        shadowRadius = this.strokeSize * 1.25f
        paint.setShadowLayer(shadowRadius, 0f, 0f, sweepColor)
    }

    private fun setSweepColor(sweepColor: Int) {
        this.sweepColor = sweepColor
        paint.color = sweepColor
        // Reapplies the shadow so its colour follows the stroke; the radius is whatever
        // setStrokeSize last set, or 0 before that.
        paint.setShadowLayer(shadowRadius, 0f, 0f, sweepColor)
    }

    init {
        if (attrs != null) {
            // R.style.LoadingView supplies defaults for any attributes not set in XML or the
            // theme.
            context.obtainStyledAttributes(
                attrs,
                R.styleable.LoadingView,
                defStyleAttr,
                R.style.LoadingView
            ).apply {
                setSweepColor(getColor(R.styleable.LoadingView_loadStrokeColor, Color.WHITE))

                setStrokeSize(
                    getDimensionPixelSize(
                        R.styleable.LoadingView_loadStrokeWidth,
                        minStrokeSize
                    )
                )

                // The TypedArray must be recycled once its values have been read.
                recycle()
            }
        }
    }

    private fun createSweepAnimator(): ValueAnimator {
        // The sweep runs from 5 to 105 degrees and back every 800 ms on a strong ease-in-out
        // curve, so each arc stays inside its 120-degree slot.
        return ValueAnimator.ofFloat(5f, 105f).apply {
            val interpolator = PathInterpolatorCompat.create(1f, 0f, 0f, 1f)

            this.interpolator = interpolator
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE

            addUpdateListener {
                sweepAngle1 = it.animatedValue as Float
                sweepAngle2 = it.animatedValue as Float
                sweepAngle3 = it.animatedValue as Float
                invalidate()
            }
        }
    }

    private fun createRotationAnimator(): ValueAnimator {
        // One full turn every 1600 ms, restarting at 0 for a continuous spin; it turns the View
        // itself through its rotation property, not the canvas.
        return ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 1600
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener {
                rotation = it.animatedValue as Float
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.apply {
            // Start angles of 0, 120 and 240 space the arcs evenly, and all three sweep the same
            // angle.
            drawArc(arcBounds, 0f, sweepAngle1, false, paint)
            drawArc(arcBounds, 120f, sweepAngle2, false, paint)
            drawArc(arcBounds, 240f, sweepAngle3, false, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The view is always square, sized by the smaller side; a side left unspecified (0 in a
        // scrolling parent) gives way to the other. Stroke is size/24, so 240 px gives 10 px
        // before the dp clamp.
        val measureSpec = when {
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED -> width
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED -> height
            else -> min(width, height)
        }

        setStrokeSize(
            measureSpec.div(24)
                .coerceAtMost(maxStrokeSize)
                .coerceAtLeast(minStrokeSize)
        )

        // Insetting by padding plus the full stroke leaves room for the stroke, which is centred
        // on the bounds; e.g. size 240 with no padding and a 10 px stroke gives bounds 10..230.
        arcBounds.set(
            (paddingLeft + strokeSize).toFloat(),
            (paddingTop + strokeSize).toFloat(),
            (measureSpec - paddingRight - strokeSize).toFloat(),
            (measureSpec - paddingBottom - strokeSize).toFloat()
        )
        setMeasuredDimension(measureSpec, measureSpec)

        // Every measure pass cancels the set and rebuilds both animators, so each layout restarts
        // the animation from its beginning.
        animatorSet.apply {
            cancel()
            playTogether(createSweepAnimator(), createRotationAnimator())
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only restarts a set that onMeasure has already filled and that is not running, e.g.
        // after onDetachedFromWindow cancelled it and the view is attached again.
        if (animatorSet.childAnimations.isNotEmpty() && !animatorSet.isStarted) {
            animatorSet.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the infinite animators from invalidating and rotating a view that is no
        // longer in a window.
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }

    private fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
