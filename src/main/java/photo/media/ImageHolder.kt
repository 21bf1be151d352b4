/*
 * A process-wide single slot for one bitmap and an edited flag. Each setBitmap replaces both, and
 * getBitmap returns null until the first call.
 */
package photo.media

import android.graphics.Bitmap

object ImageHolder {

    private var bitmap: Bitmap? = null
    private var isEdited = false

    fun setBitmap(bitmapImg: Bitmap, edited: Boolean) {
        this.bitmap = bitmapImg
        this.isEdited = edited
    }

    fun getBitmap(): Bitmap? {
        return this.bitmap
    }

    fun isEdited(): Boolean {
        return this.isEdited
    }
}
