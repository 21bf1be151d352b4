/*
 * Holds the image view of a single image list item and the three variables its layout binds: the
 * ImageItem, its position and an ImageClickListener. Static inflate helpers create the binding,
 * and the abstract setters are left to a concrete subclass for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageClickListener;
import app.resources.LayoutIds;

import app.model.ImageItem;

public abstract class ImgShowerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    public ImageItem mItem;
    /**
     * Boxed Integer, so the position can be null as well as a list index.
     */
    public Integer mPosition;
    public ImageClickListener mViewModel;

    public ImgShowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ImgShowerItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default data binding component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgShowerItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the binding for the img_shower_item layout, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ImgShowerItemBinding>inflateInternal(inflater, LayoutIds.img_shower_item, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable ImageItem item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setViewModel(@Nullable ImageClickListener viewModel);
}
