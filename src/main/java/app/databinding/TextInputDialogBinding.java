/*
 * Binds the text-input dialog layout by finding its six views and passing them to the parent
 * class. There are no variables and no observed fields, so every rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TextInputDialogBinding extends EditTextDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsToIndex;
    static {
        // Slots 1 to 5 are found by id: the card, the label, the edit text, and the cancel and ok
        // buttons. Slot 0 is the tagged root layout.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(ViewIds.cardView, 1);
        viewIdsToIndex.put(ViewIds.textView2, 2);
        viewIdsToIndex.put(ViewIds.edit_text, 3);
        viewIdsToIndex.put(ViewIds.cancel_btn, 4);
        viewIdsToIndex.put(ViewIds.ok_btn, 5);
    }

    public TextInputDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsToIndex));
    }
    public TextInputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: cancel at 4, card
        // at 1, edit text at 3, root at 0, ok at 5, label at 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only zeroes the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
