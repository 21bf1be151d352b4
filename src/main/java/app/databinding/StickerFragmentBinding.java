/*
 * Abstract binding for a sticker screen that exposes its app bar, toolbar, banner and ad
 * containers, shimmer placeholder, main image, tab layout, view pager, sticker view and its
 * container, along with a StickerViewModel variable that the subclass sets and binds. The
 * constructor only stores the views it receives, and getViewModel returns the last value held in
 * viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.StickerViewModel;

public abstract class StickerFragmentBinding extends ViewDataBinding {

    // bindingProperties

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.ImageView mainImage;
    public final android.widget.RelativeLayout bannerLayout;
    public final com.google.android.material.tabs.TabLayout stickerTabLayout;
    public final com.android.demoeditor.customView.stickerPackage.StickerView stickerView;
    public final androidx.viewpager2.widget.ViewPager2 stickerViewPager;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final android.widget.FrameLayout adViewContainer;
    public final android.widget.LinearLayout stickerViewContainer;
    // variables
    public StickerViewModel viewModel;

    /**
     * Parameter order differs from field declaration order, so subclasses must pass views in this
     * order, with adViewContainer first and the toolbar last.
     */
    public StickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adViewContainer, com.google.android.material.appbar.AppBarLayout appBarLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.ImageView mainImage, android.widget.RelativeLayout bannerLayout, com.google.android.material.tabs.TabLayout stickerTabLayout, com.android.demoeditor.customView.stickerPackage.StickerView stickerView, LinearLayout stickerViewContainer, androidx.viewpager2.widget.ViewPager2 stickerViewPager, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.shimmerLayout = shimmerLayout;
        this.mainImage = mainImage;
        this.bannerLayout = bannerLayout;
        this.stickerTabLayout = stickerTabLayout;
        this.stickerView = stickerView;
        this.stickerViewContainer = stickerViewContainer;
        this.stickerViewPager = stickerViewPager;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(StickerViewModel viewModel);
    /**
     * Returns null until a view model is set, since the constructor does not assign it.
     */
    public StickerViewModel getViewModel() {
        return viewModel;
    }
}
