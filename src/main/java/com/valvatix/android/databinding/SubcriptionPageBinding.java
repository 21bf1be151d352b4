/*
 * Holds direct references to the views of the subscription page layout so callers reach them
 * without repeated lookups. inflate creates R.layout.subcription_page, optionally adds it to a
 * parent, and hands the result to bind. bind finds each required view by ID in a fixed order and
 * passes them, with the root, to the private constructor. The first ID that cannot be found stops
 * bind with a NullPointerException naming that resource, so a returned binding has every field
 * set.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubcriptionPageBinding implements ViewBinding {

    /**
     * Root of the layout, kept private and reached through getRoot; bind casts the inflated view
     * to RelativeLayout, so a root of another type fails with a ClassCastException.
     */
    private final RelativeLayout rootView;
    /**
     * Each public field is final and set once by the constructor from a view that bind has already
     * checked for null.
     */
    public final ImageView backArrow;
    public final TableLayout benefitsTable;
    public final TextView benefitsTitle;
    public final TextView paymentInfo;
    public final TextView premiumTitle;
    public final TextView recurringPayments;
    /**
     * The three pack groups each have a LinearLayout container plus duration, price, subtitle and
     * title texts; only the semi-pro group also carries a best-offer text.
     */
    public final LinearLayout semiProPack;
    public final TextView semiProPackBestOffer;
    public final TextView semiProPackDuration;
    public final TextView semiProPackPrice;
    public final TextView semiProPackSubtitle;
    public final TextView semiProPackTitle;
    public final LinearLayout starterPack;
    public final TextView starterPackDuration;
    public final TextView starterPackPrice;
    public final TextView starterPackSubtitle;
    public final TextView starterPackTitle;
    public final LinearLayout superProPack;
    public final TextView superProPackDuration;
    public final TextView superProPackPrice;
    public final TextView superProPackSubtitle;
    public final TextView superProPackTitle;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is a
     * non-null view found under the root.
     */
    private SubcriptionPageBinding(
            RelativeLayout rootView,
            ImageView backArrow,
            TableLayout benefitsTable,
            TextView benefitsTitle,
            TextView paymentInfo,
            TextView premiumTitle,
            TextView recurringPayments,
            LinearLayout semiProPack,
            TextView semiProPackBestOffer,
            TextView semiProPackDuration,
            TextView semiProPackPrice,
            TextView semiProPackSubtitle,
            TextView semiProPackTitle,
            LinearLayout starterPack,
            TextView starterPackDuration,
            TextView starterPackPrice,
            TextView starterPackSubtitle,
            TextView starterPackTitle,
            LinearLayout superProPack,
            TextView superProPackDuration,
            TextView superProPackPrice,
            TextView superProPackSubtitle,
            TextView superProPackTitle
    ) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.benefitsTable = benefitsTable;
        this.benefitsTitle = benefitsTitle;
        this.paymentInfo = paymentInfo;
        this.premiumTitle = premiumTitle;
        this.recurringPayments = recurringPayments;
        this.semiProPack = semiProPack;
        this.semiProPackBestOffer = semiProPackBestOffer;
        this.semiProPackDuration = semiProPackDuration;
        this.semiProPackPrice = semiProPackPrice;
        this.semiProPackSubtitle = semiProPackSubtitle;
        this.semiProPackTitle = semiProPackTitle;
        this.starterPack = starterPack;
        this.starterPackDuration = starterPackDuration;
        this.starterPackPrice = starterPackPrice;
        this.starterPackSubtitle = starterPackSubtitle;
        this.starterPackTitle = starterPackTitle;
        this.superProPack = superProPack;
        this.superProPackDuration = superProPackDuration;
        this.superProPackPrice = superProPackPrice;
        this.superProPackSubtitle = superProPackSubtitle;
        this.superProPackTitle = superProPackTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind received, typed as RelativeLayout so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static SubcriptionPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is created detached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubcriptionPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, but the parent is still passed so the inflater can
        // build matching layout params; when attachToParent is true the view is added afterwards
        // with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.subcription_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same ID checks whether or not the view was attached.
        return bind(root);
    }

    @NonNull
    public static SubcriptionPageBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID
        int id;
        // id is assigned before each lookup, so after a break it still holds the ID that failed.
        missingId: {
            id = R.id.back_arrow;
            // findChildViewById searches the root's descendants but not the root itself, and
            // yields null when no view has the ID.
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.benefits_table;
            TableLayout benefitsTable = ViewBindings.findChildViewById(rootView, id);
            if (benefitsTable == null) {
                break missingId;
            }

            id = R.id.benefits_title;
            TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (benefitsTitle == null) {
                break missingId;
            }

            id = R.id.payment_info;
            TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfo == null) {
                break missingId;
            }

            id = R.id.premium_title;
            TextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (premiumTitle == null) {
                break missingId;
            }

            id = R.id.recurring_payments;
            TextView recurringPayments = ViewBindings.findChildViewById(rootView, id);
            if (recurringPayments == null) {
                break missingId;
            }

            id = R.id.semi_pro_pack;
            LinearLayout semiProPack = ViewBindings.findChildViewById(rootView, id);
            if (semiProPack == null) {
                break missingId;
            }

            id = R.id.semi_pro_pack_best_offer;
            TextView semiProPackBestOffer = ViewBindings.findChildViewById(rootView, id);
            if (semiProPackBestOffer == null) {
                break missingId;
            }

            id = R.id.semi_pro_pack_duration;
            TextView semiProPackDuration = ViewBindings.findChildViewById(rootView, id);
            if (semiProPackDuration == null) {
                break missingId;
            }

            // Lookups run in field order; for example, if semi_pro_pack_price is absent, the nine
            // lookups before it succeed and the break leaves id set to R.id.semi_pro_pack_price.
            id = R.id.semi_pro_pack_price;
            TextView semiProPackPrice = ViewBindings.findChildViewById(rootView, id);
            if (semiProPackPrice == null) {
                break missingId;
            }

            id = R.id.semi_pro_pack_subtitle;
            TextView semiProPackSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (semiProPackSubtitle == null) {
                break missingId;
            }

            id = R.id.semi_pro_pack_title;
            TextView semiProPackTitle = ViewBindings.findChildViewById(rootView, id);
            if (semiProPackTitle == null) {
                break missingId;
            }

            // Starter pack group: the container, then its four texts, with no best-offer lookup,
            // unlike the semi-pro group.
            id = R.id.starter_pack;
            LinearLayout starterPack = ViewBindings.findChildViewById(rootView, id);
            if (starterPack == null) {
                break missingId;
            }

            id = R.id.starter_pack_duration;
            TextView starterPackDuration = ViewBindings.findChildViewById(rootView, id);
            if (starterPackDuration == null) {
                break missingId;
            }

            id = R.id.starter_pack_price;
            TextView starterPackPrice = ViewBindings.findChildViewById(rootView, id);
            if (starterPackPrice == null) {
                break missingId;
            }

            id = R.id.starter_pack_subtitle;
            TextView starterPackSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (starterPackSubtitle == null) {
                break missingId;
            }

            id = R.id.starter_pack_title;
            TextView starterPackTitle = ViewBindings.findChildViewById(rootView, id);
            if (starterPackTitle == null) {
                break missingId;
            }

            // Super-pro pack group, checked the same way as the starter group.
            id = R.id.super_pro_pack;
            LinearLayout superProPack = ViewBindings.findChildViewById(rootView, id);
            if (superProPack == null) {
                break missingId;
            }

            id = R.id.super_pro_pack_duration;
            TextView superProPackDuration = ViewBindings.findChildViewById(rootView, id);
            if (superProPackDuration == null) {
                break missingId;
            }

            id = R.id.super_pro_pack_price;
            TextView superProPackPrice = ViewBindings.findChildViewById(rootView, id);
            if (superProPackPrice == null) {
                break missingId;
            }

            id = R.id.super_pro_pack_subtitle;
            TextView superProPackSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (superProPackSubtitle == null) {
                break missingId;
            }

            id = R.id.super_pro_pack_title;
            TextView superProPackTitle = ViewBindings.findChildViewById(rootView, id);
            if (superProPackTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups found a view; the cast of the root is the
            // one step here that can still fail.
            return new SubcriptionPageBinding(
                    (RelativeLayout) rootView,
                    backArrow,
                    benefitsTable,
                    benefitsTitle,
                    paymentInfo,
                    premiumTitle,
                    recurringPayments,
                    semiProPack,
                    semiProPackBestOffer,
                    semiProPackDuration,
                    semiProPackPrice,
                    semiProPackSubtitle,
                    semiProPackTitle,
                    starterPack,
                    starterPackDuration,
                    starterPackPrice,
                    starterPackSubtitle,
                    starterPackTitle,
                    superProPack,
                    superProPackDuration,
                    superProPackPrice,
                    superProPackSubtitle,
                    superProPackTitle
            );
        }
        // getResourceName turns the numeric ID into its full package:type/name form, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
