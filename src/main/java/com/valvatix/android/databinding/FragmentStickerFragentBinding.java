/*
 * Binds the sticker fragment layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the pager and then the tab layout by id. bind returns a holder only
 * when both views exist; otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStickerFragentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager pager;
    public final TabLayout tabLayout;

    private FragmentStickerFragentBinding(ConstraintLayout rootView, ViewPager pager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStickerFragentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout parameters suited to it.
     * Attaching happens afterwards through addView, so attachToParent set to true needs a non-null
     * parent.
     */
    public static FragmentStickerFragentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sticker_fragent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStickerFragentBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id first, so a break out of this block leaves the unfound
        // id in place for the error message below.
        missingId: {
            id = R.id.pager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    // The root is cast to ConstraintLayout, so a layout with any other root class
                    // throws ClassCastException here.
                    return new FragmentStickerFragentBinding((ConstraintLayout) rootView, pager, tabLayout);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
