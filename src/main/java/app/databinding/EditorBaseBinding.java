/*
 * Declares the typed view handles of the editor screen layout: the app bar and toolbar, the banner
 * area with its ad image and shimmer placeholder, a percentage label, a ruler view and the bottom
 * navigation. It also carries the SpinnerViewModel variable. A concrete subclass locates each view
 * and passes it through the constructor, and reads mViewModel when it binds the loading state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpinnerViewModel;

import com.android.demoeditor.customView.RulerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class EditorBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final TextView percentIndicator;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final RulerView rulerView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * EditorBindingImpl.setViewModel writes this field and also marks the binding dirty; assigning
     * the field directly skips that step, so the views would not refresh.
     */
    public SpinnerViewModel mViewModel;

    public EditorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout bannerContainer, TextView percentIndicator, AppBarLayout appBarLayout,
                                ShimmerFrameLayout shimmerView, BottomNavigationView bottomNavigation,
                                LinearLayout linearLayout, ImageView adImage, RelativeLayout rlBanner,
                                RulerView rulerView, MaterialToolbar toolbar) {
        // _localFieldCount tells the base class how many observable slots to track; the editor
        // subclass passes 1 for the loading LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.percentIndicator = percentIndicator;
        this.appBarLayout = appBarLayout;
        this.shimmerView = shimmerView;
        this.bottomNavigation = bottomNavigation;
        this.linearLayout = linearLayout;
        this.adImage = adImage;
        this.rlBanner = rlBanner;
        this.rulerView = rulerView;
        this.toolbar = toolbar;
    }
}
