/*
 * Wraps a lambda so a row can report a clicked image and position.
 */
package app.adapters

import app.model.ImageItem

class ImageClickListener(private val clickListener: (ImageItem, Int) -> Unit) {
    fun onItemClick(imgItemData: ImageItem, position: Int) = clickListener(imgItemData, position)
}
