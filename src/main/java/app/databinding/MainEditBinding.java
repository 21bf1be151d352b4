/*
 * Binds the main editor layout to a MainEditViewModel and an EditorNavigator, and owns the
 * included navigation bar binding. Each setter stores a variable, sets a dirty bit and requests a
 * rebind. Observed changes arrive through onFieldChange, which maps observable slot 0 to the
 * navigation bar and slot 1 to the view model's loading LiveData. executeBindings turns the
 * loading value into the spinner's visibility, passes the navigator to the navigation bar, and
 * then runs the nested binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the nested binding, which keeps the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.editor.navigation.EditorNavigator;
import com.valvatix.android.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.viewmodel.MainEditViewModel;

public class MainEditBinding extends EditorBaseBinding2  {
    public static final ViewDataBinding
            .IncludedLayouts
            sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding
                .IncludedLayouts(9);
        // The root at slot 0 includes the editor_navigation_bar layout, and that layout's binding
        // lands in slot 3 of the nine-slot array.
        sIncludes.setIncludes(
                0,
                new String[]{"editor_navigation_bar"},
                new int[]{3},
                new int[]{LayoutIds.editor_navigation_bar});
        // These are views with an id but no binding tag, held in slots 4 to 8; slots 0 to 2 are
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main_edit_appBarLayout_id, 4);
        sViewsWithIds.put(ViewIds.main_edit_toolbar, 5);
        sViewsWithIds.put(ViewIds.rl_banner, 6);
        sViewsWithIds.put(ViewIds.adView_container_banner, 7);
        sViewsWithIds.put(ViewIds.photoEditorView, 8);
    }

    /**
     * Bits: 0b1 navigation bar changed, 0b10 loading value changed, 0b100 view model set, 0b1000
     * navigator set, 0b10000 full invalidate.
     */
    public long dirtyFlags = -1;

    public MainEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MainEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives the two observable slots that onFieldChange switches on. Slot 7,
        // the banner ad container, is stored as editorContainer, and slot 6 is stored as
        // bannerContainer.
        super(bindingComponent, root, 2,
                (FrameLayout) bindings[7],
                (ShimmerFrameLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (SpinKitView) bindings[1],
                (AppBarLayout) bindings[4],
                (MaterialToolbar) bindings[5],
                (BaseTextsBinding) bindings[3],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[6]
        );
        this.shimmerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingView.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainEditViewModel) variable);
        } else if (BR.navigator == variableId) {
            setNavigator((EditorNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MainEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b100;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setNavigator(EditorNavigator navigator) {
        this.navigator = navigator;
        synchronized (this) {
            dirtyFlags |= 0b1000;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The call is forwarded so the included binding uses the same lifecycle owner for any
        // LiveData it observes.
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind;
        // Returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                rebind = onNavigationBarChange((BaseTextsBinding) object, fieldId);
                break;
            case 1:
                rebind = onLoadingChanged((LiveData<Boolean>) object, fieldId);
                break;
            default:
                rebind = false;
                break;
        }
        return rebind;
    }

    public final boolean onNavigationBarChange(BaseTextsBinding navigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // This bit is outside both masks in executeBindings, but it still makes
                // hasPendingBindings true. The nested binding's own work runs at the end of every
                // pass regardless.
                dirtyFlags |= 0b01;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
        // Only a change reported as BR._all counts; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0b10;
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

        int viewModelLoadingViewVISIBLEViewGONE = 0;
        app.viewmodel.MainEditViewModel viewModel = this.viewModel;
        Boolean viewModelIsLoadingGetValue = null;
        app.editor.navigation.EditorNavigator navigator = this.navigator;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        // 0b10110 selects a loading change, a new view model, or a full invalidate.
        if ((localDirtyFlags & 0b10110) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Re-registers observable slot 1 on the current LiveData, or drops the registration
            // when there is none, so that a later value change calls onLoadingChanged.
            updateLiveDataRegistration(1, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelIsLoadingGetValue = viewModelLoading.getValue();
            }
            // A null view model, null LiveData or null value unboxes to false, which hides the
            // spinner. Example: loading true gives VISIBLE, and anything else gives GONE.
            boolean safeViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        if((localDirtyFlags & 0b10110) != 0) {
            if(safeViewModelIsLoadingGetValue) {
                    localDirtyFlags |= 0x40;
            }
            else {
                    localDirtyFlags |= 0x20;
            }
        }


        // the spinner is only shown while loading
        viewModelLoadingViewVISIBLEViewGONE = ((safeViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((localDirtyFlags & 0b10110) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Only a new navigator or a full invalidate passes the navigator down, and the nested
        // binding then marks itself dirty.
        if ((localDirtyFlags & 0b11000) != 0) {

            this.navigationBar.setViewModel(navigator);
        }
        // Runs the nested binding's pending work now, even when no bit here was set.
        ViewDataBinding.executeBindingsOn(navigationBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10000;
        }
        // The nested binding is invalidated as well, so its click listeners get attached on the
        // next pass.
        navigationBar.invalidateAll();
        requestRebind();
    }
}
