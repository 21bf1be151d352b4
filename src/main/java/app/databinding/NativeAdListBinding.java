/*
 * Shows either a native ad area or a RecyclerView, depending on a LiveData<Boolean> from
 * NativeAdViewModel. setViewModel stores the model and sets a dirty bit. executeBindings reads
 * getNativeVisible(), registers that LiveData as observed local field 0 so later changes return
 * through onFieldChange, and gives the ad layout and the list opposite visibilities. A null model,
 * a null LiveData or a null value all count as false, which shows the list and hides the ad
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.recentedits.NativeAdViewModel;
import com.valvatix.android.BR;
import app.resources.ViewIds;

public class NativeAdListBinding extends AbstractNativeAdListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 and 5 are looked up by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_native, 4);
        sViewsWithIds.put(ViewIds.nativeAdContainermain, 5);
    }
    public final LinearLayout adLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a change in the visibility LiveData, bit 2 a new view model and bit 4 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public NativeAdListBinding(DataBindingComponent bindings, View view) {
        // 6 slots: root 0, shimmer 1, ad layout 2, list 3, native layout 4, ad container 5.
        this(bindings, view, mapBindings(bindings, view, 6, sIncludes, sViewsWithIds));
    }

    public NativeAdListBinding(DataBindingComponent bindings, View viewRoot, Object[] objects) {
        // localFieldCount 1 reserves the single observed slot that executeBindings uses for the
        // visibility LiveData.
        super(bindings, viewRoot, 1, (LinearLayout) objects[5], (RecyclerView) objects[3],
                (RelativeLayout) objects[4], (ShimmerFrameLayout) objects[1]);

        this.rootLayout = ((ConstraintLayout)objects[0]);
        this.rootLayout.setTag(null);
        this.adLayout = ((LinearLayout)objects[2]);
        this.adLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerRecent.setTag(null);

        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void setViewModel(NativeAdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 2L);
        }
        // Observers are notified under BR.viewModel, the id setVariable accepts for this model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NativeAdViewModel viewModel = this.mViewModel;
        int vMVisibilityViewVISIBLEViewGONE = 0;
        int vMVisibilityViewGONEViewVISIBLE = 0;
        java.lang.Boolean vMVisibilityGet = null;
        long dirtyMask = dirtyFlags & 7L;
        if (dirtyMask != 0L) {
            LiveData<Boolean> vMVisibility = null;
            if (viewModel != null) {
                vMVisibility = viewModel.getNativeVisible();
            }
            // Registering in slot 0 moves the observer to the current LiveData, or removes it when
            // the LiveData is null. After that, a value change calls onFieldChange and sets bit 1.
            this.updateLiveDataRegistration(0, vMVisibility);
            if (vMVisibility != null) {
                vMVisibilityGet = vMVisibility.getValue();
            }
            // safeUnbox turns a null Boolean into false. Example: a value of true gives adLayout
            // VISIBLE and recyclerView GONE, and false gives the reverse.
            boolean vMVisibilityViewGONE = ViewDataBinding.safeUnbox(vMVisibilityGet);
            if (dirtyMask != 0L) {
                if (vMVisibilityViewGONE) {
                    dirtyFlags |= 16L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }
            }
            // The ad container and the list are shown alternately
            vMVisibilityViewVISIBLEViewGONE = vMVisibilityViewGONE ? View.VISIBLE : View.GONE;
            vMVisibilityViewGONEViewVISIBLE = vMVisibilityViewGONE ? View.GONE : View.VISIBLE;
        }
        // Mask 7 covers all three input bits, so a LiveData change alone is enough to update both
        // views.
        if ((dirtyFlags & 7L) != 0L) {
            this.adLayout.setVisibility(vMVisibilityViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(vMVisibilityViewGONEViewVISIBLE);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NativeAdViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the visibility LiveData, is observed; any other field id returns
            // false.
            case 0: {
                return onVisibilityChanged((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * On a whole-object change it sets bit 1 and returns true, and the framework then schedules
     * executeBindings to reread the value.
     */
    public final boolean onVisibilityChanged(LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
