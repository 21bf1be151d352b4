package imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Computes the destination rectangle for the given scaling logic.
 *
 * @return For FIT, the largest rect within the destination size that keeps the
 * source aspect ratio; otherwise the full destination size
 */
fun computeFitRect(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Rect {
    return if (scalingLogic == ScalingLogic.FIT) {
        val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
        val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
        // Example: src 4000x3000 (aspect 1.33) into 1280x720 (aspect 1.78). srcAspect is smaller,
        // so the result is Rect(0, 0, 960, 720).
        if (srcAspect > dstAspect) Rect(0, 0, dstWidth, (dstWidth / srcAspect).toInt()) else Rect(0, 0, (dstHeight * srcAspect).toInt(), dstHeight)
    } else {
        Rect(0, 0, dstWidth, dstHeight)
    }
}

/**
 * Determines the inSampleSize for decoding a source into the destination size.
 *
 * @param srcWidth Width of source content
 * @param srcHeight Height of source content
 * @return The value to be used for inSampleSize
 */
fun computeSampleSize(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Int {
    // Determine how much to scale down the image
    return if (scalingLogic == ScalingLogic.FIT) {
        val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
        val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
        // FIT divides along the side that limits the fit. Example: 4000x3000 into 1280x720 gives
        // 3000 / 720 = 4. Integer division gives 0 when the source is smaller, which BitmapFactory
        // treats the same as 1.
        if (srcAspect > dstAspect) srcWidth / dstWidth else srcHeight / dstHeight
    } else {
        val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
        val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
        // CROP divides along the other side so the sampled image still covers the destination.
        if (srcAspect > dstAspect) srcHeight / dstHeight else srcWidth / dstWidth
    }
}

/**
 * Determines the part of the source to use for the given scaling logic.
 *
 * @return For CROP, a centered source rect with the destination aspect ratio;
 * otherwise the whole source
 */
fun computeCropRect(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Rect {
    return if (scalingLogic == ScalingLogic.CROP) {
        val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
        val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
        if (srcAspect > dstAspect) {
            // Example: 4000x3000 cropped to 1280x720 takes the else branch. Height 4000 / 1.78 =
            // 2250, top 375, giving Rect(0, 375, 4000, 2625).
            val srcRectWidth = (srcHeight * dstAspect).toInt()
            val srcRectLeft = (srcWidth - srcRectWidth) / 2
            Rect(srcRectLeft, 0, srcRectLeft + srcRectWidth, srcHeight)
        } else {
            val srcRectHeight = (srcWidth / dstAspect).toInt()
            val scrRectTop = (srcHeight - srcRectHeight) / 2
            Rect(0, scrRectTop, srcWidth, scrRectTop + srcRectHeight)
        }
    } else {
        Rect(0, 0, srcWidth, srcHeight)
    }
}

fun scaleAndRotate(unscaledBitmap: Bitmap, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic, rotation: Int): Bitmap {

    // The source rect is drawn into the destination rect, then the result is rotated
    val srcRect = computeCropRect(unscaledBitmap.width, unscaledBitmap.height, dstWidth, dstHeight, scalingLogic)
    val dstRect = computeFitRect(unscaledBitmap.width, unscaledBitmap.height, dstWidth, dstHeight, scalingLogic)
    val scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), unscaledBitmap.config!!)
    Canvas(scaledBitmap).drawBitmap(unscaledBitmap, srcRect, dstRect, Paint(Paint.FILTER_BITMAP_FLAG))

    // rotateBitmap always returns a freshly created bitmap, so the !! does not throw.
    return rotateBitmap(scaledBitmap, rotation)!!
}

@Throws(IOException::class)
fun decodeScaledBitmap(context: Context, uri: Uri, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Bitmap? {
    // Get bounds and scale
    val options = BitmapFactory.Options()
    // First pass reads only outWidth and outHeight. The flag must be cleared before the second
    // pass, or that pass would also return no pixels.
    options.inJustDecodeBounds = true
    context.decodeBitmapFromUri(uri, options)
    options.inJustDecodeBounds = false
    options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight, scalingLogic)
    return context.decodeBitmapFromUri(uri, options)
}
@Throws(IOException::class)
fun Context.getTargetSize(uri: Uri): Pair<Int, Int> {
    var destHeight: Float
    var destWidth: Float
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    decodeBitmapFromUri(uri, options)
    destHeight = options.outHeight.toFloat()
    destWidth = options.outWidth.toFloat()
    // Images within 1280x720 keep their size. Example: 4000x3000 has ratio 1.33 < 1.78, so width
    // becomes 4000 * 720 / 3000 = 960 and height 720, returned as (720, 960).
    val maxHeight = 720.0f
    val maxWidth = 1280.0f

    val imgRatio = destWidth / destHeight
    if (destHeight > maxHeight || destWidth > maxWidth) {
        if (imgRatio < maxWidth / maxHeight) {
            destWidth *= maxHeight / destHeight
            destHeight = maxHeight
        } else if (imgRatio > maxWidth / maxHeight) {
            destHeight *= maxWidth / destWidth
            destWidth = maxWidth
        } else {
            destHeight = maxHeight
            destWidth = maxWidth
        }
    }
    return Pair(destHeight.toInt(), destWidth.toInt())
}
fun getJpegQuality(file: File): Int {
    // Integer division: a 1.9 MB file counts as 1 and gets 80, and anything under 1 MB counts as
    // 0.
    val fileSizeInMB = file.length() / 1024 / 1024
    val quality = when {
        fileSizeInMB <= 1 -> 80
        fileSizeInMB <= 2 -> 60
        else -> 40
    }
    return quality
}
fun rotateBitmap(bitmap: Bitmap, rotationAngleDegree: Int): Bitmap? {
    var w = bitmap.width
    var h = bitmap.height
    // Only 90 and 270 swap width and height. Every other angle keeps the source size.
    val newW = if (rotationAngleDegree == 90 || rotationAngleDegree == 270) h else w
    val newH = if (rotationAngleDegree == 90 || rotationAngleDegree == 270) w else h
    val rotatedBitmap = Bitmap.createBitmap(newW, newH, bitmap.config!!)

    val canvas = Canvas(rotatedBitmap)
    val rect = Rect(0, 0, newW, newH)
    val matrix = Matrix()
    val midX = rect.exactCenterX()
    val midY = rect.exactCenterY()
    // Post operations apply in order: move the source centre to the origin, rotate, then move it
    // to the new canvas centre. Example: 400x300 at 90 gives a 300x400 canvas centred at (150,
    // 200).
    matrix.postTranslate((-bitmap.width / 2).toFloat(), (-bitmap.height / 2).toFloat())
    matrix.postRotate(rotationAngleDegree.toFloat())
    matrix.postTranslate(midX, midY)
    canvas.drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
    matrix.reset()
    return rotatedBitmap
}
