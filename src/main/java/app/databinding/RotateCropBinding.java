/*
 * Binds the rotate and crop screen to a RotateCropViewModel, switching between a loading spinner
 * and the crop view. setViewModel stores the model and marks it dirty. executeBindings reads the
 * model's loading LiveData and registers it in observable slot 0, so later value changes come back
 * through onFieldChange and onLoadingChanged. It then sets the two visibilities from that value.
 * dirtyFlags is shared between these paths and always handled under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.android.demoeditor.customView.rotatedAndCropLib.view.UCropView;
import com.android.demoeditor.customView.rotatedAndCropLib.view.widget.HorizontalProgressWheelView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodel.RotateCropViewModel;

public class RotateCropBinding extends BaseRotationFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 4 to 12 of the 13-slot array; slots 0 to 3 are the tagged root,
        // shimmer, crop view and spinner.
        sViewsWithIds.put(ViewIds.appBarLayout_id, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.menu_item_title, 6);
        sViewsWithIds.put(ViewIds.rl_banner, 7);
        sViewsWithIds.put(ViewIds.adView_container_banner, 8);
        sViewsWithIds.put(ViewIds.bottom_control_container, 9);
        sViewsWithIds.put(ViewIds.rotated_text_shower, 10);
        sViewsWithIds.put(ViewIds.rulerView, 11);
        sViewsWithIds.put(ViewIds.btn_90_degree, 12);
    }

    public final ConstraintLayout rootLayout;
    public final SpinKitView loadingView;
    /**
     * Bits: 0b1 loading value changed, 0b10 view model set, 0b100 full invalidate; the value stays
     * -1 until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public RotateCropBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RotateCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single LiveData slot used in executeBindings. The base
        // type receives the crop view from slot 2, while the root and spinner are kept in this
        // class's own fields.
        super(bindingComponent, root, 1, (FrameLayout) bindings[8],
                (AppBarLayout) bindings[4], (ShimmerFrameLayout) bindings[1], (ConstraintLayout) bindings[9],
                (ImageView) bindings[12], (MaterialButton) bindings[6], (RelativeLayout) bindings[7],
                (TextView) bindings[10], (HorizontalProgressWheelView) bindings[11],
                (MaterialToolbar) bindings[5], (UCropView) bindings[2]);
        this.shimmerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (SpinKitView) bindings[3];
        this.loadingView.setTag(null);
        this.cropView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RotateCropViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RotateCropViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind;
        // Slot 0 is the loading LiveData registered in executeBindings, and unknown slots never
        // request a rebind.
        switch (localFieldId) {
            case 0:
                rebind = onLoadingChanged((LiveData<Boolean>) object, fieldId);
                break;
            default:
                rebind = false;
                break;
        }
        return rebind;
    }

    public final boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
        // Only BR._all is treated as a value change; the set bit makes the next executeBindings
        // re-read the value.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0b01;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        app.viewmodel.RotateCropViewModel viewModel = this.mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingCropViewVISIBLEViewGONE = 0;
        boolean safeViewModelIsLoadingGetValue = false;

        // Any of the three bits triggers a full re-read, because a new model, a new value and an
        // invalidate all need the current loading state.
        if ((localDirtyFlags & 0b111) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Re-points slot 0 at the current LiveData, or drops the registration when the model
            // or its LiveData is null.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelIsLoadingGetValue = viewModelLoading.getValue();
            }
            // A null anywhere along the chain unboxes to false, which shows the crop view.
            safeViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        if((localDirtyFlags & 0b111) != 0) {
            if(safeViewModelIsLoadingGetValue) {
                    localDirtyFlags |= 0b10000;
                    localDirtyFlags |= 0x40;
            }
            else {
                    localDirtyFlags |= 0b1000;
                    localDirtyFlags |= 0x20;
            }
        }


        // while loading, the spinner is shown and the crop view hidden
        viewModelIsLoadingViewVISIBLEViewGONE = ((safeViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        // The two visibilities are always opposite. Example: loading true gives spinner VISIBLE
        // and crop view GONE; false or null gives spinner GONE and crop view VISIBLE.
        viewModelIsLoadingCropViewVISIBLEViewGONE = ((safeViewModelIsLoadingGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // This uses the same mask as above, so both views update together whenever the value was
        // computed.
        if ((localDirtyFlags & 0b111) != 0) {

            this.loadingView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.cropView.setVisibility(viewModelIsLoadingCropViewVISIBLEViewGONE);
        }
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
        synchronized(this) {
            dirtyFlags = 0b100;
        }
        requestRebind();
    }
}
