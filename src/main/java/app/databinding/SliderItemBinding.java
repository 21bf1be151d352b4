/*
 * Keeps a Slider's value in step with a LiveData<Float> from EditorViewModel. setSliderModel
 * stores the model and sets a dirty bit. executeBindings reads getSliderValue(), registers it as
 * observed local field 0 and writes its value to the slider. Later LiveData updates arrive through
 * onFieldChange, which sets bit 1 so the next pass rereads the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.slider.Slider;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodel.EditorViewModel;

public class SliderItemBinding extends SliderPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text view is looked up by id, at slot 2; the constructor reads slots 0 and 1 by
        // index.
        sViewsWithIds.put(ViewIds.textView6, 2);
    }
    /**
     * Bit 1 marks a change in the slider LiveData, bit 2 a new model and bit 4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public SliderItemBinding(DataBindingComponent bindings, View view) {
        // 3 slots: root layout 0, slider 1, text view 2.
        this(bindings, view, mapBindings(bindings, view, 3, sIncludes, sViewsWithIds));
    }

    public SliderItemBinding(DataBindingComponent bindings, View viewRoot, Object[] objects) {
        // localFieldCount 1 reserves the single observed slot for the slider LiveData.
        super(bindings, viewRoot, 1, (ConstraintLayout) objects[0], (Slider) objects[1], (TextView) objects[2]);

        this.sliderLayout.setTag(null);
        this.sliderAdjuster.setTag(null);

        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void setSliderModel(EditorViewModel sliderModel) {
        this.mSliderModel = sliderModel;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 2L);
        }
        notifyPropertyChanged(BR.sliderModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float sliderValue = 0f;
        EditorViewModel sliderModel = this.mSliderModel;
        // Mask 7: a LiveData change (1), a new model (2) or a full rebind (4) each rewrite the
        // slider value.
        long dirtyMask = dirtyFlags & 7L;
        if (dirtyMask != 0L) {
            LiveData<Float> valueLiveDataLiveData = null;
            if (sliderModel != null) {
                valueLiveDataLiveData = sliderModel.getSliderValue();
            }
            // Moves the observer to the current LiveData, or removes it when the model or its
            // LiveData is null.
            this.updateLiveDataRegistration(0, valueLiveDataLiveData);
            if (valueLiveDataLiveData != null) {
                // A null value unboxes to 0f, and with no LiveData sliderValue stays 0f, so the
                // slider is set to 0 in both cases.
                sliderValue = safeUnbox(valueLiveDataLiveData.getValue());
            }
        }
        if (dirtyMask != 0L) {
            this.sliderAdjuster.setValue(sliderValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.sliderModel == variableId) {
            setSliderModel((EditorViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the slider LiveData, is observed; any other field id returns
            // false.
            case 0: {
                return onValueChanged((LiveData<Float>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * On a whole-object change it sets bit 1 and returns true, and the framework then schedules
     * executeBindings to push the new value to the slider.
     */
    public final boolean onValueChanged(LiveData<Float> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
