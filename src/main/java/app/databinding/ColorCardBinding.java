/*
 * Binds a color picker card. The setters store the presenter, position and color item in inherited
 * fields, set dirty bits 1, 2 and 4 and request a rebind; invalidateAll sets bit 8.
 * executeBindings repaints the text view's background from the item's color when bit 4 or 8 is
 * set. It attaches the card's click listener only on bit 8. Clicks go through the dispatcher to
 * onClick, which hands the current item and position to the presenter.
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

public class ColorCardBinding extends ColorPickerItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image view is found by id, into slot 2; slots 0 and 1, the card and the text
        // view, come from layout binding tags.
        sViewsWithIds.put(ViewIds.select_img_view, 2);
    }

    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    public long mDirtyFlags = -1L;

    public ColorCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds));
    }

    public ColorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
        );

        // Clears the binding tags that were read from the card and the text view during mapping.
        this.colorCard.setTag(null);
        this.colorText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickDispatcher(this, 1);
        // Replaces the initial all-ones flags with bit 8 alone, so the first pass attaches the
        // click listener and paints the background.
        invalidateAll();
    }

    /**
     * The source id is not checked. A missing presenter drops the click, while a null item or
     * position is forwarded unchanged.
     */
    @Override
    public final void onClick(int id, View view) {
        ColorClickListener listener = colorPresenter;
        Integer position = colorPosition;
        ColorItem item = colorItem;
        boolean listenerNull = (listener != null);
        if (listenerNull) {
            listener.dispatchColorClick(item, position);
        }
    }

    /**
     * Bit 1 is not tested by executeBindings; the new presenter takes effect because onClick reads
     * the field on the next click.
     */
    @Override
    public void setColorPresenter(@Nullable ColorClickListener listener) {
        this.colorPresenter = listener; // (local) member
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setColorItem(@Nullable ColorItem item) {
        this.colorItem = item; // (local) member
        synchronized (this) {
            mDirtyFlags |= 0x4L;

        }
        notifyPropertyChanged(BR.colorItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // member
        ColorItem item = colorItem;

        // value variable
        int color = 0;

        // 0xc covers bits 8 and 4. After setColorPosition alone the flags are 2, and 2 & 0xc = 0,
        // so no view is touched.
        long dirtyData = dirtyFlags & 0xcL;
        if (dirtyData != 0) {
            // With no item the color stays 0, and the text view gets a transparent background.
            if (item != null) {
                color = item.getColor();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // apply listeners
            this.colorCard.setOnClickListener(this.clickCallback);
        }

        if (dirtyData != 0) {
            // apply properties
            ViewBindingAdapter.setBackground(this.colorText, Converters.convertColorToDrawable(color));
        }
    }

    @Override
    public void setColorPosition(@Nullable Integer position) {
        this.colorPosition = position; // (local) member
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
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
            mDirtyFlags = 0x8L;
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
            setColorPresenter((ColorClickListener) variable);
        }
        else if (BR.position == variableId) {
            setColorPosition((Integer) variable);
        }
        else if (BR.colorItem == variableId) {
            setColorItem((ColorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
