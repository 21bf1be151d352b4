/*
 * Holds the RecyclerView from the food list layout as a final field for callers; the subclass
 * supplies the view and the binding behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FoodListBinding extends ViewDataBinding {
	
  public final RecyclerView recyclerView;

  public FoodListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
  }
	
}
