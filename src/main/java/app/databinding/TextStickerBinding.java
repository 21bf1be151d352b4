/*
 * Abstract binding for the fragment_text_sticker layout: it exposes the ad and banner containers,
 * app bar, toolbar, shimmer placeholder, two recycler views, two view pagers, the sticker view and
 * its container, title and description texts, the root layout and an included TextToolBinding,
 * plus a PickerViewModel variable set by the subclass. The constructor copies parameters into
 * fields whose names differ, so argument order, not names, decides which view lands where. The
 * static inflate methods build an instance through the data-binding inflater.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.viewmodel.PickerViewModel;

public abstract class TextStickerBinding extends ViewDataBinding {

    // bindingProperties
    public final android.widget.FrameLayout adContainer;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.recyclerview.widget.RecyclerView fontRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView colorRecycler;
    /**
     * Holds the binding of an included layout rather than a view; that layout's views are reached
     * through it.
     */
    public final app.databinding.TextToolBinding includeLayoutOfBottomViewText;
    public final android.widget.ImageView mainImg;
    public final android.widget.RelativeLayout bannerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.android.demoeditor.customView.stickerPackage.StickerView textStickerView;
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.viewpager2.widget.ViewPager2 textToolPager;
    public final androidx.viewpager2.widget.ViewPager2 fontPager;

    public final android.widget.LinearLayout stickerContainer;

    // variables
    public PickerViewModel mViewModel;

    /**
     * Several parameters fill fields with other names: stickerRecyclerView goes to colorRecycler,
     * stickerViewPager to textToolPager, textViewPager to fontPager, imageView to mainImg,
     * stickerView to textStickerView and includedToolbar to includeLayoutOfBottomViewText.
     */
    public TextStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, com.google.android.material.appbar.AppBarLayout appBarLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, androidx.recyclerview.widget.RecyclerView stickerRecyclerView, androidx.recyclerview.widget.RecyclerView fontRecyclerView, app.databinding.TextToolBinding includedToolbar, android.widget.ImageView imageView, android.widget.RelativeLayout bannerLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.android.demoeditor.customView.stickerPackage.StickerView stickerView, LinearLayout stickerContainer, androidx.viewpager2.widget.ViewPager2 stickerViewPager, androidx.viewpager2.widget.ViewPager2 textViewPager, com.google.android.material.textview.MaterialTextView descriptionText, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.appBarLayout = appBarLayout;
        this.shimmerLayout = shimmerLayout;
        this.colorRecycler = stickerRecyclerView;
        this.fontRecyclerView = fontRecyclerView;
        this.includeLayoutOfBottomViewText = includedToolbar;
        this.mainImg = imageView;
        this.bannerLayout = bannerLayout;
        this.stickerContainer = stickerContainer;
        this.rootLayout = rootLayout;
        this.textStickerView = stickerView;
        this.textToolPager = stickerViewPager;
        this.fontPager = textViewPager;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(PickerViewModel viewModel);

    /**
     * Returns mViewModel, which stays null until the subclass's setViewModel assigns it.
     */
    public PickerViewModel getViewModel() {
        return mViewModel;
    }
    // inflate
    public static TextStickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextStickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning a TextStickerBinding for this layout id.
        return (TextStickerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_text_sticker, root, attachToRoot, bindingComponent);
    }
}
