/*
 * Abstract base for a color card item. It holds the card, text and image views found in the
 * inflated layout. It also holds three bindable variables: a click listener, a position and a
 * color item. A concrete subclass stores them through its setters and reads them when the card is
 * clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.ColorClickListener;
import app.model.ColorItem;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public ColorClickListener mListener;
    @Bindable
    public Integer mPosition;
    @Bindable
    public ColorItem mCardItem;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, TextView textView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.textView = textView;
        this.imageView = imageView;
    }

}
