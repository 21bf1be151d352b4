/*
 * Abstract binding for the collage edit screen's navigation item layout. It holds the item's image
 * view and card view. It also holds two bindable variables, a card item model and a transform
 * click handler, whose setters the concrete binding implements. Instances come from inflate, which
 * inflates that layout with the default or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.TransformClickHandler;
import app.model.CardItemModel;
import app.resources.LayoutIds;

public abstract class NavItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView navResource;
    @NonNull
    public final MaterialCardView navCardView;
    @Bindable
    public CardItemModel mItem;
    @Bindable
    public TransformClickHandler mListener;

    /**
     * The item and navItem parameters are stored as navResource and navCardView respectively.
     */
    public NavItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView item, MaterialCardView navItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navResource = item;
        this.navCardView = navItem;
    }

    public abstract void setItem(@Nullable CardItemModel item);

    public abstract void setListener(@Nullable TransformClickHandler listener);

    @NonNull
    public static NavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the collage_edit_screen_nav_item layout producing a subclass of this
        // binding.
        return (NavItemBinding) inflateInternal(inflater, LayoutIds.collage_edit_screen_nav_item, root, attachToRoot, bindingComponent);
    }

}
