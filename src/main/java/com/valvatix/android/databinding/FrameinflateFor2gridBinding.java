/*
 * Binds the two-grid frame layout: a RelativeLayout root holding three FrameLayouts and two
 * MaskFrameLayouts. inflate builds the tree from the layout resource and hands the root to bind.
 * bind looks up the five children in a fixed order and keeps them, with the root, in final public
 * fields. The first missing view stops the lookups and is reported by id through a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evnonex.instapicframe.MaskFrameLayout;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameinflateFor2gridBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FrameLayout twoFramelayout1;
    public final FrameLayout twoFramelayout2;
    public final FrameLayout twoFramelayout3;
    public final MaskFrameLayout twoMaskedframelayout1;
    public final MaskFrameLayout twoMaskedframelayout2;

    private FrameinflateFor2gridBinding(RelativeLayout rootView, FrameLayout twoFramelayout1, FrameLayout twoFramelayout2, FrameLayout twoFramelayout3, MaskFrameLayout twoMaskedframelayout1, MaskFrameLayout twoMaskedframelayout2) {
        this.rootView = rootView;
        this.twoFramelayout1 = twoFramelayout1;
        this.twoFramelayout2 = twoFramelayout2;
        this.twoFramelayout3 = twoFramelayout3;
        this.twoMaskedframelayout1 = twoMaskedframelayout1;
        this.twoMaskedframelayout2 = twoMaskedframelayout2;
    }
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FrameinflateFor2gridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only to resolve layout parameters. addView attaches the
     * root when requested, and with attachToParent true a null parent cannot be used.
     */
    public static FrameinflateFor2gridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frameinflate_for2grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameinflateFor2gridBinding bind(View rootView) {
        int id;
        // Children are checked in the order declared: the three FrameLayouts, then the two
        // MaskFrameLayouts. For example, if two_framelayout1 and two_framelayout2 are found but
        // two_framelayout3 is not, id holds R.id.two_framelayout3 when the break leaves the block,
        // and that name appears in the exception.
        missingId: {
            id = R.id.two_framelayout1;
            FrameLayout twoFramelayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (twoFramelayout1 != null) {
                id = R.id.two_framelayout2;
                FrameLayout twoFramelayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (twoFramelayout2 != null) {
                    id = R.id.two_framelayout3;
                    FrameLayout twoFramelayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (twoFramelayout3 != null) {
                        id = R.id.two_maskedframelayout1;
                        MaskFrameLayout twoMaskedframelayout1 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (twoMaskedframelayout1 != null) {
                            id = R.id.two_maskedframelayout2;
                            MaskFrameLayout twoMaskedframelayout2 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (twoMaskedframelayout2 != null) {
                                // Each lookup's cast, and this cast of the root to RelativeLayout,
                                // throws ClassCastException if the layout puts a different view
                                // class under that id or at the root.
                                return new FrameinflateFor2gridBinding((RelativeLayout) rootView, twoFramelayout1, twoFramelayout2, twoFramelayout3, twoMaskedframelayout1, twoMaskedframelayout2);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // The numeric id is turned into its package:type/name string so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
