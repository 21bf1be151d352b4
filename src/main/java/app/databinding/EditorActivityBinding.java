/*
 * Declares the views of the editor screen layout and the bound EditorViewModel, including two
 * nested bindings for included panels. setViewModel is left to the implementation, and the
 * constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import app.viewmodel.EditorViewModel;

public abstract class EditorActivityBinding extends ViewDataBinding {
  @Bindable
  public EditorViewModel mViewModel;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  /**
   * topPanel and bottomPanel are bindings of included layouts, so the views inside those panels
   * are reached through them rather than through fields of this class.
   */
  @NonNull
  public final SliderRecyclerBinding topPanel;
  @NonNull
  public final SliderPanelBinding bottomPanel;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final ImageView imageView7;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final LinearLayout toolsContainer;
  @NonNull
  public final PhotoEditorView photoEditorView;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter names differ from the field names: topItems is stored as topPanel, bottomItems as
   * bottomPanel, textView as titleText, tools as toolsContainer and editorView as photoEditorView.
   * Assignment is by position, so callers must pass arguments in this order.
   */
  public EditorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ShimmerFrameLayout shimmerLayout, SliderRecyclerBinding topItems,
      SliderPanelBinding bottomItems, ImageView imageView6, ImageView imageView7,
      ConstraintLayout rootLayout, TextView textView, TabLayout tabLayout, LinearLayout tools,
      PhotoEditorView editorView, RelativeLayout container, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.shimmerLayout = shimmerLayout;
    this.topPanel = topItems;
    this.bottomPanel = bottomItems;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.rootLayout = rootLayout;
    this.titleText = textView;
    this.tabLayout = tabLayout;
    this.toolsContainer = tools;
    this.photoEditorView = editorView;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Which views react to the model, and when, is decided only by the implementation.
   */
  public abstract void setViewModel(@Nullable EditorViewModel viewModel);
}
