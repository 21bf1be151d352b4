package photo.media

import android.content.Context
import android.graphics.Bitmap

/**
 * Scales a picture down to fit a resolution, keeping its proportions; a picture already inside
 * the resolution is returned as it is. (The scaling runs on the CPU: useRenderscript is kept for
 * the callers but RenderScript is not used.)
 */
class RenderscriptDownscaler(
    private val context: Context,
    private val imageToDownscale: Bitmap,
    private val useRenderscript: Boolean,
    private val resolutionSettings: Resolution
) {
    enum class Resolution(val width: Int, val height: Int) {
        FULL_HD_1080P(1920, 1080),
        HD_720P(1280, 720),
        STANDARD_480P(854, 480)
    }

    fun downscale(): Bitmap {
        val image = imageToDownscale
        val longSide = maxOf(image.width, image.height)
        val shortSide = minOf(image.width, image.height)
        val scale = minOf(
            resolutionSettings.width.toFloat() / longSide,
            resolutionSettings.height.toFloat() / shortSide
        )
        if (scale >= 1f) return image
        return Bitmap.createScaledBitmap(
            image,
            (image.width * scale).toInt().coerceAtLeast(1),
            (image.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }
}
