/*
 * Binds the save-and-share screen's views without any variables or expressions. The constructor
 * maps fifteen view slots, hands fourteen of them to the base type and keeps the root scroll view
 * for itself. The single dirty bit only tracks whether a pass is due; executeBindings clears it
 * and sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.ViewIds;

public class SaveImageBinding extends SaveImageBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 2 to 14; slot 0, the root, and slot 1, the shimmer, are found
        // by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.save_appBarLayout_id, 2);
        sViewsWithIds.put(ViewIds.save_toolbar, 3);
        sViewsWithIds.put(ViewIds.saved_tv, 4);
        sViewsWithIds.put(ViewIds.heading_tv, 5);
        sViewsWithIds.put(ViewIds.save_main_img, 6);
        sViewsWithIds.put(ViewIds.share_to_text, 7);
        sViewsWithIds.put(ViewIds.share_container, 8);
        sViewsWithIds.put(ViewIds.whatsapp, 9);
        sViewsWithIds.put(ViewIds.instagram, 10);
        sViewsWithIds.put(ViewIds.twitter, 11);
        sViewsWithIds.put(ViewIds.other, 12);
        sViewsWithIds.put(ViewIds.rl_native, 13);
        sViewsWithIds.put(ViewIds.nativeAdContainermain, 14);
    }

    public final NestedScrollView rootScrollView;
    /**
     * A single bit, 0b1, is set by invalidateAll; the value stays -1 until the constructor calls
     * it.
     */
    public long dirtyFlags = -1;

    public SaveImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SaveImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor expects, not in index order, so
        // each cast has to line up with that parameter's type.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[5],
                (MaterialCardView) bindings[10], (LinearLayout) bindings[14], (MaterialCardView) bindings[12],
                (RelativeLayout) bindings[13], (AppBarLayout) bindings[2], (ImageView) bindings[6],
                (MaterialToolbar) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[8],
                (TextView) bindings[7], (ShimmerFrameLayout) bindings[1], (MaterialCardView) bindings[11],
                (MaterialCardView) bindings[9]);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no variables to store; every id is answered with true and the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind = false;
        return rebind;
    }
}
