/*
 * Binds the main screen layout, which has no variables. The constructor takes the app bar,
 * toolbar, view pager, navigation container and bottom navigation view from the mapped view array
 * and hands them to HomeBinding. The dirty-flag methods only track a single pending pass that
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.resources.ViewIds;

public class MainScreenBinding extends HomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are the array indexes the constructor reads; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout_id, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.main_view_pager, 3);
        sViewsWithIds.put(ViewIds.main_nav_bar, 4);
        sViewsWithIds.put(ViewIds.bottom_navigation_view, 5);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MainScreenBinding(DataBindingComponent bindings, View view) {
        // 6 slots: the root plus the five views listed in sViewsWithIds.
        this(bindings, view, mapBindings(bindings, view, 6, sIncludes, sViewsWithIds));
    }

    public MainScreenBinding(DataBindingComponent bindings, View viewRoot, Object[] objects) {
        // Arguments follow HomeBinding's parameter order, not slot order: app bar 1, bottom
        // navigation 5, container 4, pager 3, toolbar 2.
        super(bindings, viewRoot, 0, (AppBarLayout) objects[1], (BottomNavigationView) objects[5],
                (LinearLayout) objects[4], (ViewPager2) objects[3], (MaterialToolbar) objects[2]);

        this.rootLayout = ((ConstraintLayout)objects[0]);
        this.rootLayout.setTag(null);

        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags only makes hasPendingBindings
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single pending pass is enough because executeBindings has nothing to update.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
