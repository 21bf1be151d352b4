/*
 * Binds an image card with a picture and a caption. setListener and setCardItem store into
 * inherited fields, set bits 1 and 2 and request a rebind; invalidateAll sets bit 4.
 * executeBindings reloads the image and text from the item when bit 2 or 4 is set. It attaches the
 * card's click listener only on bit 4. Clicks reach onClick through the dispatcher, which passes
 * the item's value to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.EnumSelectionListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickDispatcher;
import app.model.ItemModel2;
import com.valvatix.android.BR;

public class ImageCardBinding extends ItemViewBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views are found through layout binding tags: the root layout, card,
     * image and text in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout layoutRoot;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    public long mDirtyFlags = -1L;

    public ImageCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
        );
        this.itemImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.itemText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickDispatcher(this, 1);
        // Leaves only bit 4 set, so the first pass loads the item and attaches the click listener.
        invalidateAll();
    }

    /**
     * Needs both a listener and an item. It reads both fields at click time and sends only the
     * item's value, not the item itself.
     */
    @Override
    public final void onClick(int id, View view) {
        EnumSelectionListener listener = itemPresenter;
        ItemModel2 item = itemModel;

        boolean listenerNull = (listener != null);
        boolean itemNull = (item != null);

        if (listenerNull & itemNull) {
            listener.dispatch(item.getValue());
        }
    }

    /**
     * Bit 1 is never tested in executeBindings; onClick uses the new listener directly on the next
     * click.
     */
    public void setListener(@Nullable EnumSelectionListener listener) {
        this.itemPresenter = listener; // (local) member
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setCardItem(@Nullable ItemModel2 item) {
        this.itemModel = item; // (local) member
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags under the lock, so a setter running during this pass marks
        // the next pass instead.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // member
        ItemModel2 item = itemModel;

        // values
        Drawable image = null;
        String text = null;

        // 0x6 covers bits 2 and 4. After setCardItem the flags are 2, and 2 & 6 = 2, so the image
        // and text reload, while 2 & 4 = 0 keeps the click listener as is.
        long dirtyData = dirtyFlags & 0x6;
        if (dirtyData != 0) {
            // A null item leaves both values null, and null is passed to both adapters, blanking
            // the image and the text.
            if (item != null) {
                text = item.getText();
                image = item.getImage();
            }
        }

        if (dirtyData != 0) {
            // apply properties
            ImageViewBindingAdapter.setImageDrawable(this.itemImage, image);
            TextViewBindingAdapter.setText(this.itemText, text);
        }

        if ((dirtyFlags & 0x4) != 0) {
            // apply listeners
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((EnumSelectionListener) variable);
        } else if (BR.cardItem == variableId) {
            setCardItem((ItemModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
