/*
 * Finds a layout's root ConstraintLayout and its RecyclerView and binds nothing else. With no
 * variables and no view expressions, a rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class ImageListBindingImpl extends ImageListBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * The RecyclerView has only an id, so it is placed at index 1 through this map; the root at
     * index 0 is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sparseIncludes = new SparseIntArray();

    static {
        sparseIncludes.put(ViewIds.list_img_recycler_view, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A single bit, 0x1, is set by invalidateAll; hasPendingBindings reports true until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public ImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sparseIncludes));
    }

    public ImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view needs updating; clearing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
