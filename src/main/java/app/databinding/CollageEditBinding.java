/*
 * Binds the collage edit navigation bar, which has no variables. It maps the root layout, the
 * recycler view and four buttons once at construction. Its dirty flags only track whether the
 * initial empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class CollageEditBinding extends CollageNavbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout collageNavbar;

    static {
        // Slot indices here are not the superclass parameter order: the constructor passes slot 1,
        // then 3, 4, 5 and 2, as recycler, flip, mirror, replace and rotate.
        sViewsWithIds.put(ViewIds.collage_edit_navbar_recyclerView, 1);
        sViewsWithIds.put(ViewIds.collage_rotate_btn, 2);
        sViewsWithIds.put(ViewIds.collage_flip_btn, 3);
        sViewsWithIds.put(ViewIds.collage_mirror_btn, 4);
        sViewsWithIds.put(ViewIds.collage_replace_img_btn, 5);
    }

    public long mDirtyFlags = -1L;

    public CollageEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
    }

    public CollageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[2]
        );
        // Slot 0 is the root layout, taken from its binding tag rather than an id, which is why
        // its tag is cleared next.
        this.collageNavbar = (ConstraintLayout) bindings[0];
        this.collageNavbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flags is what makes hasPendingBindings turn false after
        // the first pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted even though nothing is stored, since this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

}
