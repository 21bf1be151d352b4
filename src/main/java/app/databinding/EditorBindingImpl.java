/*
 * Binds the editor screen to a SpinnerViewModel so that its loading LiveData toggles two views:
 * while loading is true the spinner is shown and the ad image hidden, and otherwise the reverse.
 * setViewModel, LiveData changes and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes the flags, re-reads the LiveData, re-registers its observer
 * and applies both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodel.SpinnerViewModel;

import com.android.demoeditor.customView.RulerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class EditorBindingImpl extends EditorBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map slots 4 to 11. Slots 1 to 3 (spinner, shimmer, ad image) are found by their binding
     * tags instead, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.appBarLayout_id, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.rl_banner, 6);
        sViewsWithIds.put(ViewIds.adView_container_banner, 7);
        sViewsWithIds.put(ViewIds.adjust_percent_indigator, 8);
        sViewsWithIds.put(ViewIds.linearLayout, 9);
        sViewsWithIds.put(ViewIds.ruler_view, 10);
        sViewsWithIds.put(ViewIds.bottom_navigation, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SpinKitView loadingSpinner;
    /**
     * Bit 1 marks a change in the loading LiveData, bit 2 a new view model and bit 4 a full
     * invalidation; the initial all-ones value is replaced by 4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public EditorBindingImpl(DataBindingComponent _bindingComponent,
                               View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }
    public EditorBindingImpl(DataBindingComponent _bindingComponent, View _root,
                               Object[] _bindingMapFields) {
        super(_bindingComponent, _root, 1
                , (FrameLayout) _bindingMapFields[7]
                , (TextView) _bindingMapFields[8]
                , (AppBarLayout) _bindingMapFields[4]
                , (ShimmerFrameLayout) _bindingMapFields[2]
                , (BottomNavigationView) _bindingMapFields[11]
                , (LinearLayout) _bindingMapFields[9]
                , (ImageView) _bindingMapFields[3]
                , (RelativeLayout) _bindingMapFields[6]
                , (RulerView) _bindingMapFields[10]
                , (MaterialToolbar) _bindingMapFields[5]
                );
        // Clears the binding tags that mapBindings used to find these views.
        this.shimmerView.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindingMapFields[0];
        this.rootLayout.setTag(null);
        this.loadingSpinner = (SpinKitView) _bindingMapFields[1];
        this.loadingSpinner.setTag(null);
        this.adImage.setTag(null);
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
        // Any other variable id returns false, so the caller knows this layout did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((SpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SpinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Notifies listeners of the variable first, then schedules executeBindings; null is
        // allowed and makes the loading value read as false.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData registered in executeBindings.
                return onChangeviewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeviewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // A LiveData change arrives with BR._all; only then is bit 1 set and true returned, which
        // lets the base class schedule a rebind.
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
            // Copying and zeroing under the lock means a change made during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE1 = 0;
        SpinnerViewModel viewModel = mViewModel;

        // Mask 7 covers all three dirty bits, so any of them recomputes both visibilities.
        // Example: after setViewModel the flags are 2, 2 & 7 is nonzero, and the body runs.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Registering in slot 0 moves the observer to the current LiveData and drops it when
            // that is null.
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
                // A null view model or LiveData value leaves this false: the spinner is GONE and
                // the ad image VISIBLE.
                viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingGetValue) ? View.VISIBLE : View.GONE;
                viewModelLoadingViewVISIBLEViewGONE1 = (viewModelLoadingGetValue) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 7L) != 0) {

            this.loadingSpinner.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.adImage.setVisibility(viewModelLoadingViewVISIBLEViewGONE1);
        }
    }
}
