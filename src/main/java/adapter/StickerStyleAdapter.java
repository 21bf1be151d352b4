/*
 * Shows one preview image per entry of styleIcons, in array order, and reports the tapped position
 * to the listener; the item count is the array length.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatix.android.databinding.FontStyleItemBinding;

/**
 * The text screen's row of font previews. A tap reports the position, which picks the font.
 */
public class StickerStyleAdapter extends RecyclerView.Adapter<StickerStyleAdapter.ViewHolder> {

    public interface OnStyleSelectedListener {
        void onStyleSelected(int position);
    }

    private final Context context;
    private final Integer[] styleIcons;
    private final OnStyleSelectedListener listener;

    public StickerStyleAdapter(Context context, Integer[] styleIcons, OnStyleSelectedListener listener) {
        this.context = context;
        this.styleIcons = styleIcons;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        return new ViewHolder(FontStyleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each element is unboxed to an int resource id, so a null element throws
        // NullPointerException.
        holder.binding.fontImageView.setImageResource(styleIcons[position]);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The adapter position is taken at tap time, so a holder that has moved reports where
            // it is now; taps at NO_POSITION are dropped.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) listener.onStyleSelected(index);
        });
    }

    @Override
    public int getItemCount() {
        return styleIcons.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final FontStyleItemBinding binding;

        ViewHolder(FontStyleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
