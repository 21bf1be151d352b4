/*
 * Lists CardItemModel cards, diffed by cardId through FilterDiffCallback. Each row gets the same
 * TransformClickHandler, and the bound layout reports a TransformType through it. The adapter
 * keeps no selection state, so any highlighting has to come from the item data itself.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NavItemBinding
import app.model.CardItemModel

class FilterAdapter(val clickListener: TransformClickHandler) :
    ListAdapter<CardItemModel, FilterAdapter.FilterHolder>(FilterDiffCallback()) {
    private val viewClass = FilterAdapter::class.java


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NavItemBinding.inflate(inflater, parent, false)
        return FilterHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, clickListener)
    }

    class FilterHolder(val binding: NavItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CardItemModel, clickHandler: TransformClickHandler) {
            // The listener is set before the item, and both are applied together by
            // executePendingBindings.
            binding.setListener(clickHandler)
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }
}
