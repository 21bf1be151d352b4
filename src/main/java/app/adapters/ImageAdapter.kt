/*
 * Shows ImageItem entries as center-cropped thumbnails loaded with Glide, and ImageDiffCallback
 * decides which rows change when a new list is submitted. Each bind loads the item's path into the
 * row's ImageView, then passes the item, its position and the ImageClickListener to the row's
 * binding.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.ImageItem
import app.databinding.ImgShowerItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageAdapter(
    var clickListener: ImageClickListener? = null,
) : ListAdapter<ImageItem, ImageAdapter.ImageViewHolder>(ImageDiffCallback()) {

    private fun loadImage(path: String, view: ImageView) {
        // Glide ties the request to the view, so a new load into a recycled row replaces its
        // earlier one.
        Glide.with(view)
            .load(path)
            .apply(RequestOptions().centerCrop())
            .into(view)
    }


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        loadImage(item.path, holder.binding.imageView)
        // The !! throws if clickListener is null, so it must be assigned before any row is bound.
        holder.bind(item, clickListener!!)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        val binding = ImgShowerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: ImgShowerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageItem, clickListener: ImageClickListener?) {
            binding.setViewModel(clickListener)
            binding.setPosition(absoluteAdapterPosition)
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }
}
