/*
 * Binds the four-grid frame layout: a RelativeLayout root with five FrameLayouts and four
 * MaskFrameLayouts. inflate builds the tree from the layout resource and hands the root to bind.
 * bind looks up the nine children in a fixed order and stores them, with the root, in final public
 * fields. Lookups end at the first missing child, which is reported through a NullPointerException
 * naming its resource id, so a partly filled binding is never returned.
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

public final class FrameinflateFor4gridBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as a RelativeLayout, narrowing the View type that
     * ViewBinding declares.
     */
    private final RelativeLayout rootView;
    public final FrameLayout fourFramelayout1;
    public final FrameLayout fourFramelayout2;
    public final FrameLayout fourFramelayout3;
    public final FrameLayout fourFramelayout4;
    public final FrameLayout fourFramelayout5;
    public final MaskFrameLayout fourMaskedframelayout1;
    public final MaskFrameLayout fourMaskedframelayout2;
    public final MaskFrameLayout fourMaskedframelayout3;
    public final MaskFrameLayout fourMaskedframelayout4;

    private FrameinflateFor4gridBinding(RelativeLayout rootView, FrameLayout fourFramelayout1, FrameLayout fourFramelayout2, FrameLayout fourFramelayout3, FrameLayout fourFramelayout4, FrameLayout fourFramelayout5, MaskFrameLayout fourMaskedframelayout1, MaskFrameLayout fourMaskedframelayout2, MaskFrameLayout fourMaskedframelayout3, MaskFrameLayout fourMaskedframelayout4) {
        this.rootView = rootView;
        this.fourFramelayout1 = fourFramelayout1;
        this.fourFramelayout2 = fourFramelayout2;
        this.fourFramelayout3 = fourFramelayout3;
        this.fourFramelayout4 = fourFramelayout4;
        this.fourFramelayout5 = fourFramelayout5;
        this.fourMaskedframelayout1 = fourMaskedframelayout1;
        this.fourMaskedframelayout2 = fourMaskedframelayout2;
        this.fourMaskedframelayout3 = fourMaskedframelayout3;
        this.fourMaskedframelayout4 = fourMaskedframelayout4;
    }
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against one and
     * the view is left for the caller to attach.
     */
    public static FrameinflateFor4gridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters, and attachment is left to
     * addView. So attachToParent true with a null parent cannot work.
     */
    public static FrameinflateFor4gridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frameinflate_for4grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameinflateFor4gridBinding bind(View rootView) {
        int id;
        // The nine lookups run in declaration order: four_framelayout1 to 5, then
        // four_maskedframelayout1 to 4. Each sets id first, and every break skips the return and
        // lands on the error path with that id.
        missingId: {
            id = R.id.four_framelayout1;
            FrameLayout fourFramelayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourFramelayout1 != null) {
                id = R.id.four_framelayout2;
                FrameLayout fourFramelayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (fourFramelayout2 != null) {
                    id = R.id.four_framelayout3;
                    FrameLayout fourFramelayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (fourFramelayout3 != null) {
                        id = R.id.four_framelayout4;
                        FrameLayout fourFramelayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (fourFramelayout4 != null) {
                            id = R.id.four_framelayout5;
                            FrameLayout fourFramelayout5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (fourFramelayout5 != null) {
                                id = R.id.four_maskedframelayout1;
                                MaskFrameLayout fourMaskedframelayout1 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (fourMaskedframelayout1 != null) {
                                    id = R.id.four_maskedframelayout2;
                                    MaskFrameLayout fourMaskedframelayout2 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (fourMaskedframelayout2 != null) {
                                        id = R.id.four_maskedframelayout3;
                                        MaskFrameLayout fourMaskedframelayout3 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (fourMaskedframelayout3 != null) {
                                            // Example: if the first eight views are found and only
                                            // four_maskedframelayout4 is missing, id holds
                                            // R.id.four_maskedframelayout4 when the break below
                                            // runs, and the exception message names that view.
                                            id = R.id.four_maskedframelayout4;
                                            MaskFrameLayout fourMaskedframelayout4 = (MaskFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (fourMaskedframelayout4 != null) {
                                                // The root cast requires a RelativeLayout root. Like
                                                // the casts after each lookup, a different class
                                                // here throws ClassCastException rather than
                                                // reaching the missing-view path.
                                                return new FrameinflateFor4gridBinding((RelativeLayout) rootView, fourFramelayout1, fourFramelayout2, fourFramelayout3, fourFramelayout4, fourFramelayout5, fourMaskedframelayout1, fourMaskedframelayout2, fourMaskedframelayout3, fourMaskedframelayout4);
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
                break missingId;
            }
            break missingId;
        }
        // getResourceName converts the numeric id into its package:type/name string so the failure
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
