/*
 * Binds the confirm dialog layout, a RelativeLayout root holding a yes and a no button.
 * mapBindings fills three slots and the array constructor passes the two buttons to the
 * superclass. No variables or expressions exist, so the dirty flag only marks a rebind as pending
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ConfirmDialogBindingImpl extends BottomSheetDiscardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.yes_button, 1);
        sViewsWithIds.put(ViewIds.no_button, 2);
    }
    // views
    public final RelativeLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 2 (no_button) is passed first as a plain Button and slot 1 (yes_button) second as a
        // MaterialButton, following the superclass constructor's parameter order.
        super(bindingComponent, root_, 0, (android.widget.Button) bindings[2], (com.google.android.material.button.MaterialButton) bindings[1]);
        // initialize
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // runtime
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though none is stored.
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
            // True between invalidateAll and the next executeBindings.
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
