/*
 * Holds the recycler view of the animal view-pager fragment layout and offers static inflate
 * helpers that build the binding for that layout. The three-argument inflate supplies the default
 * data binding component, and both routes end in ViewDataBinding.inflateInternal, which inflates
 * the layout and creates its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class AnimalViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView animalRecyclerView;

    public AnimalViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView animalRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animalRecyclerView = animalRecyclerView;
    }

    @NonNull
    public static AnimalViewPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnimalViewPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters and, when attachToRoot is true, becomes the parent
        // of the inflated view.
        return ViewDataBinding.<AnimalViewPagerBinding>inflateInternal(inflater, LayoutIds.fragment_animal_view_pager, root, attachToRoot, component);
    }
}
