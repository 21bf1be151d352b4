/*
 * Declares the typed view handles of a card item layout: three cards and a footer card, two images
 * with their containers, a progress bar, a content layout, a shimmer placeholder and a title. It
 * also carries a HomeActions variable. A concrete subclass fills the fields through the
 * constructor and implements setViewModel. getViewModel returns the mViewModel field as it stands,
 * which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.editor.HomeActions;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardFirst;
    @NonNull
    public final MaterialCardView cardSecond;
    @NonNull
    public final MaterialCardView cardThird;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final MaterialCardView cardFooter;
    @NonNull
    public final TextView titleText;
    /**
     * Read back by getViewModel; it stays null until a value is assigned.
     */
    public HomeActions mViewModel;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialCardView cardThird,
                              ImageView firstImage, ImageView secondImage, LinearLayout firstContainer,
                              LinearLayout secondContainer, ProgressBar progressBar, RelativeLayout contentLayout,
                              ShimmerFrameLayout shimmerView, MaterialCardView cardFooter, TextView titleText) {
        // _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.shimmerView = shimmerView;
        this.cardFooter = cardFooter;
        this.titleText = titleText;
    }

    /**
     * A null argument is permitted by the annotation, so getViewModel may return null.
     */
    public abstract void setViewModel(@Nullable HomeActions viewModel);

    @Nullable
    public HomeActions getViewModel() {
        return mViewModel;
    }
}
