/*
 * Binds the one-grid frame layout: a RelativeLayout root with one FrameLayout and one
 * MaskFrameLayout child. inflate builds the tree, and bind looks up both children by id. bind
 * returns a holder only when both are present; otherwise it throws a NullPointerException naming
 * the id that was not found.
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

public final class FrameinflateFor1gridBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FrameLayout oneFramelayout2;
    public final MaskFrameLayout oneMaskedframelayout1;

    private FrameinflateFor1gridBinding(RelativeLayout rootView, FrameLayout oneFramelayout2, MaskFrameLayout oneMaskedframelayout1) {
        this.rootView = rootView;
        this.oneFramelayout2 = oneFramelayout2;
        this.oneMaskedframelayout1 = oneMaskedframelayout1;
    }
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FrameinflateFor1gridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters during inflation. addView attaches
     * afterwards and needs a non-null parent when attachToParent is true.
     */
    public static FrameinflateFor1gridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frameinflate_for1grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameinflateFor1gridBinding bind(View rootView) {
        int id;
        // This block has no break statements. A null lookup skips the nested return, and control
        // falls out of the block to the error path with id still holding the id searched last.
        missingId: {
            id = R.id.one_framelayout2;
            FrameLayout oneFramelayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (oneFramelayout2 != null) {
                id = R.id.one_maskedframelayout1;
                MaskFrameLayout oneMaskedframelayout1 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (oneMaskedframelayout1 != null) {
                    // Casting the root to RelativeLayout means the layout must keep a
                    // RelativeLayout root, or ClassCastException follows.
                    return new FrameinflateFor1gridBinding((RelativeLayout) rootView, oneFramelayout2, oneMaskedframelayout1);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
