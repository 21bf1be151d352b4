/*
 * Tells ListAdapter how to diff FilterBitmapModel lists: an equal id marks the same item, and a
 * full equals check decides whether it is rebound.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import app.model.FilterBitmapModel

class FilterDiffCallback2 : DiffUtil.ItemCallback<FilterBitmapModel>() {
    override fun areContentsTheSame(oldItem: FilterBitmapModel, newItem: FilterBitmapModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: FilterBitmapModel, newItem: FilterBitmapModel): Boolean {
        return oldItem.id == newItem.id
    }
}
