/*
 * Binds the text tool layout. mapBindings fills six slots, slot 0 the root ConstraintLayout and
 * slots 1 to 5 the id-mapped views, and the array constructor hands the five views to the
 * superclass. The layout has no variables, so rebinding only clears the pending flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TextToolBindingImpl extends TextToolBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.addStickerBtn, 1);
        sViewsWithIds.put(ViewIds.view, 2);
        sViewsWithIds.put(ViewIds.text_sticker_tab_layout, 3);
        sViewsWithIds.put(ViewIds.text_tool_view_pager, 4);
        sViewsWithIds.put(ViewIds.text_tool_view_pager_font, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public TextToolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    public TextToolBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot order differs from argument order: button 1, tabs 3, text pager 4, font pager 5,
        // and the plain View from slot 2 comes last.
        super(bindingComponent, root_, 0, (com.google.android.material.button.MaterialButton) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[3], (androidx.viewpager2.widget.ViewPager2) bindings[4], (androidx.viewpager2.widget.ViewPager2) bindings[5], (android.view.View) bindings[2]);
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // runtime
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;

    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write from interleaving with the clear in executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after construction or invalidateAll.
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
