/*
 * Binds the border editor layout, which has no variables. mapBindings fills a ten-slot view array,
 * and the constructor hands the slots to the abstract base by index. The dirty-flag methods only
 * track a single pending pass that writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import app.resources.ViewIds;

public class BorderEditorBinding extends AbstractBorderEditorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. The constructor reads slots
     * 1 to 9 by these numbers and slot 0 as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scroll_view, 1);
        sViewsWithIds.put(ViewIds.border_img, 2);
        sViewsWithIds.put(ViewIds.border_slider, 3);
        sViewsWithIds.put(ViewIds.tv_thickness, 4);
        sViewsWithIds.put(ViewIds.corner_grid_img, 5);
        sViewsWithIds.put(ViewIds.grid_corner_slider, 6);
        sViewsWithIds.put(ViewIds.tv_corner_radius, 7);
        sViewsWithIds.put(ViewIds.coner_img, 8);
        sViewsWithIds.put(ViewIds.corner_slider, 9);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public BorderEditorBinding(DataBindingComponent bindings, View view) {
        // 10 is the array size: the root at slot 0 plus the nine views listed above.
        this(bindings, view, mapBindings(bindings, view, 10, sIncludes, sViewsWithIds));
    }

    public BorderEditorBinding(DataBindingComponent bindings, View viewRoot, Object[] objects) {
        // Each cast must match the view type stored at that slot. Reordering sViewsWithIds without
        // changing these indexes would cast the wrong views.
        super(bindings, viewRoot, 0, (ImageView) objects[2], (Slider) objects[3], (ImageView) objects[8],
                (ImageView) objects[5], (Slider) objects[9], (Slider) objects[6], (NestedScrollView) objects[1],
                (TextView) objects[7], (TextView) objects[4]);

        this.rootLayout = ((ConstraintLayout) objects[0]);
        // Clears the tag set on the root layout; setRootTag then ties viewRoot to this binding.
        this.rootLayout.setTag(null);

        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags only ends the pending
            // state.
            this.mDirtyFlags = 0L;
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
            // Sets a single pending pass, so hasPendingBindings returns true until executeBindings
            // runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
