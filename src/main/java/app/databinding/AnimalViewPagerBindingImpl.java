/*
 * Binds the animal view-pager layout, which has no variables or observables. The constructor
 * resolves the root and recycler view with mapBindings, passes the recycler view to the base class
 * and marks everything dirty. executeBindings only resets the flags, so its one effect is that
 * hasPendingBindings reports false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class AnimalViewPagerBindingImpl extends AnimalViewPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 of the mapped array receives the recycler view; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.animal_recycler_view, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 1, so the binding
     * is pending from creation until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AnimalViewPagerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    public AnimalViewPagerBindingImpl(DataBindingComponent _bindingComponent, View _root,
                               Object[] _bindingMapFields) {
        super(_bindingComponent, _root, 0
                , (RecyclerView) _bindingMapFields[1]
                );
        this.rootLayout = (ConstraintLayout) _bindingMapFields[0];
        // Clears the layout tag on the root; setRootTag below then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
