/*
 * Binds the border slider layout. mapBindings fills five slots, slot 0 being the root
 * ConstraintLayout and slots 1 to 4 the views listed in sViewsWithIds, and the array constructor
 * passes them on. No variables exist, so the dirty flag only tracks whether a rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class BorderSliderBindingImpl extends BorderSliderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.text_view, 1);
        sViewsWithIds.put(ViewIds.border_img, 2);
        sViewsWithIds.put(ViewIds.border_slider, 3);
        sViewsWithIds.put(ViewIds.collage_color_recycler_view, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public BorderSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public BorderSliderBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot order and argument order differ: the text view sits in slot 1 but is the last
        // argument, while slots 2, 3 and 4 feed the image, slider and colour list.
        super(bindingComponent, root_, 0, (android.widget.ImageView) bindings[2], (com.google.android.material.slider.Slider) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[1]);
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // runtime
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;

    }


    @Override
    public void invalidateAll() {
        // Holding the instance lock keeps this write from interleaving with the clear in
        // executeBindings.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
	
}
