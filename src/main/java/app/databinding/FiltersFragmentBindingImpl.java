/*
 * Binds the filters fragment layout to a FiltersViewModel so that its loading LiveData switches
 * between content and progress. While loading is true the list container and recycler view are
 * GONE and both spinners VISIBLE, and otherwise the reverse. The view model setter, LiveData
 * changes and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes the flags, re-reads the LiveData and applies the visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodel.FiltersViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class FiltersFragmentBindingImpl extends FiltersFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 11 are found by id. Slots 1 to 5 (shimmer, list container, recycler view and the
     * two spinners) are found by binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.appBarLayout_id, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.rl_banner, 8);
        sViewsWithIds.put(ViewIds.adView_container_banner, 9);
        sViewsWithIds.put(ViewIds.img_id, 10);
        sViewsWithIds.put(ViewIds.list_of_filters_container, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 is a loading change, bit 2 a new view model and bit 4 a full invalidation; the
     * all-ones start value becomes 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FiltersFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }
    public FiltersFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root,
                               Object[] _bindingMapFields) {
        super(_bindingComponent, _root, 1
                , (FrameLayout) _bindingMapFields[9]
                , (AppBarLayout) _bindingMapFields[6]
                , (ShimmerFrameLayout) _bindingMapFields[1]
                , (FrameLayout) _bindingMapFields[2]
                , (RecyclerView) _bindingMapFields[5]
                , (ImageView) _bindingMapFields[10]
                , (SpinKitView) _bindingMapFields[3]
                , (FrameLayout) _bindingMapFields[11]
                , (SpinKitView) _bindingMapFields[4]
                , (RelativeLayout) _bindingMapFields[8]
                , (MaterialToolbar) _bindingMapFields[7]
                );
        // Clears the binding tags that mapBindings used to locate these views.
        this.shimmerView.setTag(null);
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindingMapFields[0];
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.filtersViewModel, so a caller setting the variable by id must use
        // that one; other ids return false.
        if (BR.filtersViewModel == variableId) {
            setViewModel((FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next executeBindings read the new view model even if its loading
            // value is unchanged.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.filtersViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeviewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeviewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // LiveData updates are reported with BR._all; setting bit 1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets a change that lands
            // mid-pass set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewGONEViewVISIBLE1 = 0;
        FiltersViewModel viewModel = mViewModel;

        // Any of bits 1, 2 or 4 (mask 7) triggers the recompute; for example, flags 1 after a
        // LiveData update give 1 & 7 = 1.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Re-registers slot 0 on each pass so the observer follows a replaced view model or
            // LiveData, or is removed when it is null.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
            }
            if((dirtyFlags & 7L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 16L;
                } else {
                        dirtyFlags |= 8L;
                }
            }
            if((dirtyFlags & 7L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 64L;
                } else {
                        dirtyFlags |= 32L;
                }
            }
                // Example: loading true gives GONE for the list views and VISIBLE for the
                // spinners; a null LiveData or value unboxes to false and shows the list.
                viewModelLoadingViewGONEViewVISIBLE = (viewModelLoadingGetValue) ? View.GONE : View.VISIBLE;
                viewModelLoadingViewGONEViewVISIBLE1 = (viewModelLoadingGetValue) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7L) != 0) {

            this.listContainer.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.firstSpinner.setVisibility(viewModelLoadingViewGONEViewVISIBLE1);
            this.secondSpinner.setVisibility(viewModelLoadingViewGONEViewVISIBLE1);
        }
    }
}
