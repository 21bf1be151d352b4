/*
 * Lists FontBitmapModel entries in a RecyclerView through data binding and highlights one selected
 * card. selectedPosition starts at 0, so the first font is highlighted until setSelectedPosition
 * moves it, and that method refreshes only the old and new rows. onBindViewHolder draws a 4-pixel
 * stroke in the selector color on the selected card and removes the stroke on the others, with the
 * same background in both cases. Each row's binding receives the FontClickListener along with the
 * row's position.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.FontBitmapModel
import app.databinding.FontItemBinding
import app.resources.ColorIds

class FontAdapter(
    var clickListener: FontClickListener? = null

) : ListAdapter<FontBitmapModel, FontAdapter.FontViewHolder>(LayoutDiffCallback()) {

    private var selectedPosition = 0


    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val imgItemData = getItem(position)!!
        holder.bind(imgItemData, clickListener)
        if (selectedPosition == position) {
            holder.binding.fontCard.apply {
                strokeWidth = 4
                strokeColor =
                    ContextCompat.getColor(holder.binding.fontCard.context, ColorIds.filer_item_selector_color)
                setCardBackgroundColor(ContextCompat.getColor(context, ColorIds.background_font))
            }
        } else {
            holder.binding.fontCard.apply {
                strokeWidth = 0
                strokeColor = android.R.color.transparent
                setCardBackgroundColor(ContextCompat.getColor(context, ColorIds.background_font))

            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FontViewHolder {
        val binding = FontItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FontViewHolder(binding)
    }


    /**
     * A -1 is ignored, so the current highlight stays where it is.
     */
    fun setSelectedPosition(pos: Int) {
        if (pos == -1) return
        notifyItemChanged(selectedPosition);
        selectedPosition = pos;
        notifyItemChanged(selectedPosition);
    }


    class FontViewHolder(val binding: FontItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemData: FontBitmapModel, clickListener: FontClickListener?) {
            binding.bitmapModel = itemData
            binding.fontModel = clickListener
            // Read at bind time, so the binding holds the position the row had when it was last
            // bound.
            binding.position = absoluteAdapterPosition
            binding.executePendingBindings()
        }
    }


}
