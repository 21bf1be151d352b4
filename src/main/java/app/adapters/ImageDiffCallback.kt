/*
 * Lets ListAdapter match ImageItem rows by id and rebind a matched row only when the two items are
 * no longer equal.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import app.model.ImageItem

class ImageDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
    override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
        return oldItem.id == newItem.id
    }
}
