/*
 * Exposes the four views of the border slider layout (an image, a Slider, a colour RecyclerView
 * and a text view) as final fields set once by the constructor; a subclass supplies the views from
 * its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

public abstract class BorderSliderBinding extends ViewDataBinding {
	
  public final ImageView borderImage;
  public final Slider borderSlider;
  public final RecyclerView colorRecyclerView;
  public final TextView textView;

  public BorderSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView borderImage, Slider borderSlider, RecyclerView colorRecyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.borderImage = borderImage;
		this.borderSlider = borderSlider;
		this.colorRecyclerView = colorRecyclerView;
		this.textView = textView;
  }
	
}
