/*
 * Concrete binding for the sticker item. The constructor maps the layout's views, tags the root
 * and marks everything dirty, and setVariable sends variable ID 38 to setStickerData. Dirty state
 * lives in mDirtyFlags and is only touched while holding this object's lock. invalidateAll sets
 * the flags nonzero, hasPendingBindings reports whether they are nonzero, and executeBindings
 * resets them to zero without changing any view.
 */
package com.valvatix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatix.android.R;

import sticker.StickerData;

public class StickerRecyclerViewItemPipBindingImpl extends StickerRecyclerViewItemPipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sticker_img, 1);
    }

    public StickerRecyclerViewItemPipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots, matching the indices 0 and 1 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StickerRecyclerViewItemPipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.mainStickerConatiner.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then leaves the
        // flags nonzero so a first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads and resets in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID is left unhandled and makes the method return false, telling the caller the
        // variable was not taken.
        if (38 == variableId) {
            setStickerData((StickerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerData(@Nullable StickerData StickerData) {
        // Accepts null and stores it as is.
        this.mStickerData = StickerData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
