/*
 * Declares the colour picker item binding: three final view fields from the layout, three mutable
 * fields for the colour item, its click listener and its position, and abstract setters a subclass
 * fills in. The static inflate methods inflate layout collage_color_picker_item through the
 * binding machinery and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.ColorClickListener;
import app.model.ColorItem;
import app.resources.LayoutIds;

public abstract class ColorPickerItemBinding extends ViewDataBinding {
	
  public final MaterialCardView colorCard;
  public final TextView colorText;
  public final ImageView colorImage;
  public ColorItem colorItem;
  public ColorClickListener colorPresenter;
  public Integer colorPosition;

  public ColorPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView colorCard, TextView colorText, ImageView colorImage) {
        super(_bindingComponent, _root, _localFieldCount);
		this.colorCard = colorCard;
		this.colorText = colorText;
		this.colorImage = colorImage;
  }

    public abstract void setColorPresenter(ColorClickListener colorPresenter);
    public abstract void setColorItem(ColorItem colorItem);
    public abstract void setColorPosition(Integer colorPosition);

  public static ColorPickerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
	// Uses the default binding component. With attachToRoot false, root only supplies layout
	// parameters and the new view is not added to it.
	return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
	// The cast throws ClassCastException if the layout's binding is of another class.
	return ((ColorPickerItemBinding)inflateInternal(inflater, LayoutIds.collage_color_picker_item, root, attachToRoot, component));
  }
	
}
