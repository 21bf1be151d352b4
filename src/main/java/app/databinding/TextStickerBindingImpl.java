/*
 * Maps sixteen entries (fifteen views and the included tool bar's binding) and passes them all to
 * the superclass. It keeps that included binding in step: invalidation, pending checks, the
 * lifecycle owner and executeBindings all reach into it. The view-model setter only marks a dirty
 * bit, so a change there triggers a rebind that just runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatix.android.BR;

import app.resources.LayoutIds;
import app.viewmodel.PickerViewModel;

/**
 * fragment_text_sticker: the text screen's views; the bottom tool bar (bottom_view_text_sticker) is
 * included as a direct child of the root. Nothing is bound from the view model.
 */
public class TextStickerBindingImpl extends TextStickerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // The table is sized for the sixteen bound entries; the include sits under entry 0, the
        // root, and its binding lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"bottom_view_text_sticker"}, new int[]{6},
                new int[]{LayoutIds.bottom_view_text_sticker});
    }

    private long dirtyFlags = -1L;

    public TextStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TextStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-field slot. The root ConstraintLayout at
        // index 0 is passed ninth, as rootLayout.
        super(bindingComponent, root, 1,
                (android.widget.FrameLayout) bindings[1],
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (TextToolBinding) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.RelativeLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.android.demoeditor.customView.stickerPackage.StickerView) bindings[9],
                (android.widget.LinearLayout) bindings[10],
                (androidx.viewpager2.widget.ViewPager2) bindings[11],
                (androidx.viewpager2.widget.ViewPager2) bindings[12],
                (com.google.android.material.textview.MaterialTextView) bindings[13],
                (com.google.android.material.textview.MaterialTextView) bindings[14],
                (com.google.android.material.appbar.MaterialToolbar) bindings[15]);
        for (int i = 0; i < bindings.length; i++) {
            // Entry 6 is a binding rather than a View, so the instanceof test skips it; entry 0 is
            // cleared separately, as rootLayout, just below.
            if (bindings[i] instanceof View && i != 0) {
                ((View) bindings[i]).setTag(null);
            }
        }
        this.rootLayout.setTag(null);
        // Registering the included binding as contained means its rebind requests are handled
        // through this binding.
        setContainedBinding(this.includeLayoutOfBottomViewText);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes the tool bar as
        // well.
        includeLayoutOfBottomViewText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here; it is checked only once
        // this binding's own flags are clear.
        return includeLayoutOfBottomViewText.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PickerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PickerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutOfBottomViewText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags before running the include means a setter called meanwhile
            // schedules another pass; executeBindingsOn runs the include's own pending bindings
            // inside this pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(includeLayoutOfBottomViewText);
    }
}
