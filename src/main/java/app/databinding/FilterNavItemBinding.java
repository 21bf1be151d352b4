/*
 * Abstract binding for one filter navigation item inflated from the filters_navbar_item layout: it
 * exposes the outer card, the inner material card, the image and the title, and holds three
 * variables, a bitmap model, a position and a click handler, whose setters the subclass
 * implements. The static inflate methods build an instance through the data-binding inflater.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.NavItemClickHandler;
import app.model.FilterBitmapModel;
import app.resources.LayoutIds;

public abstract class FilterNavItemBinding extends ViewDataBinding {

    // bindingProperties
    public final androidx.cardview.widget.CardView rootCard;
    public final com.google.android.material.card.MaterialCardView cardItem;
    public final android.widget.ImageView itemImage;
    public final android.widget.TextView itemTitle;
    // variables
    public FilterBitmapModel bitmapModel;
    public Integer position;
    public NavItemClickHandler filterModel;

    public FilterNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView rootCard, com.google.android.material.card.MaterialCardView cardItem, android.widget.ImageView itemImage, android.widget.TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.cardItem = cardItem;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
    }
    public abstract void setBitmapModel(FilterBitmapModel bitmapModel);
    public abstract void setPosition(Integer position);
    public abstract void setFilterModel(NavItemClickHandler filterModel);
    // inflate
    public static FilterNavItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterNavItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal producing a FilterNavItemBinding for this layout id.
        return (FilterNavItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.filters_navbar_item, root, attachToRoot, bindingComponent);
    }
}
