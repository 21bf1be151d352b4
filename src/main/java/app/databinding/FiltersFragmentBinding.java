/*
 * Declares the typed view handles of the filters fragment layout: the app bar and toolbar, the
 * banner, an image frame, the recycler list with its container, a shimmer placeholder and two
 * spinners. It also carries the FiltersViewModel variable. Static inflate helpers create the
 * binding for the layout. The abstract setViewModel is implemented by FiltersFragmentBindingImpl,
 * which uses the view model's loading state to swap the list for the spinners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.viewmodel.FiltersViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FiltersFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SpinKitView firstSpinner;
    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final SpinKitView secondSpinner;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * FiltersFragmentBindingImpl.setViewModel writes this field and also flags the binding dirty
     * and schedules a rebind; writing the field directly bypasses both, so visibilities would stay
     * as they were.
     */
    public FiltersViewModel mViewModel;

    public FiltersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout containerFrame, AppBarLayout appBarLayout,
                                     ShimmerFrameLayout shimmerView, FrameLayout listContainer,
                                     RecyclerView recyclerView, ImageView imageView, SpinKitView firstSpinner,
                                     FrameLayout imageFrame, SpinKitView secondSpinner, RelativeLayout bannerLayout,
                                     MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.appBarLayout = appBarLayout;
        this.shimmerView = shimmerView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.firstSpinner = firstSpinner;
        this.imageFrame = imageFrame;
        this.secondSpinner = secondSpinner;
        this.bannerLayout = bannerLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component; the four-argument form lets a caller pass its
        // own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters and, when attachToRoot is true, receives the inflated
        // view as a child.
        return ViewDataBinding.<FiltersFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_filters, root, attachToRoot, component);
    }

    /**
     * Accepts null, in which case the implementation treats loading as false and shows the list.
     */
    public abstract void setViewModel(@Nullable FiltersViewModel viewModel);
}
