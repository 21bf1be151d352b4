/*
 * Declares the views of the collage screen layout and the bound CollageViewModel, and leaves
 * setViewModel to CollageActivityBindingImpl. The constructor only stores the views it is given;
 * the subclass finds them by tag or id and passes them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import app.viewmodel.CollageViewModel;

public abstract class CollageActivityBinding extends ViewDataBinding {
  @Bindable
  public CollageViewModel mViewModel;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final ImageView changeImageView;
  @NonNull
  public final ImageView deleteImageView;
  @NonNull
  public final ImageView editImageView;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final LinearProgressIndicator progressIndicator;
  @NonNull
  public final SquarePuzzleView puzzleView;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names differ from the field names: materialToolbar becomes toolbar,
   * floatingActionButton becomes fab, changeImage becomes changeImageView, imageView becomes
   * deleteImageView and imageView5 becomes editImageView. Fields are assigned by position, so
   * callers must keep this order. CollageActivityBindingImpl passes bindings[12] (the iv_delete
   * id) as the seventh view and bindings[11] (the iv_edit_image id) as the eighth.
   */
  public CollageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppBarLayout appBar, TabLayout tabLayout,
      MaterialToolbar materialToolbar, FloatingActionButton floatingActionButton,
      ImageView changeImage, ImageView imageView, ImageView imageView5, LinearLayout linearLayout,
      LinearProgressIndicator progressIndicator, SquarePuzzleView puzzleView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = materialToolbar;
    this.fab = floatingActionButton;
    this.changeImageView = changeImage;
    this.deleteImageView = imageView;
    this.editImageView = imageView5;
    this.linearLayout = linearLayout;
    this.progressIndicator = progressIndicator;
    this.puzzleView = puzzleView;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model and schedules a rebind that re-reads the model's loading
   * state.
   */
  public abstract void setViewModel(@Nullable CollageViewModel viewModel);
}
