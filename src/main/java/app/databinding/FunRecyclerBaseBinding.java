/*
 * Abstract base that holds one recycler view, stored once by the subclass constructor from its
 * binding array and exposed as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FunRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFunLayouts;

    public FunRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFunLayouts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFunLayouts = rvFunLayouts;
    }

}
