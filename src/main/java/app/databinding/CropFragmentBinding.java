/*
 * Binds the crop screen: it finds the layout's views, watches the view model's visibleFlag
 * LiveData, and switches which of cropImageView and progressView is shown. setViewModel and
 * LiveData changes set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-registers the LiveData observer and applies the two
 * visibilities. Bit 0x1 means visibleFlag changed, 0x2 means the model was replaced, and 0x4 means
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.ybq.android.spinkit.SpinKitView;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodel.CropViewModel;

public class CropFragmentBinding extends BaseCropFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsToIndex;
    static {
        // Views that have only an id go into slots 4 to 10. The ids do not match the field names:
        // menu_item_title fills actionButton, rl_banner fills navigationContainer,
        // adView_container_banner fills frameLayout, and crop_navigation_container fills
        // controlsLayout.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(ViewIds.appBarLayout_id, 4);
        viewIdsToIndex.put(ViewIds.toolbar, 5);
        viewIdsToIndex.put(ViewIds.menu_item_title, 6);
        viewIdsToIndex.put(ViewIds.rl_banner, 7);
        viewIdsToIndex.put(ViewIds.adView_container_banner, 8);
        viewIdsToIndex.put(ViewIds.crop_navigation_container, 9);
        viewIdsToIndex.put(ViewIds.crop_navigation_view, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SpinKitView progressView;

    public CropFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from root. Slots 0 to 3 hold the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsToIndex));
    }
    public CropFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the visibleFlag LiveData, which is local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.isseiaoki.simplecropview.CropImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Once the tagged views are captured, their tags are reset to null.
        this.shimmerLayout.setTag(null);
        this.cropImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (com.github.ybq.android.spinkit.SpinKitView) bindings[3];
        this.progressView.setTag(null);
        // setRootTag links root to this binding before invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as -1, with every bit dirty, until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Only BR.cropViewModel is accepted. Any other id leaves the state unchanged and returns
        // false.
        if (BR.cropViewModel == variableId) {
            setViewModel((CropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CropViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass rereads visibleFlag from the new
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cropViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the visibleFlag LiveData. Only BR._all marks bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(LiveData<Boolean> viewModelVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        app.viewmodel.CropViewModel viewModel = mViewModel;
        int viewModelVisibleFlagViewGONEViewVISIBLE = 0;
        int viewModelVisibleFlagViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlag = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleFlag = null;

        synchronized(this) {
            // Taking and zeroing the flags under the lock means bits set during this pass start
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    viewModelVisibleFlag = viewModel.getVisibleFlag();
                }
                // Re-registering slot 0 on each pass moves observation to the current model's
                // LiveData, or to null when the model is null.
                updateLiveDataRegistration(0, viewModelVisibleFlag);
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFlag.getValue()) ? View.VISIBLE : View.GONE
                viewModelVisibleFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFlag.getValue()) ? View.GONE : View.VISIBLE
                viewModelVisibleFlagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: visibleFlag true hides cropImageView and shows progressView. A null model
            // or a null value unboxes to false and gives the reverse.
            this.cropImageView.setVisibility(viewModelVisibleFlagViewGONEViewVISIBLE);
            this.progressView.setVisibility(viewModelVisibleFlagViewVISIBLEViewGONE);
        }
    }
}
