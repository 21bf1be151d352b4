/*
 * Abstract binding for the home fragment layout, exposing its app bar, bottom navigation, content
 * layout, view pager and toolbar as final fields. Callers get an instance through inflate, which
 * inflates the layout resource and returns the binding the data binding library creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.resources.LayoutIds;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MaterialToolbar toolbar;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BottomNavigationView bottomNav, LinearLayout contentLayout, ViewPager2 viewPager, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNav;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component set through DataBindingUtil, which is
        // null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the fragment_home layout maps to a subclass of this class.
        // attachToRoot follows LayoutInflater and adds the inflated view to the parent only when
        // true.
        return (HomeBinding) inflateInternal(inflater, LayoutIds.fragment_home, root, attachToRoot, bindingComponent);
    }

}
