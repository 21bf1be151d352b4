/*
 * Decodes an image Uri into a bitmap off the main thread and downscales it to 720p when it is at
 * least that large. The result goes to a suspend callback. Decoding starts as soon as the object
 * is built: init launches a coroutine on the IO dispatcher in the given scope. That coroutine uses
 * ImageDecoder on Android 10 and later and the older MediaStore call before that. Any failure is
 * shown as a toast on the UI thread, and that error path casts the context to AppCompatActivity.
 */
package photo.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UriBitmapLoader(
    private val uri: Uri,
    private val context: Context,
    private val backgroundScope: CoroutineScope,
    private val result: suspend (Bitmap) -> Unit,
) {
    private val TAG = UriBitmapLoader::class.java.simpleName
    private var useRenderscript = true

    init {
        startDecoding()
    }

    private suspend fun callNewVersionImgDecoder(uri: Uri) {
        try {
            val imgDecoder = ImageDecoder.createSource(
                context.contentResolver,
                uri
            )
            val bitmap: Bitmap =
                ImageDecoder.decodeBitmap(imgDecoder).copy(Bitmap.Config.ARGB_8888, true)
            val downScaledBitmap = downscaleBitmap(bitmap)
            // The callback runs on the IO dispatcher's thread, so it has to switch to the main
            // thread before touching views.
            result(downScaledBitmap)
        } catch (e: java.lang.Exception) {
            (context as AppCompatActivity).runOnUiThread {
                showNewDecoderError(e)
            }
        }
    }


    private suspend fun callOldVersionImgDecoder(uri: Uri) {
        try {
            val bitmap =
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            val downScaledBitmap = downscaleBitmap(bitmap)
            result(downScaledBitmap)
            Log.d("CropScreenViewModel", "oldVersionImgDecoder ")

        } catch (e: java.lang.Exception) {
            (context as AppCompatActivity).runOnUiThread {
                showOldDecoderError(e)
            }
        }
    }

    private fun showNewDecoderError(e: java.lang.Exception) {
        Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun showOldDecoderError(e: Exception) {
        Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
    }


    private fun startDecoding() {
        // launches the decoding in the background scope
        backgroundScope.launch(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callNewVersionImgDecoder(uri)
            } else {
                callOldVersionImgDecoder(uri)
            }
        }
    }

    fun downscaleBitmap(image: Bitmap): Bitmap {
        var downScaledBitmap = image
        // Both sides must reach the HD_720P dimensions. Smaller images, and images that fall short
        // on only one side, are returned unchanged.
        if (image.width >= RenderscriptDownscaler.Resolution.HD_720P.width && image.height >= RenderscriptDownscaler.Resolution.HD_720P.height) {
            val startTime = System.currentTimeMillis()
            val downScaleHelper =
                RenderscriptDownscaler(
                    context = context,
                    imageToDownscale = image,
                    useRenderscript = useRenderscript,
                    resolutionSettings = RenderscriptDownscaler.Resolution.HD_720P
                )
            Log.d(TAG, "Bitmap Converted in $TAG-Class using Renderscript ")
            downScaledBitmap = downScaleHelper.downscale()
            // The elapsed time covers both building the helper and the downscale itself.
            val timeTaken = System.currentTimeMillis() - startTime
            Log.d(TAG, "Time taken $timeTaken using Filter")
        }
        return downScaledBitmap
    }
}
