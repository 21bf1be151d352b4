/*
 * Exposes the text tool layout's views (an add-sticker MaterialButton, a TabLayout, two ViewPager2
 * pagers and a plain View) as final fields set once in the constructor. A subclass supplies them
 * from the inflated layout, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TextToolBinding extends ViewDataBinding {
	
  public final MaterialButton addStickerButton;
  public final TabLayout textToolTabs;
  public final ViewPager2 textToolPager;
  public final ViewPager2 fontPager;
  public final View toolView;

  public TextToolBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addStickerButton, TabLayout textToolTabs, ViewPager2 textToolPager, ViewPager2 fontPager, View toolView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.addStickerButton = addStickerButton;
		this.textToolTabs = textToolTabs;
		this.textToolPager = textToolPager;
		this.fontPager = fontPager;
		this.toolView = toolView;
  }
	
}
