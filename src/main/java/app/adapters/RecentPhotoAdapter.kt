/*
 * Lists RecentPhotoItem entries, diffed by ItemDiffCallback, and binds each item and the
 * UriActionHandler into its row through data binding. The handler may be null and is handed to
 * every row unchanged.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractRecentPhotoItemBinding

class RecentPhotoAdapter(
    var clickListener: UriActionHandler?,
) : ListAdapter<RecentPhotoItem, RecentPhotoAdapter.RecentPhotoViewHolder>(ItemDiffCallback()) {
    override fun onBindViewHolder(holder: RecentPhotoViewHolder, position: Int) {
        val imgItemData = getItem(position)!!
        holder.bind(imgItemData, clickListener);
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecentPhotoViewHolder {
        // The parent is passed without attaching, so the layout_* attributes on the item's root are
        // applied when it is inflated.
        val binding = AbstractRecentPhotoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false);
        return RecentPhotoViewHolder(binding)
    }

    class RecentPhotoViewHolder(val binding: AbstractRecentPhotoItemBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun bind(item: RecentPhotoItem, clickListener: UriActionHandler?) {

            binding.setItem(item);
            binding.setHandler(clickListener);
            // Flushing the bindings now keeps a recycled row from showing the previous photo for a
            // frame.
            binding.executePendingBindings();
        }

    }



}
