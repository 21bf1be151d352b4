/*
 * Abstract binding for a font list item inflated from the font_recycler_view_item layout, exposing
 * its card and name text and holding a bitmap model, a position and a click listener that the
 * subclass sets. The static inflate methods create it through the data-binding inflater, the
 * three-argument form using the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.FontBitmapModel;
import app.resources.LayoutIds;

public abstract class FontItemBinding extends ViewDataBinding {

    // bindingProperties
    public final com.google.android.material.card.MaterialCardView fontCard;
    public final android.widget.TextView fontName;
    // variables
    public FontBitmapModel bitmapModel;
    public Integer position;
    public app.adapters.FontClickListener fontModel;

    public FontItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView fontCard, android.widget.TextView fontName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontCard = fontCard;
        this.fontName = fontName;
    }
    public abstract void setBitmapModel(FontBitmapModel bitmapModel);
    public abstract void setPosition(Integer position);
    public abstract void setFontModel(app.adapters.FontClickListener fontModel);
    // inflate
    public static FontItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FontItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning a FontItemBinding for this layout id.
        return (FontItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.font_recycler_view_item, root, attachToRoot, bindingComponent);
    }
}
