/*
 * Holds the discard and edit buttons of a discard-edits bottom sheet layout and creates the
 * binding through static inflate helpers. Inflation always passes a null parent and attachToRoot
 * false, so the caller must place the returned root view itself, for example as the content of a
 * bottom sheet dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class BottomSheetDiscardBinding extends ViewDataBinding {
    @NonNull
    public final Button discardButton;
    @NonNull
    public final MaterialButton editButton;

    public BottomSheetDiscardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button discardButton, MaterialButton editButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discardButton = discardButton;
        this.editButton = editButton;
    }

    @NonNull
    public static BottomSheetDiscardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetDiscardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With no parent, the layout's root parameters are not resolved against any container.
        return ViewDataBinding.<BottomSheetDiscardBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_discard_edits, null, false, component);
    }
}
