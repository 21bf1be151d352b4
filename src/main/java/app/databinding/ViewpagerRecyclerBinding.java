/*
 * Binds a layout made of a root ConstraintLayout and a RecyclerView, and stores a
 * ColorPagerAdapter variable. It observes nothing, and its executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pager.ColorPagerAdapter;
import com.valvatix.android.BR;
import app.resources.ViewIds;

public class ViewpagerRecyclerBinding extends ColorViewPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsToIndex;
    static {
        // The RecyclerView is found by its id and placed in slot 1. Slot 0 is the tagged root.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(ViewIds.color_viewpager_recycler_view, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewpagerRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsToIndex));
    }
    public ViewpagerRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. The RecyclerView in slot 1 goes to the parent class, while the
        // root is kept here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit used for a full pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((ColorPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ColorPagerAdapter adapter) {
        // Only stores the adapter. Unlike the other setters in these bindings, it sets no dirty
        // bit, calls no notifyPropertyChanged and requests no rebind.
        this.mAdapter = adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so the pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
