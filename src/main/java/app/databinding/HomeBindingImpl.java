/*
 * Binds the home screen layout. mapBindings fills thirteen slots, and the array constructor passes
 * four cards, a shimmer view and the id-mapped views to the superclass. A HomeActions handler
 * arrives through setVariable and is stored by setViewModel. On a full rebind, executeBindings
 * gives each card its own click dispatcher, and dispatchClick uses the dispatcher's number to call
 * the matching handler method. Dirty bit 0x1 marks a new handler and 0x2 a full invalidation; only
 * 0x2 touches views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editor.HomeActions;
import app.listeners.ClickDispatcher;
import com.valvatix.android.BR;
import app.resources.ViewIds;

public class HomeBindingImpl extends ItemCardBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 6 to 12 are listed here. Slots 1 to 4 (the MaterialCardViews) and 5 (the
        // ShimmerFrameLayout) are found by mapBindings through their layout tags, which the
        // constructor then clears.
        sViewsWithIds.put(ViewIds.progressBar4, 6);
        sViewsWithIds.put(ViewIds.linearLayout2, 7);
        sViewsWithIds.put(ViewIds.home_header_image, 8);
        sViewsWithIds.put(ViewIds.home_logo, 9);
        sViewsWithIds.put(ViewIds.textView8, 10);
        sViewsWithIds.put(ViewIds.relativeLayout, 11);
        sViewsWithIds.put(ViewIds.nativeAdContainermain, 12);
    }
    // views
    public final ConstraintLayout constraintRoot;
    // view listeners
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener1;
    // runtime
    public long dirtyFlags = -1L;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0, (com.google.android.material.card.MaterialCardView) bindings[4], (com.google.android.material.card.MaterialCardView) bindings[2], (com.google.android.material.card.MaterialCardView) bindings[3], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[12], (android.widget.ProgressBar) bindings[6], (android.widget.RelativeLayout) bindings[11], (com.facebook.shimmer.ShimmerFrameLayout) bindings[5], (com.google.android.material.card.MaterialCardView) bindings[1], (android.widget.TextView) bindings[10]);
        // initialize
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.shimmerView.setTag(null);
        this.cardFooter.setTag(null);
        setRootTag(root_);
        // listeners
        clickListener4 = new ClickDispatcher(this, 4);
        // Each card gets its own dispatcher number: 1 footer (filter), 2 second (collage), 3 third
        // (crop) and 4 first (single photo), matching the cases in dispatchClick.
        clickListener2 = new ClickDispatcher(this, 2);
        clickListener3 = new ClickDispatcher(this, 3);
        clickListener1 = new ClickDispatcher(this, 1);
        // runtime
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only the homeActions id is accepted; any other id returns false.
        if (BR.homeActions == variableId) {
            setViewModel((HomeActions) variable);
            variableSet = true;
        }
        return variableSet;

    }

    @Override
    public void setViewModel(HomeActions viewModel) {

        this.mViewModel = viewModel;

        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.homeActions);
        // Requests a rebind although executeBindings ignores bit 0x1; a new handler takes effect
        // anyway because dispatchClick reads mViewModel on every tap.
        super.requestRebind();

    }

    // id is the listener id passed to ClickDispatcher in the constructor
    @Override
    public final void dispatchClick(int id, View view) {
        // Example: tapping cardThird calls the dispatcher numbered 3, so control reaches case 3
        // and calls onCropClick on the handler stored at that moment. With no handler set, the tap
        // does nothing, and an id matching no case falls through the switch silently.
        switch (id) {
            case 1: {
                HomeActions viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) { viewModel.onFilterClick();

                }
                break;
            }
            case 2: {
                HomeActions viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) { viewModel.onCollageClick();

                }
                break;
            }
            case 3: {
                HomeActions viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) { viewModel.onCropClick();

                }
                break;
            }
            case 4: {
                HomeActions viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) { viewModel.onSinglePhotoClick();

                }
                break;
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a handler set during the rebind keeps its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // the click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0L) {
            // Example: flags of 0x3 (construction plus setViewModel) & 0x2 is nonzero, so all four
            // listeners are attached. A later setViewModel leaves only 0x1, and nothing is
            // reattached.
            this.cardFirst.setOnClickListener(this.clickListener4);
            this.cardSecond.setOnClickListener(this.clickListener2);
            this.cardThird.setOnClickListener(this.clickListener3);
            this.cardFooter.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 bit, since a full rebind covers it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	
}
