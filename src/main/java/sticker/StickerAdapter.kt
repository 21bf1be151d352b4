/*
 * Shows stickers in a RecyclerView. ListAdapter diffs each submitted list with
 * StickerDiffCallback, onCreateViewHolder inflates one item binding per holder, and
 * onBindViewHolder hands that position's item and the shared listener to the holder.
 */
package sticker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvatix.android.databinding.StickerRecyclerViewItemPipBinding
import listener.StickerListener

class StickerAdapter(val clickListener: StickerListener) :
    ListAdapter<StickerData, StickerAdapter.ViewHolder>(StickerDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        val view = ViewHolder(
            StickerRecyclerViewItemPipBinding.inflate(layoutInflater, parent, false)
        )

        return view
    }

    class ViewHolder constructor(private val binding: StickerRecyclerViewItemPipBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again whenever a holder is reused, so the click handler is replaced each time and
         * reports the drawable of the item now shown.
         */
        fun bind(item: StickerData, clickListener: StickerListener) {
            binding.stickerImg.setImageDrawable(item.stickerBitmapImg)
            binding.mainStickerConatiner.setOnClickListener {
                clickListener.onStickerClick(item.stickerBitmapImg)
            }

        }
    }


}
