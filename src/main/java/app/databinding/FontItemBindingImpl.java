/*
 * Binds one font card. Each setter stores its value, sets its dirty bit (0x1 model, 0x2 position,
 * 0x4 listener) and requests a rebind. executeBindings then writes the name, typeface and click
 * listener according to the bits, where 0x8 marks a full rebind. A tap goes through the dispatcher
 * to onClick, which reads the listener, model and position fields as they are at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatix.android.BR;

import app.adapters.FontClickListener;
import app.listeners.ClickDispatcher;
import app.model.FontBitmapModel;

/**
 * font_recycler_view_item: the font's name written in the font; a tap on the card hands the font
 * and its position to fontModel.
 */
public class FontItemBindingImpl extends FontItemBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener cardClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public FontItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The layout has two views to find: index 0 is the card and index 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FontItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.card.MaterialCardView) bindings[0],
                (android.widget.TextView) bindings[1]);
        this.fontCard.setTag(null);
        this.fontName.setTag(null);
        setRootTag(root);
        // One dispatcher object serves as the card's click listener for the binding's lifetime;
        // onClick does not read the source id it passes.
        cardClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied; the fontModel setter is reached through the listener variable id.
        if (BR.bitmapModel == variableId) {
            setBitmapModel((FontBitmapModel) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.listener == variableId) {
            setFontModel((FontClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBitmapModel(@Nullable FontBitmapModel bitmapModel) {
        this.bitmapModel = bitmapModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bitmapModel);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setFontModel(@Nullable FontClickListener fontModel) {
        this.fontModel = fontModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Flags are read and cleared together under the lock, so a setter that runs during
            // this pass marks bits for the next pass instead of being lost.
            dirtyFlags = 0;
        }
        FontBitmapModel model = this.bitmapModel;
        // Mask 0x9 is the model bit plus the full-rebind bit. For example, after only
        // setBitmapModel the flags are 0x1, so the text and typeface are written but the click
        // listener is not set again.
        if ((flags & 0x9L) != 0 && model != null) {
            this.fontName.setText(model.getFontName());
            this.fontName.setTypeface(model.getTypeface());
        }
        if ((flags & 0x8L) != 0) {
            this.fontCard.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        FontClickListener listener = this.fontModel;
        FontBitmapModel model = this.bitmapModel;
        if (listener != null && model != null) {
            // A tap before both the listener and the model are set does nothing, and a null
            // position is reported as 0.
            listener.onItemClick(model, this.position != null ? this.position : 0);
        }
    }
}
