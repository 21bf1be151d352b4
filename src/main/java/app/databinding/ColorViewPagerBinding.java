/*
 * Declares a layout with one RecyclerView and a bindable ColorPagerAdapter, and inflates it from
 * fragment_color_view_pager. What setAdapter does to the views is left to the implementation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.ColorPagerAdapter;
import app.resources.LayoutIds;

public abstract class ColorViewPagerBinding extends ViewDataBinding {
  @Bindable
  public ColorPagerAdapter mAdapter;
  @NonNull
  public final RecyclerView recyclerView;

  public ColorViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable ColorPagerAdapter adapter);

  /**
   * Delegates with the default component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ColorViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the library maps to fragment_color_view_pager, cast to this type.
    return (ColorViewPagerBinding)ViewDataBinding.<ColorViewPagerBinding>inflateInternal(inflater, LayoutIds.fragment_color_view_pager, root, attachToRoot, component);
  }
}
