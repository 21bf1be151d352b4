/*
 * Declares the crop screen's view fields and its CropViewModel slot on top of the data-binding
 * base class, and provides static inflate helpers for the fragment_crop layout. A concrete
 * subclass such as CropFragmentBinding finds the views, passes them into the constructor and
 * implements setViewModel. Client code gets an instance through inflate and then hands it a model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.isseiaoki.simplecropview.CropImageView;

import app.resources.LayoutIds;
import app.viewmodel.CropViewModel;

public abstract class BaseCropFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RelativeLayout navigationContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    // variables
    public CropViewModel mViewModel;

    /**
     * The views are assigned once here and never change. _localFieldCount tells the base class how
     * many observable fields the subclass will register; CropFragmentBinding passes 1.
     */
    public BaseCropFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, AppBarLayout appBar, ShimmerFrameLayout shimmerLayout
        , CropImageView cropImageView, LinearLayout controlsLayout, BottomNavigationView bottomNavigation
        , MaterialButton actionButton, RelativeLayout navigationContainer, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.appBar = appBar;
        this.shimmerLayout = shimmerLayout;
        this.cropImageView = cropImageView;
        this.controlsLayout = controlsLayout;
        this.bottomNavigation = bottomNavigation;
        this.actionButton = actionButton;
        this.navigationContainer = navigationContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CropViewModel viewModel);

    @NonNull
    public static BaseCropFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers that have no component of
        // their own can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseCropFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.fragment_crop with root as parent, attaching the view
        // only when attachToRoot is true. It returns the binding the library creates for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_crop, root, attachToRoot, component);
    }
}
