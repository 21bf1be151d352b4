/*
 * Holds a single TextView plus EmojiClickHandler and ItemModel variables for a subclass to bind;
 * it declares no setters or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.adapters.EmojiClickHandler;
import app.model.ItemModel;

public abstract class ItemTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    // variables
    public EmojiClickHandler mViewModel;
    public ItemModel mItem;

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
