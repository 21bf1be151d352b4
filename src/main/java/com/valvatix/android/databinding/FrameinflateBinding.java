/*
 * Binds the frameinflate layout. Its root is a FrameLayout that holds two plain FrameLayouts and
 * two MaskFrameLayouts. inflate creates the tree and hands the root to bind, which looks up the
 * four children by id in a fixed order and keeps them, with the root, in final fields. Binding
 * stops at the first child that is not found and throws a NullPointerException naming that child's
 * resource id.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameinflateBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout frame2;
    public final FrameLayout framelayout1;
    public final FrameLayout framelayout2;
    public final MaskFrameLayout maskedframelayout1;
    public final MaskFrameLayout maskedframelayout2;

    private FrameinflateBinding(FrameLayout rootView, FrameLayout frame2, FrameLayout framelayout1, FrameLayout framelayout2, MaskFrameLayout maskedframelayout1, MaskFrameLayout maskedframelayout2) {
        this.rootView = rootView;
        this.frame2 = frame2;
        this.framelayout1 = framelayout1;
        this.framelayout2 = framelayout2;
        this.maskedframelayout1 = maskedframelayout1;
        this.maskedframelayout2 = maskedframelayout2;
    }
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrameinflateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to build fitting layout parameters, and it never attaches.
     * addView then attaches the root when asked, which requires a non-null parent.
     */
    public static FrameinflateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frameinflate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameinflateBinding bind(View rootView) {
        int id;
        // id is set before every lookup, and every break jumps past the return to the error path
        // with that id still held. For example, if framelayout1 is found but framelayout2 is not,
        // id still holds R.id.framelayout2 and the message names it.
        missingId: {
            // frame2 is not looked up. It is the root view itself, so frame2 and getRoot() return
            // the same object, and a root that is not a FrameLayout throws ClassCastException
            // right here.
            FrameLayout frame2 = (FrameLayout) rootView;
            id = R.id.framelayout1;
            FrameLayout framelayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (framelayout1 != null) {
                id = R.id.framelayout2;
                FrameLayout framelayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (framelayout2 != null) {
                    id = R.id.maskedframelayout1;
                    MaskFrameLayout maskedframelayout1 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (maskedframelayout1 != null) {
                        id = R.id.maskedframelayout2;
                        MaskFrameLayout maskedframelayout2 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (maskedframelayout2 != null) {
                            return new FrameinflateBinding((FrameLayout) rootView, frame2, framelayout1, framelayout2, maskedframelayout1, maskedframelayout2);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/name form so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
