/*
 * Lists the collage layouts as fixed, non-touchable puzzle previews and outlines the selected one
 * in magenta. The item list never changes after construction. Each bind turns the item's layout
 * into LayoutInfoData with CollageHelper.createLayoutData at imageSize, and a tap sends that data
 * with the row's position to LayoutClickListener. Tapping a row does not move the highlight. Only
 * selectItem changes selectedPosition, and it also dispatches the click callback.
 */
package app.adapters

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCollageNavbarItemBinding
import app.model.LayoutInfo
import v6.CollageHelper

class CollageNavAdapter(
    private val items: List<LayoutInfo>,
    private val imageSize: Int,
    private val clickListener: LayoutClickListener?
) : RecyclerView.Adapter<CollageNavAdapter.CollageNavHolder>() {
    /**
     * -1 means no row is outlined until selectItem is called.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollageNavHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AbstractCollageNavbarItemBinding.inflate(inflater, parent, false)
        return CollageNavHolder(binding, imageSize)
    }

    override fun onBindViewHolder(holder: CollageNavHolder, position: Int) {
        val item = items[position]
        holder.bind(item)

        Log.e("TAG11", "CollageNavbarAdapter")

        holder.itemView.isSelected =
            position == selectedPosition

        // Set the color based on selection state
        holder.binding.puzzleView.apply {
            // This runs after holder.bind has set the colour to gray, so the magenta for the
            // selected row wins.
            lineColor = if (selectedPosition == position) Color.MAGENTA else Color.GRAY
        }
    }

    private fun updateSelection(position: Int) {
        val previous = selectedPosition
        // Selecting the row that is already selected does nothing, not even the callback.
        if (previous != position) {
            selectedPosition = position
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            // The callback runs after both rows are marked changed. The position must be a valid
            // index into items, or this line throws.
            clickListener?.dispatchLayoutClick(
                CollageHelper.createLayoutData(items[position].layout, imageSize), position
            )
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared inner so the click lambda can reach the adapter's clickListener.
     */
    inner class CollageNavHolder(
        val binding: AbstractCollageNavbarItemBinding,
        private val imageSize: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LayoutInfo) {
            binding.setItem(item)
            binding.setPosition(absoluteAdapterPosition)
            val layoutData = CollageHelper.createLayoutData(item.layout, imageSize)
            binding.setCallback(layoutData)
            binding.puzzleView.apply {
                needDrawLine = true
                needDrawOuterLine = true
                // With touch disabled, the preview only draws the layout's lines and cannot be
                // edited from the list.
                touchEnable = false
                lineColor = Color.GRAY
                puzzleLayout = item.layout
            }
            binding.executePendingBindings()
            // The layout data is captured at bind time, but the position is read at click time, so
            // the position stays correct if rows have moved since binding.
            binding.root.setOnClickListener {
                clickListener?.dispatchLayoutClick(
                    layoutData,
                    absoluteAdapterPosition
                )
            }
        }

    }

    fun selectItem(position: Int) {
        updateSelection(position)
    }

    /**
     * Reads the fixed list directly and throws for an index outside it.
     */
    fun getItem(position: Int): LayoutInfo {
        return items[position]
    }
}
