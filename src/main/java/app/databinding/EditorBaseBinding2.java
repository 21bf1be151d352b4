/*
 * Abstract base binding for the main editor screen that holds final references to the editor's
 * container, shimmer, content layout, loading spinner, app bar, toolbar, banner container and
 * photo view. It also holds the included navigation bar binding. A concrete subclass passes all of
 * these in from its mapped views. The viewModel and navigator fields hold the current variables,
 * which are assigned through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.editor.navigation.EditorNavigator;
import app.viewmodel.MainEditViewModel;

public abstract class EditorBaseBinding2 extends ViewDataBinding {
    public final FrameLayout editorContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout contentLayout;
    public final SpinKitView loadingView;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    /**
     * This is a nested binding object, not a view, so its own bindings have to be driven by the
     * subclass.
     */
    public final BaseTextsBinding navigationBar;
    public final ImageView photoEditorView;
    public final RelativeLayout bannerContainer;
    public MainEditViewModel viewModel;
    public EditorNavigator navigator;

    /**
     * localFieldCount is the number of observable slots the subclass registers, and it is handed
     * straight to ViewDataBinding.
     */
    public EditorBaseBinding2(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout editorContainer,
                                 ShimmerFrameLayout shimmerLayout,
                                 ConstraintLayout contentLayout,
                                 SpinKitView loadingView,
                                 AppBarLayout appBarLayout,
                                 MaterialToolbar toolbar,
                                 BaseTextsBinding navigationBar,
                                 ImageView photoEditorView,
                                 RelativeLayout bannerContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editorContainer = editorContainer;
        this.shimmerLayout = shimmerLayout;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.navigationBar = navigationBar;
        this.photoEditorView = photoEditorView;
        this.bannerContainer = bannerContainer;
    }

    /**
     * These abstract setters let code holding this base type assign variables without knowing the
     * concrete binding.
     */
    public abstract void setViewModel(MainEditViewModel viewModel);

    public abstract void setNavigator(EditorNavigator navigator);
}
