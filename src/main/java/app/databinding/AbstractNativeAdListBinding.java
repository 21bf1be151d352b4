/*
 * Base binding for a screen that holds a RecyclerView, a native ad container and a
 * ShimmerFrameLayout. A subclass implements setViewModel and decides, from the NativeAdViewModel
 * it stores, which of these views are shown.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.recentedits.NativeAdViewModel;

public abstract class AbstractNativeAdListBinding extends ViewDataBinding {
  public final LinearLayout nativeAdContainermain;

  public final RecyclerView recyclerView;

  public NativeAdViewModel mViewModel;

  public final RelativeLayout nativeAdLayout;

  public final ShimmerFrameLayout shimmerRecent;

  /**
   * The adContainer argument is stored as nativeAdContainermain and shimmerLayout as
   * shimmerRecent.
   */
  public AbstractNativeAdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, RecyclerView recyclerView, RelativeLayout nativeAdLayout,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdContainermain = adContainer;
    this.recyclerView = recyclerView;
    this.nativeAdLayout = nativeAdLayout;
    this.shimmerRecent = shimmerLayout;
  }

  public abstract void setViewModel(NativeAdViewModel viewModel);

  /**
   * Returns the model stored by the subclass setter, or null before any model is set.
   */
  public NativeAdViewModel getViewModel() {
    return mViewModel;
  }
}
