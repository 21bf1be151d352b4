/*
 * Binds an album spinner layout that has no data variables. The constructor finds the views with
 * ViewDataBinding.mapBindings, hands them to the base class and marks the binding dirty.
 * executeBindings only clears the dirty flags, so a rebind changes no view, and hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class AlbumSpinnerBindingImpl extends AlbumSpinnerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.album_spinner_img, 1);
        sViewsWithIds.put(ViewIds.album_spinner_text, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public AlbumSpinnerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The size 3 covers the root and the two id-mapped views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    public AlbumSpinnerBindingImpl(DataBindingComponent _bindingComponent, View _root,
                               Object[] _bindingMapFields) {
        super(_bindingComponent, _root, 0
                , (ImageView) _bindingMapFields[1]
                , (TextView) _bindingMapFields[2]
                );
        this.rootLayout = (ConstraintLayout) _bindingMapFields[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
}
