/*
 * Turns an image content URI into a compressed JPEG under the app's files directory.
 * compressImageFile gets a capped target size, decodes a subsampled bitmap through
 * decodeScaledBitmap, scales and rotates it when needed, and writes it under Images with a random
 * name. decodeBitmapFromUri opens the URI read-only through the content resolver and serves both
 * bounds-only passes and full decodes. Any Throwable raised during compression is printed and
 * turned into an empty-string result.
 */
package imageload

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/**
 * Scales the image at [uri] down and saves it under the app's Images folder.
 * Returns the saved file's path, or [targetFilePath] when [override] is set
 * (the saved file is then copied there and deleted).
 * */
suspend fun compressImageFile(activity: Activity, targetFilePath: String, override: Boolean, uri: Uri, rotation: Int): String {
    // Decoding and compression run on the Default dispatcher, so a caller on the main thread is
    // not blocked.
    return withContext(Dispatchers.Default) {
        try {
            // getTargetSize returns (height, width) capped to 1280x720 with the aspect ratio kept:
            // a 4000x3000 image has ratio 1.33, below 1.78, so width becomes 4000*720/3000 = 960
            // and the pair is (720, 960).
            val sizeDet = activity.getTargetSize(uri)
            val destHeight = sizeDet.first
            val destWidth = sizeDet.second
            var unscaledBitmap: Bitmap? = null
            try {
                unscaledBitmap = activity.decodeBitmapFromUri(uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var scaledBitmap: Bitmap? = null
            val scalingLogic = ScalingLogic.FIT
            // The bounds pass feeds computeSampleSize. For 4000x3000 into 960x720 the aspects are
            // equal, so the height ratio 3000/720 = 4 becomes inSampleSize.
            unscaledBitmap = decodeScaledBitmap(activity, uri, destWidth, destHeight, scalingLogic)
            if (unscaledBitmap != null) {
                // Unrotated bitmaps within 800x800 are kept as decoded. Rotated or larger ones go
                // through scaleAndRotate.
                scaledBitmap = if (rotation == 0 && unscaledBitmap.width <= 800 && unscaledBitmap.height <= 800) {
                    unscaledBitmap
                } else {
                    scaleAndRotate(unscaledBitmap, destWidth, destHeight, scalingLogic, rotation)
                }
            }
            val arrayOfFile = File(activity.filesDir.toString() + "/Images")
            if (!arrayOfFile.exists()) {
                arrayOfFile.mkdir()
            }
            // A random UUID name keeps separate calls from overwriting each other's output.
            val file = File(arrayOfFile.absolutePath, "${UUID.randomUUID()}.jpg")
            try {
                val fileOutputStream = FileOutputStream(file)
                // The quality is read from the file just opened for writing, which is still empty
                // here, so getJpegQuality sees 0 MB and returns 80. A null bitmap writes nothing.
                scaledBitmap?.compress(Bitmap.CompressFormat.JPEG, getJpegQuality(file), fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val resultPath =
            when {
                // A missing or empty file means decoding or writing failed, and the empty string
                // reports that.
                !file.exists() || file.length() <= 0L -> {
                    ""
                }
                // The output is copied over targetFilePath, replacing any existing file, and the
                // temporary is deleted. originPath then names the deleted temporary.
                override -> {
                    val originPath = file.absolutePath
                    val copied = file.copyTo(File(targetFilePath), true)
                    Log.e("FileUtils", "copied file " + copied.absolutePath)
                    val delete = file.delete()
                    Log.e("FileUtils", "Delete temp file " + delete)
                    originPath
                }
                else -> {
                    file.absolutePath
                }
            }
            // The bitmap is recycled only after compress has consumed it, and it must not be used
            // afterwards.
            scaledBitmap?.recycle()
            // With override set, targetFilePath is returned whatever resultPath holds.
            if (override) targetFilePath else resultPath
        } catch (e : Throwable) {
            e.printStackTrace()
            ""
        }
    }
}

@Throws(IOException::class)
fun Context.decodeBitmapFromUri(uri: Uri, options: BitmapFactory.Options?  = null): Bitmap? {
    // openFileDescriptor throws FileNotFoundException for a URI that cannot be opened, and that
    // reaches the caller as an IOException.
    val parcelFileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
    // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
    // returned. The bounds passes rely on this.
    val bitmap: Bitmap? = if(options!=null) BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options) else BitmapFactory.decodeFileDescriptor(fileDescriptor)
    parcelFileDescriptor?.close()
    return bitmap
}
