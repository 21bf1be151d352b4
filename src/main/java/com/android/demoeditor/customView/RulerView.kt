/*
 * Draws a horizontal ruler of evenly spaced sticks with a fixed middle line and turns horizontal
 * drags into stepped changes of value between min and max. initFromAttributes runs from init to
 * read colors and dimensions and build both paints. onTouchEvent then maps each move to
 * incrementValue or decrementValue and shifts mScrollingOffset through dispatchScroll, and onDraw
 * uses that offset to slide the sticks. The sticks stop moving once value reaches a bound, because
 * mCanScroll is cleared there.
 */
package com.android.demoeditor.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import res.Colors
import app.resources.Dimens
import res.Styleable
import java.util.Locale

/**
 * Custom implementation of ruler view, which is an alternative to seek-bar.
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleArr: Int = 0
) : View(context, attrs, defStyleArr) {
    private val tag = RulerView::class.java.simpleName

    // Listener
    private lateinit var mScrollingListener: ScrollingListener

    // Attributes
    private var mStickPaint: Paint? = null
    private var mLineMargin = 0
    private var mLineWidth = 0
    private var mLineHeight = 0
    private var mMidLinePaint: Paint? = null
    private var mMiddleLineColor = 0
    private var mStickColor = 0
    /**
     * Cleared when value reaches a bound so that dispatchScroll stops moving the sticks; set again
     * by the next step that stays inside the range.
     */
    private var mCanScroll = true

    // Init values
    var min = -100f
    var max = 100f
    /**
     * Amount value changes per ACTION_MOVE event, not per pixel dragged; with the default 1, a
     * drag that delivers 50 move events changes value by 50.
     */
    var step = 1f
    /**
     * Rounded to four decimals before each step and bound check, which keeps float error from
     * fractional steps out of the comparison with min and max.
     */
    var value = 0f

    // Gesture listener
    private var mLastTouchX = 0f
    private var mScrolling = false
    /**
     * Accumulated horizontal drag in pixels; onDraw only uses it modulo the stick pitch.
     */
    private var mScrollingOffset = 0f
    private val bounds = Rect()

    init {
        initFromAttributes(attrs)
    }


    /**
     * Uses the theme-aware getColor on API 23 and later, and the one-argument form below that.
     */
    fun resolveColor(colorId: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(
            colorId,
            context.theme
        ) else resources.getColor(colorId)
    }

    /**
     * Method to apply style attributes.
     */
    @SuppressLint("ResourceAsColor")
    fun initFromAttributes(attrs: AttributeSet?) {
        // Without attrs both colors keep their initial 0, which is fully transparent; only the
        // middle line can be recolored later through setMiddleLineColor.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, Styleable.RulerView)
            try {
                mMiddleLineColor = a.getColor(
                    Styleable.RulerView_rulerMidlineColor,
                    resolveColor(Colors.ruler_view_color_widget_rotate_mid_line)
                )
                mStickColor = a.getColor(
                    Styleable.RulerView_rulerStickColor,
                    resolveColor(Colors.ruler_view_color_progress_wheel_line)
                )
            } finally {
                // Recycled in finally so the TypedArray is released even if reading a color
                // throws.
                a.recycle()
            }
        }

        // Default width and height of lines(sticks)
        mLineWidth = context.resources
            .getDimensionPixelSize(Dimens.ucrop_width_horizontal_wheel_progress_line)
        mLineHeight = context.resources
            .getDimensionPixelSize(Dimens.ucrop_height_horizontal_wheel_progress_line)

        // Default line margin
        mLineMargin = context.resources
            .getDimensionPixelSize(Dimens.ucrop_margin_horizontal_wheel_progress_line)

        // Initialize paint object
        mStickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mStickPaint!!.apply {
            // Ruler
            style = Paint.Style.STROKE
            strokeWidth = mLineWidth.toFloat()
            color = mStickColor
        }

        // Initialize middle line(paint)
        mMidLinePaint = Paint(mStickPaint)
        // The copy inherits antialiasing and the stroke style from the stick paint, then gets its
        // own color, round caps and a wider stroke.
        mMidLinePaint!!.apply {
            color = mMiddleLineColor
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.resources
                .getDimensionPixelSize(Dimens.ucrop_width_middle_wheel_progress_line).toFloat()
        }
    }

    /**
     * Moves value down one step only while it is above min; at or below min it clears mCanScroll
     * so the sticks stop moving.
     */
    fun decrementValue() {

        // forcing 4 round decimal points
        value = value.roundToDecimals(value, 4)

        if (value > min) {
            mCanScroll = true
            value -= step
        } else {
            mCanScroll = false
        }
    }

    /**
     * Helper method for scroll events.
     */
    fun dispatchScroll(event: MotionEvent, distance: Float) {
        // The offset moves opposite to the finger distance, and mLastTouchX is updated so the next
        // move measures from here; postInvalidate queues a redraw.
        if (mCanScroll) {
            mScrollingOffset -= distance
            postInvalidate()
            mLastTouchX = event.x
            mScrollingListener.onScroll()
        }
    }

    /**
     * Mirrors decrementValue against max.
     */
    fun incrementValue() {

        // forcing 4 round decimal points
        value = value.roundToDecimals(value, 4)

        if (value < max) {
            mCanScroll = true
            value += step
        } else {
            mCanScroll = false
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Get canvas bounding rect
        canvas?.getClipBounds(bounds)

        // Retrieve how many lines can be inside of this canvas's bounding rect
        val lines = bounds.width() / (mLineWidth + mLineMargin)

        // Retrieve current scroll offset
        val current: Float = mScrollingOffset % (mLineWidth + mLineMargin)

        // Draw lines for ruler
        for (i in 0 until lines) {
            // First and last few lines should have decreasing alpha
            if (i < lines / 4) {
                // Sticks in the first quarter fade in from alpha 0; with 40 sticks, lines / 4 is
                // 10, so stick 5 gets 255 * 5 / 10 = 127.
                mStickPaint!!.alpha = (255 * (i.toFloat() / (lines / 4).toFloat())).toInt()
            } else if (i > lines * 3 / 4) {
                // Sticks past three quarters fade out the same way; with 40 sticks, stick 35 gets
                // 255 * 5 / 10 = 127.
                mStickPaint!!.alpha = (255 * ((lines - i).toFloat() / (lines / 4).toFloat())).toInt()
            } else {
                mStickPaint!!.alpha = 255
            }
            // Each stick sits at its pitch position, shifted left by the offset remainder, and
            // spans half of mLineHeight around the center. For example, width 2 and margin 10 give
            // a pitch of 12, so an offset of 30 shifts every stick by 6 px.
            canvas!!.drawLine(
                -current + bounds.left + (mLineWidth + mLineMargin) * i,
                bounds.centerY() - mLineHeight / 4.0f,
                -current + bounds.left + (mLineWidth + mLineMargin) * i,
                bounds.centerY() + mLineHeight / 4.0f, mStickPaint!!
            )
        }

        // Draw middle line
        canvas!!.drawLine(
            bounds.centerX().toFloat(),
            bounds.centerY() - mLineHeight / 2.0f,
            bounds.centerX().toFloat(),
            bounds.centerY() + mLineHeight / 2.0f,
            mMidLinePaint!!
        )
    }

    // Touch section
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is reported as handled without changing any state.
        if (event == null) return true
        when (event.action) {
            // Records only where the finger went down, giving the first move a reference point.
            MotionEvent.ACTION_DOWN -> mLastTouchX = event.x
            // An ended or cancelled gesture re-arms onScrollStart for the next drag.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mScrolling = false
                mScrollingListener.onScrollEnd()
            }
            MotionEvent.ACTION_MOVE -> {

                // A drag to the left raises value and a drag to the right lowers it, one step per
                // move event regardless of distance.
                if (mLastTouchX > event.x) {
                    incrementValue()
                }

                if (mLastTouchX < event.x) {
                    decrementValue()
                }

                val distance = event.x - mLastTouchX

                // Moves with no horizontal change neither alter value nor notify the listener.
                if (distance != 0f) {
                    // onScrollStart fires once per gesture; mScrolling is reset only on ACTION_UP or ACTION_CANCEL.
                    if (!mScrolling) {
                        mScrolling = true
                        mScrollingListener.onScrollStart()
                    }
                    dispatchScroll(event, distance)
                }
            }
        }
        // Always claims the event so the view keeps receiving the rest of the gesture.
        return true
    }

    /**
     * Updates both the stored color and the live middle-line paint, then invalidates so the next
     * onDraw uses the new color.
     */
    fun setMiddleLineColor(color: Int) {
        mMiddleLineColor = color
        mMidLinePaint?.color = color
        invalidate()
    }

    /**
     * Must be called before the first drag or touch release, since onTouchEvent and dispatchScroll
     * call the lateinit listener without a check.
     */
    fun setScrollingListener(scrollingListener: ScrollingListener) {
        mScrollingListener = scrollingListener
    }

    /**
     * Formats number with the US locale, so the decimal separator is always a dot that toFloat can
     * parse; for example, 0.30000001 with 4 becomes "0.3000" and then 0.3.
     */
    fun Float.roundToDecimals(number: Float, afterPointDecimal: Int): Float {
        return String.format(Locale.US, "%." + afterPointDecimal + "f", number).toFloat()
    }

    /**
     * Listener for RulerView
     */
    interface ScrollingListener {
        // Called only when user touch and scrolls this view
        fun onScrollStart()

        // Called every time when this view scrolls
        fun onScroll()

        // Called when this view finish to scroll
        fun onScrollEnd()
    }

}
