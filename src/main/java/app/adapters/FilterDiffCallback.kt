/*
 * Matches cards by cardId, so a card whose fields change rebinds in place instead of being removed
 * and added again.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import app.model.CardItemModel

class FilterDiffCallback : DiffUtil.ItemCallback<CardItemModel>() {
    override fun areItemsTheSame(oldItem: CardItemModel, newItem: CardItemModel): Boolean {
        return oldItem.cardId == newItem.cardId
    }

    override fun areContentsTheSame(oldItem: CardItemModel, newItem: CardItemModel): Boolean {
        return oldItem == newItem
    }
}
