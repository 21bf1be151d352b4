/*
 * Rows with the same id are treated as one item. ColorItem equality decides whether the row is
 * redrawn.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import app.model.ColorItem

class ColorPickerDiffCallback : DiffUtil.ItemCallback<ColorItem>() {
    override fun areItemsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean {
        return oldItem == newItem
    }
}
