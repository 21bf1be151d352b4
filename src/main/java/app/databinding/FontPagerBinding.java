/*
 * Declares the font pager binding: the RecyclerView from layout fragment_font_view_pager, a
 * FontViewModel field, and an abstract setter for it that a subclass implements. inflate uses the
 * default binding component, and inflateWithComponent casts the result of inflating that layout to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.viewmodels.FontViewModel;

public abstract class FontPagerBinding extends ViewDataBinding {
	
  public final RecyclerView recyclerView;
  public FontViewModel fontViewModel;

  public FontPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
  }

    public abstract void setFontViewModel(FontViewModel fontViewModel);

  public static FontPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
	return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FontPagerBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
	// A binding of another class for this layout makes the cast throw ClassCastException.
	return ((FontPagerBinding)inflateInternal(inflater, LayoutIds.fragment_font_view_pager, root, attachToRoot, component));
  }
	
}
