/*
 * Binds a layout made of a root constraint layout and one recycler view, with no variables. After
 * construction its only state is a dirty flag, which the first executeBindings pass clears.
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

public class FunRecyclerBinding extends FunRecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout funRecycler;

    static {
        // The recycler is located by id into slot 1; slot 0, the root layout, comes from its
        // binding tag and is cleared below.
        sViewsWithIds.put(ViewIds.fun_recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public FunRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
            sIncludes, sViewsWithIds));
    }

    public FunRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.funRecycler = (ConstraintLayout) bindings[0];
        this.funRecycler.setTag(null);
        setRootTag(root);
        // Sets bit 1 so hasPendingBindings reports true until the first binding pass, which does
        // nothing else.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

}
