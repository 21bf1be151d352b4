/*
 * Binds a StickerItem to a root ConstraintLayout that holds an avatar and a title, and passes
 * clicks on the root to a ShareHandler. Each setter sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views those bits cover. onClick reads the current item and handler when it runs, so changing
 * either one needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ShareHandler;
import app.listeners.ClickDispatcher;
import app.model.StickerItem;
import com.valvatix.android.BR;

public class CircleItemBindingImpl extends CircleItemBinding implements ClickDispatcher.ClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings finds all three views (root,
     * avatar, title) through their binding tags.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIncludes = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 item changed, 0x2 listener changed, 0x8 full rebind. invalidateAll in the
     * constructor replaces the initial -1 with 0x8.
     */
    public long dirtyFlags = -1;

    public CircleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the bindings array: index 0 is the root, 1 the avatar and 2 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }

    public CircleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // These setTag(null) calls clear the binding tags that mapBindings used to locate the
        // views.
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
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
        // item
        StickerItem item = mItem;
        // listener
        ShareHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);


        // With no handler set, a click does nothing; the item may still be null and is passed to
        // share unchanged.
        if (listenerJavaLangObjectNull) {


            listener.share(item);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because executeBindings tests both 0x9 and 0x8, so the item
            // views and the click listener are all refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BR.stickerItem == variableId) {
            setItem((app.model.StickerItem) variable);
        } else if (BR.listener == variableId) {
            setListener((app.adapters.ShareHandler) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StickerItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stickerItem);
        super.requestRebind();
    }

    public void setListener(@Nullable ShareHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit, sends no change notification and requests no
     * rebind, and executeBindings never reads the position.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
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
        android.graphics.drawable.Drawable itemDrawable = null;
        app.model.StickerItem item = mItem;
        java.lang.String itemText = null;

        // 0x9 means the item changed (0x1) or a full rebind is due (0x8). Example: after setItem
        // alone the flags are 0x1, so the image and text update but the click listener is not set
        // again. A null item gives both views null. A listener change (0x2) updates no view,
        // because onClick reads mListener directly.
        if ((dirtyFlags & 0x9L) != 0) {



            if (item != null) {
                // read item.drawable
                itemDrawable = item.getDrawable();
                // read item.text
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, itemDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemText);
        }
        // The click listener is attached only on a full rebind; the constructor schedules the
        // first one.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementation
    public final View.OnClickListener clickListener;
}
