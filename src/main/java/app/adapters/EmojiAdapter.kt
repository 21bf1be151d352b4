/*
 * Shows a grid of stickers as a list that ListAdapter diffs by id using EmojiDiffCallback. Each
 * row binds its StickerItemModel together with the single DrawableClickHandler given at
 * construction. The row's layout calls that handler, which passes the sticker's drawable to the
 * caller. No selection state is kept.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StickerItemBinding
import app.model.StickerItemModel

class EmojiAdapter(val clickListener: DrawableClickHandler) :
    ListAdapter<StickerItemModel, EmojiAdapter.EmojiHolder>(EmojiDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StickerItemBinding.inflate(inflater, parent, false)
        return EmojiHolder(binding)
    }

    override fun onBindViewHolder(holder: EmojiHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, clickListener)
    }

    class EmojiHolder(val binding: StickerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StickerItemModel, clickHandler: DrawableClickHandler) {
            binding.setItem(item)
            binding.setListener(clickHandler)
            // Applies the bindings at once so a recycled row shows the new sticker straight away.
            binding.executePendingBindings()
        }
    }
}
