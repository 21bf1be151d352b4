package app.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows match by id; equals on RecentPhotoItem decides whether a row rebinds.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<RecentPhotoItem>() {
    override fun areItemsTheSame(oldItem: RecentPhotoItem, newItem: RecentPhotoItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RecentPhotoItem, newItem: RecentPhotoItem): Boolean {
        return oldItem == newItem
    }
}
