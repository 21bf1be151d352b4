/*
 * Abstract binding for a slider panel with a layout, a slider and a text view. It also holds a
 * bindable editor view model, which the concrete subclass stores through setSliderModel and binds
 * to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.EditorViewModel;

public abstract class SliderPanelBinding extends ViewDataBinding {

    @Nullable
    public final ConstraintLayout sliderLayout;
    @NonNull
    public final com.google.android.material.slider.Slider sliderAdjuster;
    @NonNull
    public final TextView textView3;
    /**
     * Holds the model last passed to setSliderModel; subclasses read it when binding.
     */
    @Bindable
    public EditorViewModel mSliderModel;

    public SliderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout sliderLayout, com.google.android.material.slider.Slider sliderAdjuster, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderLayout = sliderLayout;
        this.sliderAdjuster = sliderAdjuster;
        this.textView3 = textView3;
    }

    public abstract void setSliderModel(@Nullable EditorViewModel sliderModel);

}
