/*
 * Binds a slider panel to an editor view model. setSliderModel stores the model, sets bit 2 and
 * requests a rebind. executeBindings reads the model's slider LiveData, observes it in local field
 * slot 0 and copies its value onto the slider. When that LiveData changes, onFieldChange sets bit
 * 1 so the next pass pushes the new value. Bit 4 is the full invalidation set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import com.valvatix.android.BR;
import app.resources.ViewIds;
import app.viewmodel.EditorViewModel;

public class SliderFragmentBinding extends SliderRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.textView6, 2);
        // Slots 2 and 3 are found by id; slot 0, the root layout, and slot 1, the slider, come
        // from binding tags and are cleared in the constructor.
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }

    public long mDirtyFlags = -1L;

    public SliderFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }

    public SliderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // The local field count of 1 reserves the one LiveData observation slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (Slider) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
        );
        this.sliderLayout.setTag(null);
        this.sliderAdjuster.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int _blsIdx, Object _implValue) {
        if (BR.sliderModel == _blsIdx) {
            setSliderModel((EditorViewModel) _implValue);
            return true;
        }
        return false;
    }

    @Override
    public void setSliderModel(@Nullable EditorViewModel sliderModel) {
        this.mSliderModel = sliderModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sliderModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds the slider LiveData.
                return onSliderValueChanged((LiveData<Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onSliderValueChanged(LiveData<Float> SliderModelSliderValue, int fieldId) {
        // Returning true after setting bit 1 lets the base class schedule a rebind; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float javaLangFloatSliderModelSliderValueGet = 0f;
        EditorViewModel sliderModel = mSliderModel;
        LiveData<Float> sliderModelSliderValue = null;

        // Mask 7 covers all three bits, so any change re-reads the model. For example, a LiveData
        // update to 0.5f sets bit 1, and this pass then sets the slider to 0.5.
        if ((dirtyFlags & 0x7L) != 0) {
                if (sliderModel != null) {
                    // read sliderModel.sliderValue
                    sliderModelSliderValue = sliderModel.getSliderValue();
                }
                // Registering again on each pass moves the observer onto the current LiveData; a
                // null model passes null and drops the observation.
                updateLiveDataRegistration(0, sliderModelSliderValue);


                if (sliderModelSliderValue != null) {
                    // read sliderModel.sliderValue.getValue()
                    javaLangFloatSliderModelSliderValueGet = sliderModelSliderValue.getValue();
                }
                // read safeUnbox(sliderModel.sliderValue.getValue())
                javaLangFloatSliderModelSliderValueGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangFloatSliderModelSliderValueGet);
            }
        // Material's Slider rejects values outside its range or off its step size, so the model's
        // value, or 0f when it is null, has to fit the slider.
        if ((dirtyFlags & 0x7L) != 0) {
            this.sliderAdjuster.setValue(javaLangFloatSliderModelSliderValueGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
