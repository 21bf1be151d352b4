/*
 * Turns picked image URI strings into compressed local files and reports them through listener
 * callbacks. Each handle method launches a GlobalScope coroutine on the main dispatcher. It reads
 * each URI's EXIF rotation, passes it to compressImageFile with override off, and wraps the
 * returned path with Uri.fromFile. Single results go to the listener from setCallback and batch
 * results to the one from setMultiCallback, and each must be set before its request. Failures left
 * uncaught in the coroutine are shown as a toast by the attached error handler.
 */
package imageload

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import com.bramerel.sharekit.R
import java.io.File
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The activity is handed to compressImageFile. The context opens URIs for EXIF reading and shows
 * the error toasts.
 */
class ImageCamPicker(
    private val context: Context, private val activity: Activity
) {

    private var selectedUris: List<Uri> = ArrayList()
    private var selectedMultipleUris: List<Uri> = ArrayList()

    private var cameraPath = ""
    private var filePath = ""


    /**
     * Null until setCallback is called, and handleImageRequest dereferences it with !!.
     */
    private var callback: ImagePickListener? = null
    private var multiCallback: ImageLoadCallback? = null

    fun setMultiCallback(callBackMul: ImageLoadCallback) {
        multiCallback = callBackMul
    }

    fun setCallback(callback: ImagePickListener) {
        this.callback = callback
    }

    /**
     * Attached as the coroutine exception handler. It shows the exception message, or the some_err
     * string when that message is null.
     */
    class SingleErrorHandler(private val picker: ImageCamPicker) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(coroutineContext: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Toast.makeText(picker.context, exception.localizedMessage
                ?: picker.context.getString(R.string.some_err), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Behaves like SingleErrorHandler but is attached to batch requests.
     */
    class MultiErrorHandler(private val picker: ImageCamPicker) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(coroutineContext: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Toast.makeText(picker.context, exception.localizedMessage
                ?: picker.context.getString(R.string.some_err), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Maps the EXIF Orientation tag to degrees: 6 gives 90, 8 gives 270 and 3 gives 180. Any other
     * value, a missing tag (read as 1) or an unreadable stream gives 0.
     */
    private fun readExifRotation(fileUri: Uri): Int {
        var exif: ExifInterface? = null
        try {
            val inputStream = context.applicationContext.contentResolver.openInputStream(fileUri)
            if (inputStream != null) {
                // use closes the stream once ExifInterface has read it.
                exif = inputStream.use { ExifInterface(it) }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var rotation = 0

        if (exif != null) {
            val orientation = exif.getAttributeInt("Orientation", 1)

            rotation = when (orientation) {
                6 -> 90
                8 -> 270
                3 -> 180
                else -> 0
            }
        }
        return rotation
    }

    fun handleImageRequest(imageUrl: String?) {
        val errorHandler = SingleErrorHandler(this)
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            // A null imageUrl leaves filePath null, and File(null) then throws, which the error
            // handler reports.
            val filePath = imageUrl?.let {
                val imageUrl = Uri.parse(it)
                // The URI path is passed as targetFilePath, which compressImageFile only uses when
                // override is true.
                val imagePath = imageUrl.path!!
                val rotation = readExifRotation(imageUrl)
                // compressImageFile switches to the Default dispatcher, so this suspends without
                // blocking the main thread.
                compressImageFile(activity, imagePath, false, imageUrl, rotation)
            }
            callback!!.onImagePicked(Uri.fromFile(File(filePath)))
        }
    }

    fun handleImageRequestMultiple(imageUrlmultiple1: ArrayList<String>) {
        val errorHandler = MultiErrorHandler(this)
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            val loadedUrls: ArrayList<String> = ArrayList()
            // Images are compressed one after another, so loadedUrls keeps the input order.
            for (imageUrl in imageUrlmultiple1) {
                val imageUrl = Uri.parse(imageUrl)
                val imagePath = imageUrl.path!!
                val rotation = readExifRotation(imageUrl)
                val filePath = compressImageFile(activity, imagePath, false, imageUrl, rotation)
                // A failed image returns an empty path, which is still added as a file URI, so the
                // output list matches the input count.
                loadedUrls.add(Uri.fromFile(File(filePath)).toString())
            }
            // setMultiCallback must have been called first. The list is cleared right after, so a
            // listener that keeps the list must copy it.
            multiCallback!!.onImagesLoaded(loadedUrls)
            loadedUrls.clear()

        }
    }
}
