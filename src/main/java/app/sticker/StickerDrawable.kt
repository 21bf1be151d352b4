package app.sticker

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import stickerlib.PickerState

/** A sticker that shows one drawable at its own size, placed by the sticker's matrix. */
class StickerDrawable(private var drawable: Drawable) : PickerState() {
    private val realBounds = Rect(0, 0, width, height)

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.bounds = realBounds
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getWidth(): Int = drawable.intrinsicWidth

    override fun getHeight(): Int = drawable.intrinsicHeight

    override fun getDrawable(): Drawable = drawable

    override fun setDrawable(drawable: Drawable): StickerDrawable {
        this.drawable = drawable
        realBounds.set(0, 0, width, height)
        return this
    }
}
