/*
 * Binds a bottom bar of seven text labels to an EditorNavigator, so that each label's tap calls
 * one editor action. The constructor maps the inflated views, creates seven ClickDispatcher
 * listeners numbered 1 to 7 that all call back into onClick, and then calls invalidateAll.
 * executeBindings attaches those listeners to the labels once the invalidate bit is pending.
 * onClick reads the current navigator at tap time, so a navigator set later still receives clicks
 * without reattaching listeners. dirtyFlags is the shared pending-work mask and is always read and
 * written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.listeners.ClickDispatcher;
import app.editor.navigation.EditorNavigator;
import com.valvatix.android.BR;
import app.resources.ViewIds;

public class BottomNavBinding extends BaseTextsBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts; only the scroll view is reached by id, and every other view
     * is found through its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the scroll view at slot 8 of the nine-slot array that mapBindings fills; slots 0
        // to 7 hold the tagged views cast in the second constructor.
        sViewsWithIds.put(ViewIds.nav_bottom_scrollView, 8);
    }

    public final LinearLayout optionsContainer;
    public final View.OnClickListener optionClickListener7;

    public final View.OnClickListener optionClickListener5;

    public final View.OnClickListener optionClickListener6;

    public final View.OnClickListener optionClickListener3;

    public final View.OnClickListener optionClickListener4;

    public final View.OnClickListener optionClickListener1;

    public final View.OnClickListener optionClickListener2;
    /**
     * Pending-work bit mask: 0b1 means the navigator changed and 0b10 means a full invalidate. The
     * initial -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0b10.
     */
    public long dirtyFlags = -1;

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 9 slots, one for each index 0 to 8 read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[1], (MaterialTextView) bindings[5],
                (HorizontalScrollView) bindings[8], (MaterialTextView) bindings[2], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[6]);
        // The layout tags used to locate these views are cleared once mapping is done.
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.optionsContainer = (LinearLayout) bindings[0];
        this.optionsContainer.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        setRootTag(root);
        // Each dispatcher carries its own number, and onClick's switch turns that number into a
        // navigator method, so the numbers here must match its cases.
        this.optionClickListener7 = new ClickDispatcher(this, 7);
        this.optionClickListener5 = new ClickDispatcher(this, 5);
        this.optionClickListener6 = new ClickDispatcher(this, 6);
        this.optionClickListener3 = new ClickDispatcher(this, 3);
        this.optionClickListener4 = new ClickDispatcher(this, 4);
        this.optionClickListener1 = new ClickDispatcher(this, 1);
        this.optionClickListener2 = new ClickDispatcher(this, 2);
        // Sets dirtyFlags to 0b10 and schedules a rebind, which is what first attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the handler variable is accepted; any other id returns false, so the caller knows
        // nothing was stored.
        if (BR.handler == variableId) {
            setViewModel((EditorNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EditorNavigator viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks 0b1 so hasPendingBindings reports work, but executeBindings does not test this
            // bit; because onClick reads mViewModel at tap time, the new navigator takes effect
            // without reattaching listeners.
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind = false;
        // No observable fields are registered, so a field change never requests a rebind.
        return rebind;
    }
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // The mask is copied and cleared under the lock, so flags set by another thread during
        // binding are kept for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }


        // Listeners are wired only on a full invalidate. The pairing does not follow label order:
        // labelOne adjust, labelTwo text, labelThree filter, labelFour sticker, labelFive crop,
        // labelSix rotate, labelSeven paint, as onClick's cases define.
        if ((localDirtyFlags & 0b10) != 0) {

            this.labelOne.setOnClickListener(this.optionClickListener3);
            this.labelTwo.setOnClickListener(this.optionClickListener4);
            this.labelThree.setOnClickListener(this.optionClickListener1);
            this.labelFour.setOnClickListener(this.optionClickListener5);
            this.labelFive.setOnClickListener(this.optionClickListener2);
            this.labelSix.setOnClickListener(this.optionClickListener7);
            this.labelSeven.setOnClickListener(this.optionClickListener6);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Example: a tap on labelSix goes through dispatcher 7 and calls onRotateClicked. Each
        // case skips the call when no navigator is set, so taps before setViewModel are dropped.
        switch (sourceId) {
            case 7: {
                EditorNavigator viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.onRotateClicked();
                }
                break;
            }
            case 5: {
                EditorNavigator viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.onStickerClicked();
                }
                break;
            }
            case 6: {
                EditorNavigator viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.onPaintClicked();
                }
                break;
            }
            case 3: {
                EditorNavigator viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.onAdjustClicked();
                }
                break;
            }
            case 4: {
                EditorNavigator viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.onTextClicked();
                }
                break;
            }
            case 1: {
                EditorNavigator viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.onFilterClicked();
                }
                break;
            }
            case 2: {
                EditorNavigator viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.onCropClicked();
                }
                break;
            }
        }
    }
}
