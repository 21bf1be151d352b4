/*
 * Diffs FontBitmapModel rows: the same fontId means the same row, and equals decides whether it
 * redraws.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import app.model.FontBitmapModel

class LayoutDiffCallback : DiffUtil.ItemCallback<FontBitmapModel>() {
    override fun areItemsTheSame(oldItem: FontBitmapModel, newItem: FontBitmapModel): Boolean {
        return oldItem.fontId == newItem.fontId
    }

    override fun areContentsTheSame(
        oldItem: FontBitmapModel,
        newItem: FontBitmapModel
    ): Boolean {
        return oldItem == newItem
    }
}
