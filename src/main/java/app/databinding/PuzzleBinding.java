/*
 * Binds a layout item made of a root ConstraintLayout and a SquarePuzzleView, and passes clicks on
 * the root to a LayoutClickListener together with the item's LayoutInfoData and position. The
 * variable fields and puzzle view come from AbstractCollageNavbarItemBinding; this class tracks
 * dirty bits and attaches the click listener. executeBindings updates no view from the variables,
 * so the setters matter only when onClick reads their values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.LayoutClickListener;
import app.listeners.ClickDispatcher;
import app.model.LayoutInfo;
import app.model.LayoutInfoData;
import com.valvatix.android.BR;
import app.resources.ViewIds;

import com.xiaopo.flying.puzzle.SquarePuzzleView;

public class PuzzleBinding extends AbstractCollageNavbarItemBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * puzzleView has only an id, so it is placed at index 1 through this map; the root at index 0
     * is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sparseIncludes = new SparseIntArray();

    static {
        sparseIncludes.put(ViewIds.puzzleView, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 listener, 0x4 position, 0x8 callback, 0x10 full rebind; setItem sets no bit.
     */
    public long dirtyFlags = -1;

    public PuzzleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sparseIncludes));
    }

    public PuzzleBinding(@Nullable DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (SquarePuzzleView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Only stores the LayoutInfo. It sets no dirty bit, sends no notification and requests no
     * rebind, and neither executeBindings nor onClick reads it.
     */
    @Override
    public void setItem(@Nullable LayoutInfo Item) {
        this.mItem = Item;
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
        LayoutClickListener listener = mNavigator;
        // position
        Integer position = mPosition;
        // item
        LayoutInfoData item = mCallback;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);


        // With no listener, a click does nothing; a null callback or position is passed on
        // unchanged.
        if (listenerJavaLangObjectNull) {


            listener.dispatchLayoutClick(item, position);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that executeBindings tests, so the click listener is set on
            // every full rebind and at no other time.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Covers the four variable ids; any other id returns false.
        if (BR.listener == variableId) {
            setListener((app.adapters.LayoutClickListener) variable);
        } else if (BR.item == variableId) {
            setItem((app.model.LayoutInfo) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.callback == variableId) {
            setCallback((app.model.LayoutInfoData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: setPosition alone leaves the flags at 0x4, so this rebind changes nothing, yet
        // the next onClick still sees the new position.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    public final View.OnClickListener clickListener;

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setListener(@Nullable app.adapters.LayoutClickListener Listener) {
        // Stored as mNavigator, the field that onClick reads as the listener.
        this.mNavigator = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable LayoutInfoData Callback) {
        // The callback variable is stored as mCallback, which onClick passes to the listener as the
        // clicked item.
        this.mCallback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
