/*
 * Rows with the same id count as the same item. equals then decides whether that row is rebound.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import app.model.ColorItem

class ColorDiffCallback : DiffUtil.ItemCallback<ColorItem>() {
    override fun areItemsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean {
        return oldItem == newItem
    }
}
