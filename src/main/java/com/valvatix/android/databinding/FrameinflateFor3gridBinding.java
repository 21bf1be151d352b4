/*
 * Binds the three-grid frame layout: a RelativeLayout root with four FrameLayouts and three
 * MaskFrameLayouts. inflate creates the tree and passes the root to bind, which looks up the seven
 * children by id, one after another. Found views are stored in final public fields next to the
 * root. The first lookup that returns null ends binding with a NullPointerException naming that
 * id, so callers get a fully populated holder or an exception.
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

public final class FrameinflateFor3gridBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the RelativeLayout type so callers
     * need no cast.
     */
    private final RelativeLayout rootView;
    public final FrameLayout threeFramelayout1;
    public final FrameLayout threeFramelayout2;
    public final FrameLayout threeFramelayout3;
    public final FrameLayout threeFramelayout4;
    public final MaskFrameLayout threeMaskedframelayout1;
    public final MaskFrameLayout threeMaskedframelayout2;
    public final MaskFrameLayout threeMaskedframelayout3;

    private FrameinflateFor3gridBinding(RelativeLayout rootView, FrameLayout threeFramelayout1, FrameLayout threeFramelayout2, FrameLayout threeFramelayout3, FrameLayout threeFramelayout4, MaskFrameLayout threeMaskedframelayout1, MaskFrameLayout threeMaskedframelayout2, MaskFrameLayout threeMaskedframelayout3) {
        this.rootView = rootView;
        this.threeFramelayout1 = threeFramelayout1;
        this.threeFramelayout2 = threeFramelayout2;
        this.threeFramelayout3 = threeFramelayout3;
        this.threeFramelayout4 = threeFramelayout4;
        this.threeMaskedframelayout1 = threeMaskedframelayout1;
        this.threeMaskedframelayout2 = threeMaskedframelayout2;
        this.threeMaskedframelayout3 = threeMaskedframelayout3;
    }
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout attributes have nothing to be resolved against, and
     * the view is left unattached for the caller to place.
     */
    public static FrameinflateFor3gridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only guides layout parameter creation in the inflater. Attaching is a separate
     * addView step and requires a non-null parent when attachToParent is true.
     */
    public static FrameinflateFor3gridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frameinflate_for3grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameinflateFor3gridBinding bind(View rootView) {
        int id;
        // Each step records its id before searching, so any break leaves the failing id in place.
        // For example, with the four FrameLayouts and three_maskedframelayout1 found but
        // three_maskedframelayout2 absent, id is R.id.three_maskedframelayout2 when control
        // reaches the throw.
        missingId: {
            id = R.id.three_framelayout1;
            FrameLayout threeFramelayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (threeFramelayout1 != null) {
                id = R.id.three_framelayout2;
                FrameLayout threeFramelayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (threeFramelayout2 != null) {
                    id = R.id.three_framelayout3;
                    FrameLayout threeFramelayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (threeFramelayout3 != null) {
                        id = R.id.three_framelayout4;
                        FrameLayout threeFramelayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (threeFramelayout4 != null) {
                            id = R.id.three_maskedframelayout1;
                            MaskFrameLayout threeMaskedframelayout1 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (threeMaskedframelayout1 != null) {
                                id = R.id.three_maskedframelayout2;
                                MaskFrameLayout threeMaskedframelayout2 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (threeMaskedframelayout2 != null) {
                                    id = R.id.three_maskedframelayout3;
                                    MaskFrameLayout threeMaskedframelayout3 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (threeMaskedframelayout3 != null) {
                                        // The root must be a RelativeLayout, and each child must
                                        // match the class it is cast to, or ClassCastException is
                                        // thrown instead of the NullPointerException below.
                                        return new FrameinflateFor3gridBinding((RelativeLayout) rootView, threeFramelayout1, threeFramelayout2, threeFramelayout3, threeFramelayout4, threeMaskedframelayout1, threeMaskedframelayout2, threeMaskedframelayout3);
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
                break missingId;
            }
            break missingId;
        }
        // getResourceName expands the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
