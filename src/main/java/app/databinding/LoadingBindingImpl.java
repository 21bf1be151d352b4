/*
 * Binds the loading overlay. mapBindings fills three slots, and the root ConstraintLayout in slot
 * 0 is handed to the superclass as loadingContainer instead of being kept in a separate root
 * field. Nothing is bound, so the dirty flag only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class LoadingBindingImpl extends LoadingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.progressBar, 1);
        sViewsWithIds.put(ViewIds.loading_text_id, 2);
    }
    // runtime
    public long dirtyFlags = -1L;

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 2 (loading_text_id) and slot 1 (progressBar) are passed in the superclass's order,
        // text before indicator.
        super(bindingComponent, root_, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]);
        // initialize
        this.loadingContainer.setTag(null);
        // The container field is the root itself, so its tag is cleared through the inherited
        // field before setRootTag links this binding to root_.
        setRootTag(root_);
        // runtime
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set; the layout has no variables.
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
