/*
 * Binds one ColorItem to a card whose label background shows the item's color, and passes card
 * clicks, with the item and its position, to a ColorSelectListener. Each setter sets a dirty bit
 * and requests a rebind. executeBindings repaints the label when the item changes and attaches the
 * click listener only on a full rebind. onClick reads the listener, item and position when it
 * runs, so changes to them need no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapters.ColorSelectListener;
import app.listeners.ClickDispatcher;
import app.model.ColorItem;
import com.valvatix.android.BR;
import app.resources.ViewIds;

public class ColorPickerItemBindingImpl extends ColorPickerItemBinding2 implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * The selected image has only an id, so mapBindings places it at index 2 through this map; the
     * card (0) and the label (1) are found by binding tag.
     */
    @Nullable
    public static final SparseIntArray sparseIncludes = new SparseIntArray();

    static {
        sparseIncludes.put(ViewIds.select_img_view, 2);
    }

    /**
     * Bits: 0x1 listener, 0x2 position, 0x4 item, 0x8 full rebind.
     */
    public long dirtyFlags = -1;

    public ColorPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }

    public ColorPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // There is no separate root field, because the card itself is the root view at index 0.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.cardView.setTag(null);
        this.colorLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // listener
        ColorSelectListener listener = mListener;
        // position
        Integer position = mPosition;
        // item
        ColorItem item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);


        // With no listener, a click is dropped; item and position may be null and are passed on
        // unchanged.
        if (listenerJavaLangObjectNull) {


            listener.dispatchColorSelect(item, position);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls within the 0xc mask and also gates the click listener, so both steps of
            // executeBindings run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BR.listener == variableId) {
            setListener((app.adapters.ColorSelectListener) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.colorItem == variableId) {
            setItem((app.model.ColorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ColorSelectListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ColorItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colorItem);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model.ColorItem item = mItem;
        int colorItemColor = 0;

        // 0xc means the item changed (0x4) or a full rebind is due (0x8); listener and position
        // bits change no view. Example: a null item leaves colorItemColor at 0, so the label gets
        // a ColorDrawable of color 0, which is fully transparent.
        if ((dirtyFlags & 0xcL) != 0) {



            if (item != null) {
                // read colorItem.color
                colorItemColor = item.getColor();
            }
        }
        // Attached only on a full rebind; later listener changes take effect through onClick.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(colorItemColor));
        }
    }
    // Listener Stub Implementation
    public final View.OnClickListener clickListener;
}
