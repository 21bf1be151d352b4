/*
 * Shows a list of colour swatches and marks one of them as selected. ListAdapter compares each
 * submitted ColorItem list using ColorDiffCallback. Each row binds its item, the current
 * ColorClickListener and its own position through data binding. Only the row at selectedPosition
 * shows the check image and a 3-pixel card stroke. setSelectedPosition rebinds the old row and the
 * new row so the mark moves between them.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorPickerItemBinding
import app.model.ColorItem

class BorderColorAdapter(private var clickListener: ColorClickListener? = null) :
    ListAdapter<ColorItem, BorderColorAdapter.BorderColorHolder>(ColorDiffCallback()) {
    private val tag = BorderColorAdapter::class.java.simpleName
    /**
     * Starts at 0, so the first swatch shows as selected before any call to setSelectedPosition.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BorderColorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ColorPickerItemBinding.inflate(inflater, parent, false)
        return BorderColorHolder(binding)
    }

    override fun onBindViewHolder(holder: BorderColorHolder, position: Int) {
        // The listener passed here is captured at bind time, so only rows bound later pick up a
        // listener set through setClickListener.
        val item = getItem(position)!!
        holder.bind(item, clickListener)
        when (selectedPosition) {
            position -> {
                holder.binding.colorImage.visibility = View.VISIBLE
                holder.binding.colorCard.strokeWidth = 3
            }

            else -> {
                holder.binding.colorImage.visibility = View.INVISIBLE
                holder.binding.colorCard.strokeWidth = 0
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        // A position of -1 is ignored and the current selection is kept, so the mark never goes
        // away through this method.
        if (position == -1) return
        // Both rows rebind on the next layout pass and read the updated field. For example, moving
        // from 2 to 5 clears the stroke on row 2 and adds it on row 5.
        notifyItemChanged(selectedPosition)
        this.selectedPosition = position
        notifyItemChanged(position)
    }

    fun setClickListener(handler: ColorClickListener?) {
        this.clickListener = handler
    }

    class BorderColorHolder(val binding: ColorPickerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ColorItem, clickHandler: ColorClickListener?) {
            binding.setColorItem(item)
            binding.setColorPresenter(clickHandler)
            // The position is stored in the binding so a click can report which row was tapped.
            binding.setColorPosition(absoluteAdapterPosition)
            // Applies the bound values right away, so a recycled row never shows the previous
            // item's colour for a frame.
            binding.executePendingBindings()
        }
    }
}
