/*
 * Binds a recent-photo card. It loads the item's URI into the photo image and wires three image
 * buttons to a UriActionHandler. Each button has its own ClickDispatcher with source id 1, 2 or 3,
 * and onClick maps these to onClick, onShare and onDelete on the handler, using the handler and
 * item current at click time. setItem and setHandler set dirty bits and request a rebind;
 * executeBindings reloads the image only when the item changes or on a full rebind.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.valvatix.android.BR;
import app.listeners.ClickDispatcher;
import app.adapters.RecentPhotoItem;
import app.adapters.UriActionHandler;
import v6.BitmapBindingAdapter;

public class RecentPhotoItemBinding extends AbstractRecentPhotoItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final MaterialCardView cardView;
    /**
     * Bit 1 marks the handler, bit 2 the item and bit 4 a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;
    public final ImageView primaryButton;
    public final View.OnClickListener primaryListener;
    public final View.OnClickListener secondaryListener;
    public final ImageView secondaryButton;
    public final View.OnClickListener tertiaryListener;
    public final ImageView tertiaryButton;

    public RecentPhotoItemBinding(DataBindingComponent bindings, View view) {
        // 5 slots: card root 0, photo 1, and the primary, secondary and tertiary buttons at 2, 3
        // and 4.
        this(bindings, view, mapBindings(bindings, view, 5, sIncludes, sViewsWithIds));
    }

    public RecentPhotoItemBinding(DataBindingComponent bindings, View viewRoot, Object[] objects) {
        super(bindings, viewRoot, 0, (ShapeableImageView) objects[1]);

        this.photoImage.setTag(null);
        this.cardView = ((MaterialCardView) objects[0]);
        this.cardView.setTag(null);
        this.primaryButton = ((ImageView) objects[2]);
        this.primaryButton.setTag(null);
        this.secondaryButton = ((ImageView) objects[3]);
        this.secondaryButton.setTag(null);
        this.tertiaryButton = ((ImageView) objects[4]);
        this.tertiaryButton.setTag(null);
        setRootTag(viewRoot);


        // These source ids must match the cases in onClick: 1 for the primary button, 2 for the
        // secondary and 3 for the tertiary.
        this.primaryListener = new ClickDispatcher(this, 1);
        this.secondaryListener = new ClickDispatcher(this, 2);
        this.tertiaryListener = new ClickDispatcher(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecentPhotoItem item = this.mPhotoItem;

        Uri iri = null;
        // Mask 6 reloads the image for a new item or a full rebind. A handler change alone (bit 1)
        // updates no view, because the listeners read mHandler when a button is clicked.
        long dirtyMask = dirtyFlags & 6L;
        if (dirtyMask != 0L) {
            // A null item passes a null URI to loadImage.
            if (item != null) {
                iri = item.getUri();
            }
        }
        if (dirtyMask != 0L) {
            BitmapBindingAdapter.loadImage(this.photoImage, iri);
        }
        // The dispatchers never change, so they are attached only on a full rebind, which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.primaryButton.setOnClickListener(this.primaryListener);
            this.secondaryButton.setOnClickListener(this.secondaryListener);
            this.tertiaryButton.setOnClickListener(this.tertiaryListener);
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
        boolean variableSet = true;
        // The handler is set under BR.clickListener and the item under BR.item; any other id
        // returns false.
        if (BR.clickListener == variableId) {
            setHandler((UriActionHandler) value);
        } else if (BR.item == variableId) {
            setItem((RecentPhotoItem) value);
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
    public void setHandler(UriActionHandler clickHandler) {
        this.mHandler = clickHandler;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 1L);
        }
        // Notifies under BR.clickListener to match the id that setVariable maps to the handler.
        this.notifyPropertyChanged((int) BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(RecentPhotoItem photoItem) {
        this.mPhotoItem = photoItem;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 2L);
        }
        this.notifyPropertyChanged((int) BR.item);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Cases 1 to 3 match the dispatchers created in the constructor; any other source id does
        // nothing.
        switch(sourceId) {
            case 1: {
                final UriActionHandler handlerData = this.mHandler;
                final RecentPhotoItem itemData = this.mPhotoItem;

                boolean handlerModelJavaLangObjectNull = false;
                boolean handlerModelNonNull = false;
                boolean itemDataNonNull = false;
                itemDataNonNull = (itemData != null);
                handlerModelNonNull = (handlerData != null);
                handlerModelJavaLangObjectNull = (handlerModelNonNull) & (itemDataNonNull);
                // A click on the primary button is ignored if the handler or the item is null;
                // otherwise the item's URI goes to onClick.
                if (handlerModelJavaLangObjectNull) {
                    handlerData.onClick(itemData.getUri());
                }
                break;
            }
            case 2: {
                final UriActionHandler handlerData = this.mHandler;
                final RecentPhotoItem itemData = this.mPhotoItem;

                boolean handlerModelJavaLangObjectNull = false;
                boolean handlerModelNonNull = false;
                boolean itemDataNonNull = false;
                itemDataNonNull = (itemData != null);
                handlerModelNonNull = (handlerData != null);
                handlerModelJavaLangObjectNull = (handlerModelNonNull) & (itemDataNonNull);
                // The same null check guards the secondary button, which passes the URI to
                // onShare.
                if (handlerModelJavaLangObjectNull) {
                    handlerData.onShare(itemData.getUri());
                }
                break;
            }
            case 3: {
                final UriActionHandler handlerData = this.mHandler;
                final RecentPhotoItem itemData = this.mPhotoItem;

                boolean handlerModelJavaLangObjectNull = false;
                boolean handlerModelNonNull = false;
                boolean itemDataNonNull = false;
                itemDataNonNull = (itemData != null);
                handlerModelNonNull = (handlerData != null);
                handlerModelJavaLangObjectNull = (handlerModelNonNull) & (itemDataNonNull);
                // The tertiary button passes both the item's URI and its id to onDelete, guarded
                // by the same null check.
                if (handlerModelJavaLangObjectNull) {
                    handlerData.onDelete(itemData.getUri(), itemData.getId());
                }
                break;
            }
        }
    }
}
