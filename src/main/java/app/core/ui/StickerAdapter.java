/*
 * Builds each cell as an ImageView once and reuses it through convertView; only its image changes
 * per position.
 */
package app.core.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * GridView adapter of the frames sticker picker: one square cell per drawable id, in array order,
 * so position i is drawableIds[i].
 */
public class StickerAdapter extends BaseAdapter {
    public int[] drawableIds;
    public Context context;

    public StickerAdapter(int[] drawableIds, Context context) {
        this.drawableIds = drawableIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id boxed as an Integer.
        return drawableIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every view this adapter hands out is an ImageView, so the cast holds for the views the
        // grid passes back to it.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // Cells are 80dp square. At density 2.0 that is 160 px, with 16 px of padding on each
            // side, a tenth of the size.
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int padding = size / 10;
            imageView.setPadding(padding, padding, padding, padding);
        }
        imageView.setImageResource(drawableIds[position]);
        return imageView;
    }
}
