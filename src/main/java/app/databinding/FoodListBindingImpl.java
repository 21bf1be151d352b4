/*
 * Connects the food list layout to its binding. The one-argument constructor lets mapBindings
 * collect the root ConstraintLayout into slot 0 and the id-mapped RecyclerView into slot 1, then
 * delegates to the array constructor. With no variables in the layout, rebinding does nothing but
 * reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FoodListBindingImpl extends FoodListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the RecyclerView passed to the superclass constructor.
        sViewsWithIds.put(ViewIds.food_recycler_view, 1);
    }
    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public FoodListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public FoodListBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapping is done; setRootTag then links this
        // binding to root_ so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // runtime
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;

    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
	
}
