/*
 * Binds one image card. Setters store the click listener, position and image item and mark their
 * dirty bits, and executeBindings attaches a single click listener to the card on a full rebind.
 * On a tap, dispatchClick reads whatever listener, item and position are stored at that moment and
 * forwards the item and position to the listener. Dirty bits are 0x1 listener, 0x2 position, 0x4
 * item and 0x8 full invalidation; only 0x8 changes views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.ImageClickListener;
import app.listeners.ClickDispatcher;
import app.model.ImageItem;
import com.valvatix.android.BR;
import app.resources.ViewIds;

public class CardBindingImpl extends ImgShowerItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imageView, 1);
    }
    // views
    public final MaterialCardView cardView;
    // view listeners
    public final android.view.View.OnClickListener cardClickListener;
    // runtime
    public long dirtyFlags = -1L;

    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public CardBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0, (android.widget.ImageView) bindings[1]);
        // initialize
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root_);
        // listeners
        cardClickListener = new ClickDispatcher(this, 1);
        // runtime
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Tries each variable id in turn; an id matching none of them returns false, so the caller
        // knows it was not taken.
        boolean variableSet = false;
        if (BR.imageClickListener == variableId) {
            setViewModel((ImageClickListener) variable);
            variableSet = true;
        }
        if (BR.position == variableId) {
            setPosition((Integer) variable);
            variableSet = true;
        }
        if (BR.item == variableId) {
            setItem((ImageItem) variable);
            variableSet = true;
        }
        return variableSet;

    }

    @Override
    public void setViewModel(ImageClickListener viewModel) {

        this.mViewModel = viewModel;

        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.imageClickListener);
        // Requests a rebind even though executeBindings ignores bit 0x1; the new listener still
        // takes effect because clicks read the field directly.
        super.requestRebind();

    }
    @Override
    public void setItem(ImageItem item) {

        this.mItem = item;

        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BR.item);
        super.requestRebind();

    }
    @Override
    public void setPosition(Integer position) {

        this.mPosition = position;

        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.position);
        super.requestRebind();

    }

    @Override
    public final void dispatchClick(int id, View view) {
        {
            // Reads the fields at click time, so a listener, item or position set after the last
            // rebind is the one used. With no listener the tap is dropped, while a null item or
            // position is passed through unchanged.
            ImageClickListener viewModel= this.mViewModel;
            Integer index= this.mPosition;
            ImageItem imageItem= this.mItem;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.onItemClick(imageItem, index);
            }
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, because a full invalidation covers the
            // per-variable bits.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

            // Snapshot and clear under the lock, so a bit set by a setter during the rebind
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 0x8L) != 0L) {

            // Example: after construction the flags are 0x8, and setItem makes them 0xC. Since 0xC
            // & 0x8 is nonzero, the listener is attached; a later setItem leaves only 0x4, which
            // attaches nothing.
            this.cardView.setOnClickListener(this.cardClickListener);
        }
    }
	
}
