/*
 * Writes a bitmap to a file as PNG or JPEG and returns a file Uri for it. The format and quality
 * fields, set before a call, choose the encoder. saveBitmap writes into a public folder chosen by
 * Android version and asks the media scanner to index the file. saveToAppStorage writes into the
 * app's own external Pictures directory and does no scan. Either can write to a single cache file
 * instead.
 */
package photo.media

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import app.model.ImageFormat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSaver(private val context: Context) {
    companion object {
        private val TAG = "SaveBitmapInStorageLog"
    }

    /**
     * Passed straight to Bitmap.compress as 0 to 100; the PNG encoder ignores it.
     */
    var quality = 100
    var format = ImageFormat.PNG.name.lowercase()
    private val folderName = "Valvatix"
    private val filePrefix = "Valvatix"

    private val picturesDir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        folderName
    )


    /**
     * Used below Android 10: a folder directly under the external storage root rather than under
     * Pictures.
     */
    private val legacyDir = File(Environment.getExternalStorageDirectory(), "/$folderName/")

    /**
     * Computed once at construction, so the extension comes from format's value at that moment,
     * png by default, and later setFormat calls leave it unchanged; every cache write overwrites
     * this same file.
     */
    private val cacheFileName = "cache_img_name.$format"

    fun setFormat(imgType: ImageFormat) {
        this.format = imgType.name.lowercase()
    }


    private fun compressBitmap(bitmap: Bitmap, stream: FileOutputStream) {
        // Matches the lowercased enum name that setFormat stores; any value other than png, jpg
        // included, is encoded as JPEG.
        when (format) {
            ImageFormat.PNG.name.lowercase() -> {
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream)
            }
            ImageFormat.JPG.name.lowercase() -> {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            }
            else -> {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            }
        }
    }

    fun saveBitmap(bitmap: Bitmap, isSaveInCacheDir: Boolean = false): Uri? {
        val file: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!picturesDir.isDirectory) {
                // Creates only the last folder. If it still doesn't exist, opening the stream
                // below throws FileNotFoundException, an IOException, and the method returns null.
                picturesDir.mkdir()
                Log.d(TAG, " file created :-> $picturesDir")
            }
            file = if (isSaveInCacheDir) {
                val cacheFile = File(context.cacheDir, cacheFileName)
                cacheFile
            } else {
                val imgFile = File(
                    picturesDir,
                    filePrefix + System.currentTimeMillis() + "." + format
                )
                imgFile
            }

            try {
                val stream = FileOutputStream(file)
                compressBitmap(bitmap, stream)
                stream.flush()
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                // Runs whether or not the write succeeded, so the scanner is also asked about
                // cache files and files that failed to write.
                MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
            }
        } else {
            Log.e("below_10", "true")
            if (!legacyDir.isDirectory) {
                legacyDir.mkdir()
                Log.d(TAG, " file created :-> $legacyDir")
            }
            file = if (isSaveInCacheDir) {
                val cacheFile = File(context.cacheDir, cacheFileName)
                cacheFile
            } else {
                val imgFile = File(
                    legacyDir,
                    filePrefix + System.currentTimeMillis() + "." + format
                )
                imgFile
            }

            try {
                val stream = FileOutputStream(file)
                compressBitmap(bitmap, stream)
                stream.flush()
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
            }
        }
        // A failed write gives null instead of the file's uri.
        return Uri.fromFile(file)
    }

    /**
     * Unlike saveBitmap, creates no folder and runs no media scan; getExternalFilesDir names a
     * directory owned by the app and can return null when external storage is unavailable.
     */
    fun saveToAppStorage(bitmap: Bitmap, isSaveInCacheDir: Boolean = false): Uri? {
        val file: File
        file = if (isSaveInCacheDir) {
            val cacheFile = File(context.cacheDir, cacheFileName)
            cacheFile
        } else {
            val imgFile = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                filePrefix + System.currentTimeMillis() + "." + format
            )
            imgFile
        }

        try {
            val stream = FileOutputStream(file)
            compressBitmap(bitmap, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return Uri.fromFile(file)
    }
}
