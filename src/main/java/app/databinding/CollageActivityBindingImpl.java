/*
 * Keeps the collage screen's progress indicator and puzzle view in step with the view model's
 * loading LiveData. While loading, the indicator shows and the puzzle hides; otherwise the
 * reverse. setViewModel and LiveData change callbacks set bits in dirtyFlags, and the rebind that
 * follows runs executeBindings. executeBindings re-reads the LiveData, registers it again in local
 * field slot 0 and applies both visibilities. The other views are only looked up by id and handed
 * to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodel.CollageViewModel;

public class CollageActivityBindingImpl extends CollageActivityBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps view ids to their indices in the bindings array for views that have an id but no
     * binding tag. mapBindings uses it to place them at indices 3 to 12.
     */
    @Nullable
    public static final SparseIntArray sparseIncludes = new SparseIntArray();

    static {
        sparseIncludes.put(ViewIds.collage_appBarLayout_id, 3);
        sparseIncludes.put(ViewIds.collage_toolbar, 4);
        sparseIncludes.put(ViewIds.floating_action_button, 5);
        sparseIncludes.put(ViewIds.navbar_container, 6);
        sparseIncludes.put(ViewIds.collage_tab_layout, 7);
        sparseIncludes.put(ViewIds.view_pager, 8);
        sparseIncludes.put(ViewIds.cardView2, 9);
        sparseIncludes.put(ViewIds.iv_chnage_image, 10);
        sparseIncludes.put(ViewIds.iv_edit_image, 11);
        sparseIncludes.put(ViewIds.iv_delete, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 loading LiveData changed, 0x2 view model replaced, 0x4 full rebind.
     */
    public long dirtyFlags = -1;

    public CollageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0, the two bound views at 1 and 2, and the ten id-mapped
        // views at 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sparseIncludes));
    }

    public CollageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed loading LiveData.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
                , (com.xiaopo.flying.puzzle.SquarePuzzleView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root and the two bound views had binding tags, so only their tags are cleared.
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.puzzleView.setTag(null);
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
            // Sets only 0x4, which lies inside the 0x7 mask that executeBindings tests, so the
            // loading state is read again in full.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.CollageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Boolean> Data, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. It marks 0x1 and returns true so the
        // library schedules a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewGONEViewVISIBLE = 0;
        app.viewmodel.CollageViewModel viewModel = mViewModel;

        // 0x7 covers all three causes (0x1, 0x2, 0x4), so every rebind reads the LiveData again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the view model or its LiveData is null. Registering null drops
                // the observer on any earlier LiveData, so a replaced view model no longer drives
                // these views. The LiveData is observed only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelLoading);


                // If the view model, its LiveData or the current value is null, the Boolean stays
                // null and safeUnbox turns it into false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: with loading true the progress indicator is VISIBLE and the puzzle view GONE.
        // With false or null the progress indicator is GONE and the puzzle view VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewVISIBLEViewGONE);
            this.puzzleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewGONEViewVISIBLE);
        }
    }
}
