/*
 * Holds one observable Bitmap inside a ViewModel, so observers share it across configuration
 * changes.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BitmapViewModel extends ViewModel {
    public final MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();
}
