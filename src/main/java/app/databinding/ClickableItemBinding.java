/*
 * Binds one list item, a text view inside a constraint layout, to an ItemModel and an
 * EmojiClickHandler. setItem and setHandler store their values and raise separate dirty bits.
 * executeBindings shows the item's title and, on a full invalidate, attaches a single
 * ClickDispatcher to the root layout. A tap reaches onClick, which passes the item held at that
 * moment to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.EmojiClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickDispatcher;
import app.model.ItemModel;
import com.valvatix.android.BR;

public class ClickableItemBinding extends ItemTextBinding  implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-only views, both views are found through their binding tags, at
     * slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    /**
     * Bits: 0b1 handler changed, 0b10 item changed, 0b100 full invalidate; the value stays -1
     * until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // This is the only dispatcher, so onClick never needs to look at its source id.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((EmojiClickHandler) variable);
        } else if (BR.item == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(EmojiClickHandler handler) {
        this.mViewModel = handler;
        synchronized (this) {
            // No view reads the handler during binding, so this bit matches neither mask in
            // executeBindings; onClick picks up the new handler directly.
            dirtyFlags |= 0b01;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setItem(ItemModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        ItemModel item = this.mItem;
        String textViewTextItemTitle = null;

        // An item change or a full invalidate refreshes the text; a null item leaves the title
        // null, and that null is passed to setText.
        if ((localDirtyFlags & 0b110) != 0) {


            if (item != null) {
                // read item.title
                textViewTextItemTitle = item.getTitle();
            }
        }
        if ((localDirtyFlags & 0b110) != 0) {

            TextViewBindingAdapter.setText(this.textView, textViewTextItemTitle);
        }
        // The listener is attached only on a full invalidate, because the same dispatcher serves
        // every later item.
        if ((localDirtyFlags & 0b100) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        EmojiClickHandler emojiClickHandler = this.mViewModel;

        ItemModel item = this.mItem;

        // A missing handler drops the tap, but the item itself is passed along even when it is
        // null.
        if ((emojiClickHandler != null)) {


            emojiClickHandler.dispatchEmojiClick(item);
        }
    }
}
