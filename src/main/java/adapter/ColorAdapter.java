/*
 * Shows one swatch per entry of COLORS. On a tap it recolours the edit text at once and then
 * passes the index to the listener, so the colour the text shows and the index the screen stores
 * come from the same table entry.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatix.android.databinding.ItemColorSelectorBinding;

/**
 * The text screen's row of colour swatches. A tap colours the edit text and reports the index of
 * the colour, which the text screen looks up in its own list of the same nine colours.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    public interface OnColorSelectedListener {
        void onColorSelected(int colorIndex);
    }

    /** Same order as TextActivity.colorHexes. */
    public static final String[] COLORS = {
            "#000000", "#FF0000", "#00FF00", "#0000FF", "#FFFF00",
            "#00FFFF", "#FF00FF", "#FFA500", "#800080"
    };

    private final EditText editText;
    private final OnColorSelectedListener listener;

    public ColorAdapter(EditText editText, OnColorSelectedListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemColorSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every entry is a #RRGGBB string, which Color.parseColor accepts; a malformed entry would
        // throw IllegalArgumentException here.
        int color = Color.parseColor(COLORS[position]);
        holder.binding.colorSelector.setBackgroundColor(color);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, because the
            // holder may have moved since. It is NO_POSITION while the holder has no adapter
            // position, and the tap is then ignored.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            // For example, a tap on the third swatch gives index 2, so the text turns #00FF00 and
            // the listener receives 2.
            editText.setTextColor(Color.parseColor(COLORS[index]));
            listener.onColorSelected(index);
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemColorSelectorBinding binding;

        ViewHolder(ItemColorSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
