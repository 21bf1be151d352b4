/*
 * Gives typed access to the views of the terms and conditions layout. inflate creates
 * R.layout.terms_conditions_layout, attaches it to the parent only when asked, and calls bind.
 * bind looks up seven views by ID in declaration order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing ID instead of returning a partly filled binding.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsConditionsLayoutBinding implements ViewBinding {

    /**
     * Layout root, cast from the view handed to bind; a root that is not a RelativeLayout fails
     * with a ClassCastException.
     */
    private final RelativeLayout rootView;
    public final FrameLayout flLayout;
    public final ImageView imageView4;
    public final TextView logoText;
    public final ImageView picmiclogo;
    /**
     * startbutton is typed as a RelativeLayout rather than a button widget, matching the type of
     * the view looked up under that ID.
     */
    public final RelativeLayout startbutton;
    public final TextView starttext;
    public final TextView termstext;

    /**
     * Private, so the only instances are those built by bind after every lookup succeeded.
     */
    private TermsConditionsLayoutBinding(
            RelativeLayout rootView,
            FrameLayout flLayout,
            ImageView imageView4,
            TextView logoText,
            ImageView picmiclogo,
            RelativeLayout startbutton,
            TextView starttext,
            TextView termstext
    ) {
        this.rootView = rootView;
        this.flLayout = flLayout;
        this.imageView4 = imageView4;
        this.logoText = logoText;
        this.picmiclogo = picmiclogo;
        this.startbutton = startbutton;
        this.starttext = starttext;
        this.termstext = termstext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsConditionsLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given only for layout params; attaching happens below with addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.terms_conditions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the view goes through the same checks in bind.
        return bind(root);
    }

    @NonNull
    public static TermsConditionsLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID
        int id;
        // id tracks the lookup in progress, so on a break it names the missing view; for example,
        // if picmiclogo is absent, the first three lookups succeed and the message reports
        // R.id.picmiclogo.
        missingId: {
            id = R.id.fl_layout;
            // findChildViewById skips the root itself, so none of these IDs can resolve to the
            // root view.
            FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
            if (flLayout == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.logo_text;
            TextView logoText = ViewBindings.findChildViewById(rootView, id);
            if (logoText == null) {
                break missingId;
            }

            id = R.id.picmiclogo;
            ImageView picmiclogo = ViewBindings.findChildViewById(rootView, id);
            if (picmiclogo == null) {
                break missingId;
            }

            id = R.id.startbutton;
            RelativeLayout startbutton = ViewBindings.findChildViewById(rootView, id);
            if (startbutton == null) {
                break missingId;
            }

            id = R.id.starttext;
            TextView starttext = ViewBindings.findChildViewById(rootView, id);
            if (starttext == null) {
                break missingId;
            }

            id = R.id.termstext;
            TextView termstext = ViewBindings.findChildViewById(rootView, id);
            if (termstext == null) {
                break missingId;
            }

            // Only reached when all seven lookups found a view, so every public field is non-null.
            return new TermsConditionsLayoutBinding(
                    (RelativeLayout) rootView,
                    flLayout,
                    imageView4,
                    logoText,
                    picmiclogo,
                    startbutton,
                    starttext,
                    termstext
            );
        }
        // Converts the failing ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
