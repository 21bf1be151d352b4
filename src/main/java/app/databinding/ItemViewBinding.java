/*
 * Holds the image and text views of an item layout as final fields, plus public ItemModel2 and
 * EnumSelectionListener fields with no setters declared here; a subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.EnumSelectionListener;
import app.model.ItemModel2;

public abstract class ItemViewBinding extends ViewDataBinding {
	
  public final ImageView itemImage;
  public final TextView itemText;
  public ItemModel2 itemModel;
  public EnumSelectionListener itemPresenter;

  public ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
		this.itemImage = itemImage;
		this.itemText = itemText;
  }
	
}
