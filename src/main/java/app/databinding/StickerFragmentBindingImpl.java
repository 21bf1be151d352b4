/*
 * Ties the view model's loading LiveData to two views: while loading is true the spinner is
 * visible and the sticker view gone, and the reverse otherwise. Setting the view model marks bit
 * 0x2, a change in the observed LiveData marks 0x1 through onFieldChange, and invalidateAll uses
 * 0x4; executeBindings reads all three with mask 0x7, re-registers the LiveData in observed slot 0
 * and applies both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodel.StickerViewModel;

public class StickerFragmentBindingImpl extends StickerFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 4 to 11; slots 0 to 3 (root, shimmer, spinner, sticker view) are
        // not in this table and have their tags cleared in the constructor, for 12 slots in all.
        sViewsWithIds.put(ViewIds.appBarLayout_id, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.rl_banner, 6);
        sViewsWithIds.put(ViewIds.adView_container_banner, 7);
        sViewsWithIds.put(ViewIds.sticker_view_container, 8);
        sViewsWithIds.put(ViewIds.main_img, 9);
        sViewsWithIds.put(ViewIds.sticker_tab_layout, 10);
        sViewsWithIds.put(ViewIds.sticker_view_pager, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.github.ybq.android.spinkit.SpinKitView spinKit;

    public long mDirtyFlags = -1L;

    public StickerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public StickerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, slot 0, which holds the loading
        // LiveData.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[10]
                , (com.android.demoeditor.customView.stickerPackage.StickerView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[11]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
        );
        this.shimmerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinKit = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.spinKit.setTag(null);
        this.stickerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, above the 0x1 and 0x2 bits used for the LiveData and
            // the view model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((StickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(StickerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit so the next executeBindings re-reads loading from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and the cast matches the LiveData that
        // executeBindings registers there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        StickerViewModel viewModel = this.viewModel;
        // viewModel.loading
        LiveData<Boolean> viewModelLoading1 = null;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        // sticker view: hidden while loading
        int stickerViewJavaLangObjectNullStickerViewAndroidViewViewGONEViewVISIBLE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        // spinner: shown while loading
        int viewModelLoadingJavaLangObjectNullSpinKitAndroidViewViewVISIBLEViewGONE = 0;

        // Any of the three bits re-reads loading, because a new view model, a new LiveData value
        // or a full invalidate can each change it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelLoading1);

                if (viewModelLoading1 != null) {
                    viewModelLoadingGetValue1 = viewModelLoading1.getValue();
                }
                // safeUnbox turns a null Boolean, from a missing view model, LiveData or value,
                // into false, giving the default of spinner gone and sticker view visible.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);

                if ((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                // Example: loading true gives sticker view GONE and spinner VISIBLE; false or null
                // gives VISIBLE and GONE.
                stickerViewJavaLangObjectNullStickerViewAndroidViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.GONE) : (View.VISIBLE));
                viewModelLoadingJavaLangObjectNullSpinKitAndroidViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same 0x7 mask, so both visibilities are always written together.
        if ((dirtyFlags & 0x7L) != 0) {
            this.spinKit.setVisibility(viewModelLoadingJavaLangObjectNullSpinKitAndroidViewViewVISIBLEViewGONE);
            this.stickerView.setVisibility(stickerViewJavaLangObjectNullStickerViewAndroidViewViewGONEViewVISIBLE);
        }
    }
}
