package v6;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The binding adapters the data-binding classes call for pictures. */
public class BitmapBindingAdapter {

    public static void setBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void bindBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }

    /** Loads the picture at uri into the view, centre-cropped. */
    public static void loadImage(ImageView view, Uri uri) {
        Glide.with(view.getContext()).load(uri).centerCrop().into(view);
    }
}
