/*
 * Treats stickers with the same id as one row. Full equality on StickerItemModel then decides
 * whether that row rebinds.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import app.model.StickerItemModel

class EmojiDiffCallback : DiffUtil.ItemCallback<StickerItemModel>() {
    override fun areItemsTheSame(oldItem: StickerItemModel, newItem: StickerItemModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StickerItemModel, newItem: StickerItemModel): Boolean {
        return oldItem == newItem
    }
}
