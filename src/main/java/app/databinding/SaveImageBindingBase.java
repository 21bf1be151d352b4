/*
 * Holds one final, non-null field per view of the save screen, each set once by the constructor
 * from its argument. The class adds no behaviour of its own, so a subclass supplies the views and
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_save_image, in the order SaveImageBinding passes them (by id name).
 */
public abstract class SaveImageBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView headingTv;
    /**
     * The four share targets (instagram, other, twitter, whatsapp) are all MaterialCardView, so
     * they can be handled alike through that type.
     */
    @NonNull
    public final MaterialCardView instagram;
    @NonNull
    public final LinearLayout nativeAdContainermain;
    @NonNull
    public final MaterialCardView other;
    @NonNull
    public final RelativeLayout rlNative;
    @NonNull
    public final AppBarLayout saveAppBarLayoutId;
    @NonNull
    public final ImageView saveMainImg;
    @NonNull
    public final MaterialToolbar saveToolbar;
    @NonNull
    public final TextView savedTv;
    @NonNull
    public final ConstraintLayout shareContainer;
    @NonNull
    public final TextView shareToText;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final MaterialCardView twitter;
    @NonNull
    public final MaterialCardView whatsapp;

    public SaveImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView headingTv, MaterialCardView instagram, LinearLayout nativeAdContainermain,
            MaterialCardView other, RelativeLayout rlNative, AppBarLayout saveAppBarLayoutId,
            ImageView saveMainImg, MaterialToolbar saveToolbar, TextView savedTv,
            ConstraintLayout shareContainer, TextView shareToText, ShimmerFrameLayout shimmerLayout,
            MaterialCardView twitter, MaterialCardView whatsapp) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
        // subclass tracks; the binding component is typed as Object here.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is matched to its argument by position in the parameter list, so the argument
        // order must stay in step with the subclass that calls this constructor.
        this.headingTv = headingTv;
        this.instagram = instagram;
        this.nativeAdContainermain = nativeAdContainermain;
        this.other = other;
        this.rlNative = rlNative;
        this.saveAppBarLayoutId = saveAppBarLayoutId;
        this.saveMainImg = saveMainImg;
        this.saveToolbar = saveToolbar;
        this.savedTv = savedTv;
        this.shareContainer = shareContainer;
        this.shareToText = shareToText;
        this.shimmerLayout = shimmerLayout;
        this.twitter = twitter;
        this.whatsapp = whatsapp;
    }
}
