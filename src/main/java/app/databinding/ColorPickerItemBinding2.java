/*
 * Declares a color swatch item bound to a ColorItem, a ColorSelectListener and a position, and
 * inflates the color_picker_item layout. The setters are left abstract for
 * ColorPickerItemBindingImpl.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.ColorSelectListener;
import app.model.ColorItem;
import app.resources.LayoutIds;

public abstract class ColorPickerItemBinding2 extends ViewDataBinding {
  @Bindable
  public ColorItem mItem;
  @Bindable
  public ColorSelectListener mListener;
  @Bindable
  public Integer mPosition;
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final TextView colorLabel;
  @NonNull
  public final ImageView selectedImage;

  /**
   * The subclass passes the root card, the label and the id-mapped image in this order; fields are
   * assigned by position.
   */
  public ColorPickerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView colorLabel, ImageView selectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.colorLabel = colorLabel;
    this.selectedImage = selectedImage;
  }

  public abstract void setListener(@Nullable ColorSelectListener listener);

  public abstract void setItem(@Nullable ColorItem item);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Uses the component set through DataBindingUtil, which is null unless one was set. With
   * attachToRoot true the inflated view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ColorPickerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPickerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library maps to that
    // layout id, cast to this type.
    return (ColorPickerItemBinding2)ViewDataBinding.<ColorPickerItemBinding2>inflateInternal(inflater, LayoutIds.color_picker_item, root, attachToRoot, component);
  }
}
