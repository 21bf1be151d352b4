/*
 * Supplies an ordered list of 17 GPUImage filters. Most entries chain two adjustments through the
 * private group helper, so each entry still acts as one GPUImageFilter; index 0 is the plain
 * GPUImageFilter, which draws the image unchanged.
 */
package app.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * The photo filters, in the order of v6.SampleTextProvider.titles: the original first, then one
 * GPUImage filter (or a small group of them) per look.
 */
class FilterProvider {
    /**
     * This is a getter, not a stored list, so every read builds new filter objects and two reads
     * never share instances. For contrast and saturation, 1.0 leaves the image unchanged; for
     * example, the second entry raises contrast to 1.4 and cuts saturation to 0.8.
     */
    val filters: List<GPUImageFilter>
        get() = listOf(
            GPUImageFilter(),
            group(GPUImageContrastFilter(1.4f), GPUImageSaturationFilter(0.8f)),
            group(GPUImageContrastFilter(1.2f), GPUImageSaturationFilter(1.35f)),
            group(GPUImageSepiaToneFilter(0.6f), GPUImageVignetteFilter()),
            group(GPUImageWhiteBalanceFilter(6500f, 0f), GPUImageHueFilter(340f)),
            group(GPUImageExposureFilter(0.3f), GPUImageSaturationFilter(1.1f)),
            group(GPUImageBrightnessFilter(0.08f), GPUImageSaturationFilter(1.2f)),
            group(GPUImageWhiteBalanceFilter(5200f, 0f), GPUImageContrastFilter(1.1f)),
            group(GPUImageGammaFilter(0.8f), GPUImageSaturationFilter(1.25f)),
            group(GPUImageBrightnessFilter(0.12f), GPUImageContrastFilter(0.85f)),
            group(GPUImageHueFilter(40f), GPUImageSaturationFilter(1.2f)),
            group(GPUImageSepiaToneFilter(0.3f), GPUImageContrastFilter(1.2f)),
            group(GPUImageWhiteBalanceFilter(4200f, 0f), GPUImageSaturationFilter(0.9f)),
            group(GPUImageGrayscaleFilter(), GPUImageContrastFilter(1.3f)),
            group(GPUImageGammaFilter(1.3f), GPUImageVignetteFilter()),
            group(GPUImageContrastFilter(1.5f), GPUImageSaturationFilter(0.6f)),
            GPUImageGrayscaleFilter()
        )

    /**
     * GPUImageFilterGroup runs its filters in list order, each one reading the previous one's
     * output, so the first argument is applied first.
     */
    private fun group(vararg filters: GPUImageFilter): GPUImageFilter =
        GPUImageFilterGroup(filters.toList())
}
