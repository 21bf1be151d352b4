/*
 * Declares the rotation screen's eleven view fields and its RotateCropViewModel slot on top of the
 * data-binding base class, and provides static inflate helpers for the fragment_rotation layout. A
 * subclass finds the views, passes them to the constructor and implements setViewModel. Client
 * code obtains an instance through inflate and then sets a model on it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.demoeditor.customView.rotatedAndCropLib.view.UCropView;
import com.android.demoeditor.customView.rotatedAndCropLib.view.widget.HorizontalProgressWheelView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.viewmodel.RotateCropViewModel;

public abstract class BaseRotationFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HorizontalProgressWheelView progressWheel;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final UCropView cropView;
    // variables
    public RotateCropViewModel mViewModel;

    /**
     * Each view reference is stored once and is final. The count passed to super tells the base
     * class how many observable fields the subclass registers.
     */
    public BaseRotationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, AppBarLayout appBar, ShimmerFrameLayout shimmerLayout
        , ConstraintLayout container, ImageView imageView, MaterialButton actionButton
        , RelativeLayout bannerLayout, TextView titleText
        , HorizontalProgressWheelView progressWheel, MaterialToolbar toolbar, UCropView cropView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.appBar = appBar;
        this.shimmerLayout = shimmerLayout;
        this.container = container;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.progressWheel = progressWheel;
        this.toolbar = toolbar;
        this.cropView = cropView;
    }

    public abstract void setViewModel(@Nullable RotateCropViewModel viewModel);

    @NonNull
    public static BaseRotationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies DataBindingUtil's default component to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseRotationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutIds.fragment_rotation through inflateInternal. root serves as the parent
        // and receives the view only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_rotation, root, attachToRoot, component);
    }
}
