/*
 * Binds a filter thumbnail: setting the bitmap model marks bit 0x1 and requests a rebind, and
 * executeBindings passes the model's bitmap, or null, to BitmapBindingAdapter for the item image.
 * Position and the click handler are only stored, setting no dirty bit and requesting no rebind.
 * Bit 0x8 stands for invalidate-all, so the mask 0x9 re-runs the image binding on either cause.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.NavItemClickHandler;
import v6.BitmapBindingAdapter;
import app.model.FilterBitmapModel;
import com.valvatix.android.BR;
import app.resources.ViewIds;

public class FilterNavItemBindingImpl extends FilterNavItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the inner card and title are listed here, at slots 2 and 3; slots 0 and 1, the root
        // card and the image, are absent and get their tags cleared in the constructor.
        sViewsWithIds.put(ViewIds.cardView3, 2);
        sViewsWithIds.put(ViewIds.textView7, 3);
    }

    public long mDirtyFlags = -1L;

    public FilterNavItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FilterNavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.cardItem.setTag(null);
        this.itemImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit, kept apart from the 0x1 used by bitmapModel; both are
            // tested with the mask 0x9.
            mDirtyFlags = 0x8L;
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
        // Each of the three BR ids is routed to its setter; any other id leaves the binding
        // unchanged and returns false.
        if (BR.bitmapModel == variableId) {
            setBitmapModel((FilterBitmapModel) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.filterModel == variableId) {
            setFilterModel((NavItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBitmapModel(FilterBitmapModel BitmapModel) {
        this.bitmapModel = BitmapModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bitmapModel);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        // Only stored: no dirty bit is set and executeBindings never reads it.
        this.position = Position;
    }
    public void setFilterModel(NavItemClickHandler FilterModel) {
        this.filterModel = FilterModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a fresh rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bitmapModel
        FilterBitmapModel bitmapModel = this.bitmapModel;
        // bitmapModel != null
        boolean bitmapModelJavaLangObjectNull = false;
        // bitmapModel.getBitmap()
        android.graphics.Bitmap bitmapModelBitmap = null;

        // Example: after invalidateAll the flags are 0x8, and 0x8 & 0x9 is nonzero, so the image
        // is bound; a null model still reaches the adapter, with a null bitmap.
        if ((dirtyFlags & 0x9L) != 0) {
                // bitmapModel != null
                bitmapModelJavaLangObjectNull = (bitmapModel) != (null);
                if (bitmapModelJavaLangObjectNull) {
                    bitmapModelBitmap = bitmapModel.getBitmap();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BitmapBindingAdapter.setBitmap(this.itemImage, bitmapModelBitmap);
        }
    }
}
