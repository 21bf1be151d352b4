package app.model

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** One filter of the filter list: the preview with the filter applied, and the filter. */
data class FilterBitmapModel(val bitmap: Bitmap, val filterType: GPUImageFilter, val id: Int = filterType.hashCode())
