package app.core;

import android.graphics.Bitmap;

import androidx.lifecycle.l0_2;

public class BitmapViewModel extends l0_2 {
    /**
     * Final, so observers stay bound to one holder for the model's lifetime.
     */
    public final androidx.lifecycle.v_2<Bitmap> bitmap = new androidx.lifecycle.v_2<>();
}
