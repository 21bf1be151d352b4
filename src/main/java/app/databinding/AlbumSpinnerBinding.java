/*
 * Declares the typed view handles for an album spinner row, an image and a text view, which a
 * concrete subclass locates in the inflated layout and passes up through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AlbumSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView albumSpinnerImg;
    @NonNull
    public final TextView albumSpinnerText;

    public AlbumSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView albumSpinnerImg, TextView albumSpinnerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumSpinnerImg = albumSpinnerImg;
        this.albumSpinnerText = albumSpinnerText;
    }
}
