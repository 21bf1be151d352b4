/*
 * Shows colour swatches for picking, with one selected swatch marked by an overlay image.
 * ListAdapter diffs each submitted ColorItem list with ColorPickerDiffCallback. Each row binds its
 * item, its ColorSelectListener and its position. The card corners are 14 in paint mode and 50
 * otherwise. setSelectedPosition rebinds the previously selected row and the newly selected row.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorPickerItemBinding2
import app.model.ColorItem

class ColorPickerAdapter(
    private var clickListener: ColorSelectListener? = null, private val paintMode: Boolean = false
) : ListAdapter<ColorItem, ColorPickerAdapter.ColorPickerHolder>(ColorPickerDiffCallback()) {
    private val tag = ColorPickerAdapter::class.java.simpleName
    /**
     * Starts at 0, so the first swatch is marked before any selection is made.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPickerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ColorPickerItemBinding2.inflate(inflater, parent, false)
        return ColorPickerHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorPickerHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, clickListener)
        Log.e("TAG11", " onBindViewHolder:  ColorPickerAdapter")
        // paintMode is fixed at construction, so every row in this adapter uses the same corner
        // radius.
        if (paintMode) {
            holder.binding.cardView.radius = 14f
        } else {
            holder.binding.cardView.radius = 50f
        }

        // Only the visibility of the overlay changes here. The swatch's own colour comes from the
        // item through data binding.
        when (selectedPosition) {
            position -> {
                holder.binding.selectedImage.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.selectedImage.visibility = View.INVISIBLE
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        // -1 is ignored, so the existing mark stays in place.
        if (position == -1) return
        notifyItemChanged(selectedPosition)
        this.selectedPosition = position
        notifyItemChanged(position)
    }

    /**
     * Rows that are already bound keep the listener they were given until they are bound again.
     */
    fun setClickListener(handler: ColorSelectListener?) {
        this.clickListener = handler
    }

    class ColorPickerHolder(val binding: ColorPickerItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ColorItem, clickHandler: ColorSelectListener?) {
            binding.setItem(item)
            binding.setListener(clickHandler)
            binding.setPosition(absoluteAdapterPosition)
            binding.executePendingBindings()

        }
    }
}
