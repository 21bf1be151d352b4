/*
 * Loads the image named by the navigation arguments, scales it down, publishes it as a preview,
 * and builds a list of filtered versions of it. Work starts in init: processNavArgs takes the
 * bitmap either from ImageHolder or from a URI and scales it on a background coroutine. Back on
 * the main thread, resizeBitmap has Glide fit it to the screen width, and startFilterGeneration
 * then applies each provider filter with GPUImage. The loading flag goes true when the arguments
 * are read and false only after the filtered list is posted. The shared scope is cancelled in
 * onCleared.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.editor.navigation.FiltersFragmentArgs
import app.model.ImageSource
import app.model.FilterBitmapModel
import com.android.demoeditor.data.parcelData.CommonParcelData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.filters.FilterProvider
import photo.media.RenderscriptDownscaler
import photo.media.ImageHolder
import photo.media.UriBitmapLoader

class FiltersViewModel(
    application: Application,
    private val navArgs: FiltersFragmentArgs,
    private val redirectToScreen: () -> Unit
) : AndroidViewModel(application) {

    private val tag: String = FiltersViewModel::class.java.simpleName
    /**
     * Default dispatcher for CPU-bound scaling and filtering; SupervisorJob keeps one failed child
     * from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val filterProvider = FilterProvider()
    /**
     * Starts as an empty list so observers get a non-null value before generation finishes.
     */
    private val filteredItems = MutableLiveData<List<FilterBitmapModel>>(ArrayList<FilterBitmapModel>())
    @SuppressLint("StaticFieldLeak")
    private val context: Context
    private val previewBitmap = MutableLiveData<Bitmap>()
    private val loading = MutableLiveData(false)

    /**
     * context must be assigned before processNavArgs runs, because every loading path reads it.
     */
    init {
        context = getApplication<Application>().applicationContext
        processNavArgs(navArgs)
    }

    /**
     * A null uri throws, and because this runs from init, creating the view model fails; otherwise
     * the bitmap arrives in the loader callback and is scaled toward 1080p.
     */
    private fun loadFromUri(data: CommonParcelData) {
        val uri = data.uri
        if (uri != null) {
            UriBitmapLoader(uri, context, scope) { bitmap ->
                val bitmapScaler = RenderscriptDownscaler(context, bitmap, true, RenderscriptDownscaler.Resolution.FULL_HD_1080P)
                scope.launch {
                    val bit = bitmapScaler.downscale()
                    // LiveData.value may only be set on the main thread, so results are switched
                    // there before filtering starts and the preview is posted.
                    withContext(Dispatchers.Main) {
                        bit?.let {
                            resizeBitmap(it)
                        }
                        previewBitmap.value = bit
                    }
                }
            }
        } else {
            throw Exception("Uri not available")
        }
    }

    private fun processNavArgs(args: FiltersFragmentArgs) {
        loading.value = true
        when (args.imgData.source) {
            ImageSource.BITMAP -> {
                val bitmap = ImageHolder.getBitmap()
                if (bitmap != null) {
                    // An edited bitmap is used as stored, while an unedited one is first scaled
                    // toward 480p; with no bitmap the user is redirected and loading stays true.
                    if (ImageHolder.isEdited()) {
                        Log.e("img_resized", ""+ImageHolder.isEdited())
                        resizeBitmap(ImageHolder.getBitmap()!!)
                        previewBitmap.value = ImageHolder.getBitmap()
                    } else {
                        Log.e("img_resized", ""+ImageHolder.isEdited())
                        val bitmapScaler = RenderscriptDownscaler(context, ImageHolder.getBitmap()!!, true, RenderscriptDownscaler.Resolution.STANDARD_480P)
                        scope.launch {
                            val bit = bitmapScaler.downscale()
                            withContext(Dispatchers.Main) {
                                resizeBitmap(bit)
                                previewBitmap.value = bit
                            }
                        }
                    }
                } else redirectToScreen()
            }
            ImageSource.URI -> {
                Log.e("URI_s", ""+args.imgData)
                loadFromUri(args.imgData)
            }
            else -> {
            }
        }
    }

    val preview: LiveData<Bitmap>
        get() = previewBitmap

    fun getFilteredItems(): LiveData<List<FilterBitmapModel>> {
        return filteredItems
    }


    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Requests a square as wide as the screen, for example 1080×1080 on a 1080-pixel-wide display;
     * Glide then delivers the result to the target asynchronously.
     */
    private fun resizeBitmap(bitmap: Bitmap) {
        val sw = context.resources.displayMetrics.widthPixels
        Glide.with(context)
            .asBitmap()
            .override(sw, sw)
            .load(bitmap)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    startFilterGeneration(resource)
                }

                // Nothing to release, since the bitmap is handed on as soon as it is ready.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Works on a mutable copy and reuses one GPUImage for every filter, so the output list follows
     * the order of filterProvider.filters.
     */
    private fun startFilterGeneration(bitmap: Bitmap) {
        scope.launch {
            val data: MutableList<FilterBitmapModel> = java.util.ArrayList()
            val btmp = bitmap.copy(bitmap.config!!, true)
            var gpuImage: GPUImage? = GPUImage(context)
            for (filter in filterProvider.filters) {
                if (gpuImage != null) {
                    gpuImage.setFilter(filter)
                    val bmp: Bitmap = gpuImage.getBitmapWithFilterApplied(btmp)
                    data.add(FilterBitmapModel(bmp, filter))
                }
            }
            gpuImage = null
            // Posting the list and clearing loading together means the spinner hides only once
            // thumbnails exist.
            withContext(Dispatchers.Main) {
                filteredItems.value = data
                loading.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any pending scaling or filter job once the view model is discarded.
        scope.cancel()
    }

}
