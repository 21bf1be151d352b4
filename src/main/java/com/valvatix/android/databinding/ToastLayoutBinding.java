/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. inflate creates
 * R.layout.toast_layout, adds it to the parent only on request, and calls bind. bind exposes the
 * root both through getRoot and as customToastContainer, and requires textViewToast to be present
 * or throws a NullPointerException naming it.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * Same object as rootView, set from the cast of the root in bind.
     */
    public final LinearLayout customToastContainer;
    public final TextView textViewToast;

    private ToastLayoutBinding(
            LinearLayout rootView,
            LinearLayout customToastContainer,
            TextView textViewToast
    ) {
        this.rootView = rootView;
        this.customToastContainer = customToastContainer;
        this.textViewToast = textViewToast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only shapes layout params; addView below does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leave the block and report its ID
        int id;
        missingId: {
            // Taken by cast because findChildViewById does not return the root itself; a root that
            // is not a LinearLayout fails here.
            LinearLayout customToastContainer = (LinearLayout) rootView;

            id = R.id.textViewToast;
            TextView textViewToast = ViewBindings.findChildViewById(rootView, id);
            if (textViewToast == null) {
                break missingId;
            }

            return new ToastLayoutBinding((LinearLayout) rootView, customToastContainer, textViewToast);
        }
        // With a single lookup in the block, this can only report R.id.textViewToast.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
