/*
 * Abstract base that holds the collage navigation bar's recycler view and its flip, mirror,
 * replace and rotate buttons, stored once from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CollageNavbarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageButton flipButton;
    @NonNull
    public final ImageButton mirrorButton;
    @NonNull
    public final ImageButton replaceButton;
    @NonNull
    public final ImageButton rotateButton;

    /**
     * Takes the views in the order recycler, flip, mirror, replace, rotate. The subclass must cast
     * each slot to match, because the four buttons share one type and a swap would still compile.
     */
    public CollageNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCollageNavbar, ImageButton collageFlipBtn, ImageButton collageMirrorBtn, ImageButton collageReplaceImgBtn, ImageButton collageRotateBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvCollageNavbar;
        this.flipButton = collageFlipBtn;
        this.mirrorButton = collageMirrorBtn;
        this.replaceButton = collageReplaceImgBtn;
        this.rotateButton = collageRotateBtn;
    }

}
