/*
 * Binds a selector layout made of a root constraint layout and one recycler view, with no
 * variables. The binding only tracks whether its initial, empty pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class LayoutSelectorBinding extends RecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler goes to slot 1 by id and is passed to the base class; slot 0, the root,
        // comes from its binding tag.
        sViewsWithIds.put(ViewIds.layout_selector_recycler_view, 1);
    }

    @NonNull
    public final ConstraintLayout layoutSelector;

    public long mDirtyFlags = -1L;

    public LayoutSelectorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
            sIncludes, sViewsWithIds));
    }

    public LayoutSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.layoutSelector = (ConstraintLayout) bindings[0];
        this.layoutSelector.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the binding counts as pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

}
