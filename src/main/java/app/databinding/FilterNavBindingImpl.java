/*
 * Binding for a filter navigation bar: a horizontal scroll view holding a linear layout of sixteen
 * CardViews, each looked up by id and passed, with the two containers, to the ToolsListBaseBinding
 * constructor. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FilterNavBindingImpl extends ToolsListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot layout: 1 is the scroll view, 2 its linear layout, 3 to 18 the sixteen filter
        // cards; slot 0 is left for the root, giving 19 slots.
        sViewsWithIds.put(ViewIds.filter_nav_bottom_scrollView, 1);
        sViewsWithIds.put(ViewIds.filter_main_navigation_linearlayout, 2);
        sViewsWithIds.put(ViewIds.Struck, 3);
        sViewsWithIds.put(ViewIds.Clarendon, 4);
        sViewsWithIds.put(ViewIds.OldMan, 5);
        sViewsWithIds.put(ViewIds.Mars, 6);
        sViewsWithIds.put(ViewIds.Rise, 7);
        sViewsWithIds.put(ViewIds.April, 8);
        sViewsWithIds.put(ViewIds.Amazon, 9);
        sViewsWithIds.put(ViewIds.Starlit, 10);
        sViewsWithIds.put(ViewIds.Whisper, 11);
        sViewsWithIds.put(ViewIds.Lime, 12);
        sViewsWithIds.put(ViewIds.Haan, 13);
        sViewsWithIds.put(ViewIds.Bluemess, 14);
        sViewsWithIds.put(ViewIds.Adele, 15);
        sViewsWithIds.put(ViewIds.Cruz, 16);
        sViewsWithIds.put(ViewIds.Metropolis, 17);
        sViewsWithIds.put(ViewIds.Audrey, 18);
    }
    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FilterNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot used, 18, so every card has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FilterNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cards go to the parent in the order of its constructor parameters, not in slot order:
        // the first passed is slot 15, the last slot 11, and the linear layout and scroll view
        // close the list.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.HorizontalScrollView) bindings[1]
        );
        // Slot 0 is the root LinearLayout, whose layout tag is cleared before setRootTag tags the
        // root with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and every change reports
        // false.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
