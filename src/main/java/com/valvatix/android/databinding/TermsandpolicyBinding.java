/*
 * Binds the termsandpolicy layout, whose root RelativeLayout is itself exposed as baselayout
 * beside a text view and an image view. inflate creates R.layout.termsandpolicy, attaches it only
 * when asked, and calls bind. bind casts the root, then looks up the two child views, and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsandpolicyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Refers to the same object as rootView; both come from casting the view passed to bind.
     */
    @NonNull
    public final RelativeLayout baselayout;
    @NonNull
    public final TextView itemNavTxt;
    @NonNull
    public final ImageView policyview;
    private TermsandpolicyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baselayout, @NonNull TextView itemNavTxt,
            @NonNull ImageView policyview) {
        this.rootView = rootView;
        this.baselayout = baselayout;
        this.itemNavTxt = itemNavTxt;
        this.policyview = policyview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsandpolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsandpolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.termsandpolicy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsandpolicyBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID
        int id;
        missingId: {
            // Taken by cast rather than by lookup because findChildViewById does not return the
            // root itself; this cast has no null check and fails with a ClassCastException on a
            // root of another type.
            RelativeLayout baselayout = (RelativeLayout) rootView;

            // If itemNav_txt is missing, policyview is never looked up and the message names
            // itemNav_txt.
            id = R.id.itemNav_txt;
            TextView itemNavTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemNavTxt == null) {
                break missingId;
            }

            id = R.id.policyview;
            ImageView policyview = ViewBindings.findChildViewById(rootView, id);
            if (policyview == null) {
                break missingId;
            }

            // rootView is passed twice, as the private root and as baselayout.
            return new TermsandpolicyBinding((RelativeLayout) rootView, baselayout, itemNavTxt, policyview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
