/*
 * Abstract binding for a slider panel that adds a recycler view. It holds the layout, slider,
 * recycler and text view, plus a bindable editor view model. The concrete subclass implements its
 * setter to store the model and trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.EditorViewModel;

public abstract class SliderRecyclerBinding extends ViewDataBinding {

    @Nullable
    public final ConstraintLayout sliderLayout;
    @NonNull
    public final com.google.android.material.slider.Slider sliderAdjuster;
    @Nullable
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView6;
    @Bindable
    public EditorViewModel mSliderModel;

    /**
     * Views arrive in the order layout, slider, recycler, text view; the subclass casts its
     * binding slots 0, 1, 3 and 2 to fit.
     */
    public SliderRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout sliderLayout, com.google.android.material.slider.Slider sliderAdjuster, RecyclerView recyclerView, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderLayout = sliderLayout;
        this.sliderAdjuster = sliderAdjuster;
        this.recyclerView = recyclerView;
        this.textView6 = textView6;
    }

    public abstract void setSliderModel(@Nullable EditorViewModel sliderModel);

}
