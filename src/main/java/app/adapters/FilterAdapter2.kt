/*
 * Shows FilterBitmapModel items in a RecyclerView, each row inflated from FilterNavItemBinding and
 * filled through data binding. The owner submits lists, which FilterDiffCallback2 diffs, and calls
 * setSelectedPosition to move the highlight. onBindViewHolder gives the card at selectedPosition
 * the selection background and every other card a transparent one. A card click reports the item
 * and its adapter position to the NavItemClickHandler, and each card's title comes from
 * SampleTextProvider.titles by position.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.FilterBitmapModel
import app.databinding.FilterNavItemBinding
import app.resources.ColorIds
import app.resources.DrawableIds
import v6.SampleTextProvider

class FilterAdapter2(
    var clickListener: NavItemClickHandler? = null,
) : ListAdapter<FilterBitmapModel, FilterAdapter2.FilterViewHolder>(FilterDiffCallback2()) {

    private val tag = FilterAdapter2::class.java.simpleName
    /**
     * -1 means nothing is selected, so every card starts unhighlighted.
     */
    private var selectedPosition = -1


    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filterItem = getItem(position)!!
        holder.bind(filterItem, clickListener)


        // Both branches set the styling because views are recycled, so a card that showed the
        // highlight must be cleared when bound to another position.
        if (selectedPosition == position) {
            holder.binding.cardItem.apply {
                strokeWidth = 0
                background = ContextCompat.getDrawable(context, DrawableIds.filter_select_background);
            }
        } else {
            holder.binding.cardItem.apply {
                strokeWidth = 0
                strokeColor = ContextCompat.getColor(context, android.R.color.transparent)
                setBackgroundColor(ContextCompat.getColor(context, ColorIds.transprent))

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterViewHolder {
        val binding = FilterNavItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterViewHolder(binding)
    }


    /**
     * Refreshes only the old and new rows, so moving from 2 to 5 rebinds items 2 and 5. Passing -1
     * keeps the current selection.
     */
    fun setSelectedPosition(pos: Int) {
        if (pos == -1) return
        notifyItemChanged(selectedPosition)
        selectedPosition = pos
        notifyItemChanged(selectedPosition)
    }


    class FilterViewHolder(val binding: FilterNavItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tag = FilterViewHolder::class.java.simpleName
        fun bind(itemData: FilterBitmapModel, clickListener: NavItemClickHandler?) {
            binding.bitmapModel = itemData
            binding.filterModel = clickListener
            // The position is read at bind time, so the binding holds the row's position as of its
            // last bind.
            binding.position = absoluteAdapterPosition
            binding.cardItem.setOnClickListener {
                clickListener?.dispatchNavClick(itemData, absoluteAdapterPosition)
                // The range check skips the title lookup when the position falls outside titles,
                // such as -1 for a row no longer in the adapter.
                if (absoluteAdapterPosition in 0 until SampleTextProvider.titles.size)
                    binding.itemTitle.setText(SampleTextProvider.titles[absoluteAdapterPosition])

            }
            if (absoluteAdapterPosition < SampleTextProvider.titles.size)
                binding.itemTitle.setText(SampleTextProvider.titles[absoluteAdapterPosition])

            // Applies the pending binding values now instead of on the next frame, so a recycled
            // card never shows the previous item's data.
            binding.executePendingBindings()
        }


    }


}
