/*
 * Tells ListAdapter how to match stickers between an old and a new list.
 */
package sticker

import androidx.recyclerview.widget.DiffUtil

class StickerDiffCallback : DiffUtil.ItemCallback<StickerData>() {

    override fun areContentsTheSame(oldItem: StickerData, newItem: StickerData): Boolean {
        // Data-class equality compares both drawable and id.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: StickerData, newItem: StickerData): Boolean {
        return oldItem.id == newItem.id
    }

}
