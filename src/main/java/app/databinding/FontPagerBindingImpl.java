/*
 * Binds the font pager layout. mapBindings fills two slots, the root ConstraintLayout and the
 * RecyclerView, and setVariable accepts only the fontViewModel id, handing the value to a setter
 * that just stores it. No view depends on that value, so executeBindings only clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodels.FontViewModel;

public class FontPagerBindingImpl extends FontPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.font_viewpager_recycler_view, 1);
    }
    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public FontPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public FontPagerBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // runtime
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, unlike the variable-free layouts, which report every id
        // as set.
        boolean variableSet = false;
        if (BR.fontViewModel == variableId) {
            // A value of another type makes the cast throw ClassCastException; null is stored as
            // given.
            setFontViewModel((FontViewModel) variable);
            variableSet = true;
        }
        return variableSet;

    }

    // only stored; no expression in the layout depends on it
    @Override
    public void setFontViewModel(FontViewModel fontViewModel) {

        this.fontViewModel = fontViewModel;

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind pending. setFontViewModel sets no bit and requests
            // no rebind, so only this call makes hasPendingBindings true.
            this.dirtyFlags = 0x2L;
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
