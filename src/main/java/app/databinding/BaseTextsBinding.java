/*
 * Declares seven MaterialTextView label fields, a HorizontalScrollView field and an
 * EditorNavigator variable on top of the data-binding base class. A subclass passes in the views
 * and implements setViewModel. Unlike the fragment bindings, it offers no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.editor.navigation.EditorNavigator;

public abstract class BaseTextsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialTextView labelOne;
    @NonNull
    public final MaterialTextView labelTwo;
    @NonNull
    public final MaterialTextView labelThree;
    @NonNull
    public final MaterialTextView labelFour;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final MaterialTextView labelFive;
    @NonNull
    public final MaterialTextView labelSix;
    @NonNull
    public final MaterialTextView labelSeven;
    // variables
    public EditorNavigator mViewModel;

    /**
     * The views are bound once and kept final. Note the parameter order: scrollView comes fifth,
     * between labelFour and labelFive.
     */
    public BaseTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView labelOne, MaterialTextView labelTwo, MaterialTextView labelThree
        , MaterialTextView labelFour, HorizontalScrollView scrollView, MaterialTextView labelFive
        , MaterialTextView labelSix, MaterialTextView labelSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.scrollView = scrollView;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    public abstract void setViewModel(@Nullable EditorNavigator viewModel);
}
