/*
 * Binds one sticker item: the item's drawable goes into imageView, and a ClickDispatcher built
 * with this binding as its callback becomes the root layout's click listener. onClick then hands
 * the bound item to the DrawableClickHandler. setItem and setListener record bits 0x1 and 0x2 in
 * dirtyFlags, invalidateAll records 0x4, and executeBindings does only the work those bits call
 * for. Nothing is observed, so the local field count is 0 and onFieldChange always returns false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.DrawableClickHandler;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.listeners.ClickDispatcher;
import app.model.StickerItemModel;
import com.valvatix.android.BR;

public class ImageButtonBinding extends StickerItemBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id; both slots, root at 0 and imageView at 1, are filled from tagged
     * views.
     */
    @Nullable
    public static final SparseIntArray viewIdsToIndex = null;
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    public final View.OnClickListener rootClickListener;

    public ImageButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsToIndex));
    }
    public ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StickerItemModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((DrawableClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StickerItemModel item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable DrawableClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings. The listener needs no view update
            // because onClick reads mListener at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable itemGetDrawable = null;
        StickerItemModel item = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            // mItem is copied under the same lock as the flags.
            item = mItem;
        }
        // Mask 0x5 covers a new item or a full pass. A null item leaves the drawable null, which
        // clears the image.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.drawable
                    itemGetDrawable = item.getDrawable();
                }
        }
        // The listener object never changes, so it is attached only on a full pass (0x4), such as
        // the one the constructor queues.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, itemGetDrawable);
        }
    }

    // Click on the root layout forwards the bound item to the listener
    @Override
    public final void onClick(int id, View view) {
        StickerItemModel item = mItem;
        DrawableClickHandler listener = mListener;

        // With no listener the click is dropped. The item is passed as read, even if it is null.
        if (listener != null) {

            listener.dispatchClick(item);
        }
    }
}
