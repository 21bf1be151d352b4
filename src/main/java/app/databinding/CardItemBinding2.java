/*
 * Binds a card item in a navigation list. A CardItemModel supplies the label and icon, and a click
 * on the card passes the item's id to a TransformClickHandler. Setters set a bit in mDirtyFlags
 * and request a rebind; executeBindings then updates only the views whose bits are set. A
 * ClickDispatcher with source id 1 routes card clicks to onClick, which reads the listener and
 * item current at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvatix.android.BR;
import app.listeners.ClickDispatcher;
import app.model.CardItemModel;
import app.adapters.TransformClickHandler;

public class CardItemBinding2 extends NavItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final TextView labelText;

    public final View.OnClickListener clickListener;

    /**
     * Bit 1 marks the listener, bit 2 the item and bit 4 a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding2(DataBindingComponent bindings, View view) {
        // 4 slots: root layout at 0, card at 1, icon image at 2 and label text at 3.
        this(bindings, view, mapBindings(bindings, view, 4, sIncludes, sViewsWithIds));
    }

    public CardItemBinding2(DataBindingComponent bindings, View viewRoot, Object[] objects) {
        super(bindings, viewRoot, 0, (ImageView) objects[2], (MaterialCardView) objects[1]);
        this.navResource.setTag(null);
        this.navCardView.setTag(null);
        this.rootLayout = ((ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        this.labelText = ((TextView) objects[3]);
        this.labelText.setTag(null);

        setRootTag(viewRoot);

        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardItemModel itemData = this.mItem;

        String itemLabelText = null;
        Drawable itemSrc = null;
        // Mask 6 covers bits 2 and 4, so a new item or a full rebind refreshes the icon and label.
        // A listener change alone (bit 1) updates no view, because onClick reads mListener when
        // the card is clicked.
        long dirtyMask = dirtyFlags & 6L;
        if (dirtyMask != 0L) {
            // A null item leaves both values null, which clears the icon and the label text.
            if (itemData != null) {
                itemLabelText = itemData.getLabel();
                itemSrc = itemData.getIcon();
            }
        }
        if (dirtyMask != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.navResource, itemSrc);
            TextViewBindingAdapter.setText(this.labelText, itemLabelText);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.navCardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Routes the known variable ids to the typed setters and returns false for any other id.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setListener((TransformClickHandler) value);
        } else if (BR.item == variableId) {
            setItem((CardItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(TransformClickHandler ClickListener) {
        this.mListener = ClickListener;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 1L);
        }
        this.notifyPropertyChanged((int) BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(CardItemModel cardItemModel) {
        this.mItem = cardItemModel;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 2L);
        }
        this.notifyPropertyChanged((int) BR.item);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final TransformClickHandler listenerData = this.mListener;
        final CardItemModel itemData = this.mItem;

        boolean listenerModelJavaLangObjectNull = false;
        boolean listenerModelNonNull = false;
        boolean itemDataNonNull = false;
        itemDataNonNull = (itemData != null);
        listenerModelNonNull = (listenerData != null);
        // The click is ignored when either the listener or the item is null. Otherwise only the
        // item's id is passed on, not the item.
        listenerModelJavaLangObjectNull = (listenerModelNonNull) & (itemDataNonNull);
        if (listenerModelJavaLangObjectNull) {
            listenerData.dispatchClick(itemData.getId());
        }
    }
}
