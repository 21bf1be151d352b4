/*
 * Turns a tapped FilterBitmapModel into its GPUImageFilter and its position, and passes both to
 * onClick.
 */
package app.adapters

import app.model.FilterBitmapModel
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class NavItemClickHandler(val onClick: (GPUImageFilter, Int) -> Unit) {
    fun dispatchNavClick(navItem: FilterBitmapModel, position: Int) =
        onClick(navItem.filterType, position)
}
