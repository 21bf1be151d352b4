/*
 * Abstract binding for a layout exposing a single RecyclerView, stored in a final field from the
 * constructor argument its subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FacialListBinding extends ViewDataBinding {

    // bindingProperties
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FacialListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
