/*
 * Binds one color card. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings later applies only what the bits call for. Bit 1 marks the listener, bit 2 the
 * position, bit 4 the item and bit 8 a full invalidation. Only an item change or a full
 * invalidation touches the views, repainting the text view with the item's color. The card's click
 * listener is attached only on full invalidation. Clicks pass through the dispatcher to onClick,
 * which forwards the current item and position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.ColorClickListener;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.listeners.ClickDispatcher;
import app.model.ColorItem;
import com.valvatix.android.BR;
import app.resources.ViewIds;

public class ClickableCardItemBinding extends CardItemBinding implements ClickDispatcher.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image view is located by id, into slot 2 of the binding array; slots 0 and 1,
        // the card and the text view, come from binding tags in the layout.
        sViewsWithIds.put(ViewIds.select_img_view, 2);
    }
    @Nullable
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags;

    public ClickableCardItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ClickableCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (TextView) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // One dispatcher with source id 1 serves the card, and onClick ignores the id because no
        // other callback exists.
        this.clickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Reads the fields at click time, so a new listener or position needs no rebind to take
     * effect. With no listener the click is dropped, while a null item or position is passed on as
     * is.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ColorClickListener listener = this.mListener;
        Integer position = this.mPosition;
        ColorItem item = this.mCardItem;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.dispatchColorClick(item, position);
        }
    }

    /**
     * Sets bit 1, which no branch of executeBindings tests, so it only marks the binding pending;
     * onClick picks up the new listener directly.
     */
    public void setListener(@Nullable ColorClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Notifies under BR.colorItem, which is the same id setVariable routes to this
     * setter.
     */
    public void setCardItem(@Nullable ColorItem cardItem) {
        this.mCardItem = cardItem;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BR.colorItem);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ColorItem cardItem = this.mCardItem;
        int colorItemColor = 0;
        // Mask 12 is bits 8 and 4. For example, flags of 4 after setCardItem give 4 & 12 = 4, so
        // the color is read and painted, but 4 & 8 = 0 leaves the click listener alone.
        long dirtyFlagsOfOne = dirtyFlags & 12L;
        boolean shouldExecuteOne = dirtyFlagsOfOne != 0L;
        if (shouldExecuteOne) {
            if (cardItem != null) {
                colorItemColor = cardItem.getColor();
            }
        }

        if ((dirtyFlags & 8L) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }

        if (shouldExecuteOne) {
            ViewBindingAdapter.setBackground(this.textView, Converters.convertColorToDrawable(colorItemColor));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            this.setListener((ColorClickListener)variable);
        } else if (BR.position == variableId) {
            this.setPosition((Integer)variable);
        } else if (BR.colorItem == variableId) {
            this.setCardItem((ColorItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
