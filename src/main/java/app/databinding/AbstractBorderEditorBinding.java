/*
 * Holds the views of the border editor layout as public final fields so callers reach them
 * directly. A concrete subclass finds each view and passes it to the constructor, which also hands
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class AbstractBorderEditorBinding extends ViewDataBinding {
  public final ImageView borderImage;

  public final Slider borderSlider;

  public final ImageView cornerImage;

  public final ImageView cornerGridImage;

  public final Slider cornerSlider;

  public final Slider gridCornerSlider;

  public final NestedScrollView scrollView;

  public final TextView cornerRadiusText;

  public final TextView thicknessText;

  /**
   * Stores each view argument in the final field of the same name, so the view references cannot
   * change once the binding is built.
   */
  public AbstractBorderEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, Slider borderSlider, ImageView cornerImage, ImageView cornerGridImage,
      Slider cornerSlider, Slider gridCornerSlider, NestedScrollView scrollView,
      TextView cornerRadiusText, TextView thicknessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.borderSlider = borderSlider;
    this.cornerImage = cornerImage;
    this.cornerGridImage = cornerGridImage;
    this.cornerSlider = cornerSlider;
    this.gridCornerSlider = gridCornerSlider;
    this.scrollView = scrollView;
    this.cornerRadiusText = cornerRadiusText;
    this.thicknessText = thicknessText;
  }
}
