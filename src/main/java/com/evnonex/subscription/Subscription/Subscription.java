/*
 * Shows a subscription screen inside an AppCompatActivity and fills it with plan prices from the
 * billing lifecycle. The constructor registers the shared BillingClientLifecycle and this object
 * as observers of the activity's lifecycle. createView then inflates the layout, binds every view
 * field and wires the link and plan listeners. It ends in initBilling, which passes the billing
 * lifecycle to showPurchaseView so setPriceText can write each plan's price. Choosing a plan, by
 * box or radio button, launches the purchase flow with index 0 for monthly, 1 for weekly and 2 for
 * yearly, the same indexes showPurchaseView uses in PlanIds.planIds.
 */
package com.evnonex.subscription.Subscription;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.ProductDetails;
import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;

import java.util.Map;

import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;

import app.resources.StringResources;
import app.resources.ViewIds;
import plans.PlanIds;

/**
 * A Subscription class, that can be instantiated to show a subscription to the users.
 * <p>
 * To use, the class should be instantiated and the createView method should be called.
 */

public class Subscription implements View.OnClickListener, LifecycleObserver {
    /**
     * Bound in createView to the twelve_month_subscription view and recolored with the super-pro
     * box: white when the yearly radio is checked, black when another radio is.
     */
    public TextView superProPlan;


    /**
     * Host activity that supplies the application for the billing instance, the lifecycle both
     * observers join, the resources used for recoloring, and the context for intents and toasts.
     */
    public AppCompatActivity activity;
    /**
     * Supplies prices through productDetailsLiveData and purchases through launchPurchaseFlow. Set
     * in the constructor, and replaced when initBilling finds it null or showPurchaseView is
     * called with null.
     */
    public BillingClientLifecycle billingLifecycle;

    /**
     * Static, so one value is shared by every instance; hide and setShown write it and isShown
     * reads it.
     */
    public static boolean shown;
    /**
     * Set to false in the constructor and final; read only by initBilling when the billing client
     * is missing.
     */
    public final Boolean failFlag;
    public boolean loaded = false;
    public VideoView videoView;
    public LinearLayout layoutContainer;
    /**
     * The three plan texts receive the prices. freeTrialLabel is one label for all three plans, so
     * when several plans carry a freetrial offer, the one processed last in showPurchaseView
     * decides its text: weekly, after yearly and monthly.
     */
    public TextView monthlyText, yearlyText, weeklyText, freeTrialLabel, trialView;
    /**
     * Starts at 1; onClick sets 0 for the super-pro box, 1 for the semi-pro box and 2 for the
     * starter box.
     */
    public int selectedPlan;
    public SharedPreferences preferences;
    /**
     * Kept mutually exclusive in code: each radio's listener unchecks the other two when it
     * becomes checked.
     */
    public RadioButton weeklyRadio, monthlyRadio, yearlyRadio;
    /**
     * Plan boxes: the selected one gets the pink_box background and the others white_box, and
     * clicks on any of them go to onClick.
     */
    public LinearLayout starterPackLayout, semiProLayout, superProLayout;
    public TextView starterPackTitle, starterPackFeatures, starterPackPlan;
    public TextView semiProTitle, semiProFeatures, semiProPlan;
    public TextView superProTitle, superProFeatures;


    /**
     * Order matters here: activity must be assigned before createBillingLifecycle, which reads it
     * to reach the application. The billing lifecycle is registered before this object, and both
     * then receive the activity's lifecycle events.
     */
    public Subscription(AppCompatActivity act) {
        selectedPlan = 1;
        this.activity = act;
        failFlag = false;
        billingLifecycle = createBillingLifecycle();
        activity.getLifecycle().addObserver(billingLifecycle);
        activity.getLifecycle().addObserver(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(act);

    }

    /**
     * Returns the instance from getInstance for the application; callers register it as a
     * lifecycle observer themselves, as the constructor, showPurchaseView and initBilling do.
     */
    public BillingClientLifecycle createBillingLifecycle() {
        return BillingClientLifecycle.getInstance(activity.getApplication());
    }

    /**
     * Fills the three price views from the product details map, so createView must have bound them
     * first. A null argument replaces the field with a fresh lifecycle, registers it and shows a
     * toast, but fills no prices. A null LiveData or map value also leaves the views untouched.
     */
    public final void showPurchaseView(BillingClientLifecycle billing) {
        Log.e("TAG", "sub callPurchaseView");
        if (billing == null) {
            billingLifecycle = createBillingLifecycle();
            activity.getLifecycle().addObserver(billingLifecycle);
            Log.e("TAG", "service disconnected.please login");
            Toast.makeText(activity.getApplicationContext(), "service disconnected.please login to google service", Toast.LENGTH_SHORT).show();
        }
        else if (billing.productDetailsLiveData != null) {
            if (billing.productDetailsLiveData.getValue() != null) {
                Map<String, ProductDetails> skuDetailsMap = billing.productDetailsLiveData.getValue();
                if (skuDetailsMap != null) {
                    // Each plan's index keys PlanIds.planIds: 2 is yearly, 0 monthly and 1 weekly.
                    // A product id missing from the map yields null details, in which case
                    // setPriceText passes a null price to setText.
                    if (PlanIds.planIds.get(2) != null) {
                        setPriceText(skuDetailsMap.get(PlanIds.planIds.get(2)), yearlyText, freeTrialLabel);

                    }
                    if (PlanIds.planIds.get(0) != null) {
                        setPriceText(skuDetailsMap.get(PlanIds.planIds.get(0)), monthlyText, freeTrialLabel);
                    }
                    if (PlanIds.planIds.get(1) != null) {
                        setPriceText(skuDetailsMap.get(PlanIds.planIds.get(1)), weeklyText, freeTrialLabel);

                    }
                }
            }
        }
    }

    /**
     * The text shown depends on the offer id of the first offer. "weekly-discount" adds a start prefix
     * and period, "freetrial" uses the second phase's price and fills the trial label, and
     * anything else shows the bare price.
     */
    public final void setPriceText(ProductDetails skuDetails, TextView textPrice, TextView trailLabel) {
        String price = null;

        if (skuDetails != null && skuDetails.getSubscriptionOfferDetails() != null && !skuDetails.getSubscriptionOfferDetails().isEmpty()
                && ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases() != null
                && ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList() != null
                && !((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().isEmpty()) {
            // price is the formatted price of the first pricing phase of the first offer, and
            // stays null when any link of that chain is missing or empty.
            ProductDetails.PricingPhase pricingPhase = null;

            if (((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().size() > 0) {
                pricingPhase = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0));
            }
            price = pricingPhase.getFormattedPrice();

        }
        // Offer id of the first offer. It stays null when there are no offers, and the Play
        // Billing library also reports null for a base plan; either way the bare-price branch is
        // taken.
        String skuType = null;
        if (skuDetails != null && skuDetails.getSubscriptionOfferDetails() != null && !skuDetails.getSubscriptionOfferDetails().isEmpty()){
            skuType = ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getOfferId();
            Log.d("FreeTrail", "plan"+skuDetails.getName()+"__-"+skuType);
        }

        String periodRange = null;
        Character periodRangeFrom = null;
        if (skuDetails != null && skuDetails.getSubscriptionOfferDetails() != null && !skuDetails.getSubscriptionOfferDetails().isEmpty()
                && ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases() != null
                && ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList() != null
                && !((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().isEmpty()) {

            // Billing periods are ISO 8601 durations such as P1M, so charAt(2) is the unit letter
            // when the count has one digit: P1M gives 'M', which getPeriodSuffix turns into "
            // Month".
            periodRange = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0)).getBillingPeriod();
            // The length check keeps charAt(2) in range for short or empty periods and leaves
            // periodRangeFrom null for them.
            if (periodRange != null && periodRange.length() >= 3) {
                periodRangeFrom = periodRange.charAt(2);
            }
        }


        String periodText = null;
        // This null check keeps getPeriodSuffix from unboxing a null Character.
        if (periodRangeFrom != null) {
            periodText = getPeriodSuffix(periodRangeFrom);
        }
        if (skuType != null && skuType.equals("weekly-discount")){
            ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0)).getBillingCycleCount();
            ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(1)).getBillingCycleCount();
            // With a first-phase price of 1.99 and period P1W, the text is the start_now string
            // followed by "1.99/ Week"; the space comes from the suffix.
            textPrice.setText(activity.getString(StringResources.start_now) + price + "/" + periodText);
        } else if (skuType != null && skuType.equals("freetrial")) {

            // Re-reads the first phase's billing period, which this branch uses as the trial
            // length for the label.
            String txt = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0)).getBillingPeriod();
            Log.e("TAG_free",txt+" ");

            if (txt != null) {
                // An empty period hides trialView, and price keeps the first phase's formatted
                // price.
                if (!txt.isEmpty()) {
                    char c = txt.charAt(2);
                    periodText = getPeriodSuffix(c);

                    // In the trial branch, the price shown is the second phase's price, not the
                    // first phase's price read above.
                    price = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(1)).getFormattedPrice();

                    char c2 = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) skuDetails.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(1)).getBillingPeriod().charAt(2);
                    getPeriodSuffix(c2);

                    // charAt(1) is the count digit of the trial period. For P3D, c3 is '3' and
                    // periodText is " Days", so the label reads "3- Days Free Trial".
                    char c3 = txt.charAt(1);
                    trailLabel.setText(c3 + "-" + periodText + " Free Trial");
                } else {
                    trialView.setVisibility(View.GONE);
                }
                // Written after the inner branch, so it shows the second phase's price when the
                // period was non-empty and the first phase's price otherwise.
                textPrice.setText(price);
            } else {
                textPrice.setText(price);
            }
        } else {
            textPrice.setText(price);
        }

    }

    // Maps a billing period unit letter to its display suffix.
    public final String getPeriodSuffix(Character c) {
        String periodText = null;
        // Upper and lower case letters map alike, and any other letter returns null. Only days get
        // a plural suffix. The switch unboxes the Character, so callers pass only non-null values,
        // as the check before the first call does.
        switch (c) {
            case 'W': {
                periodText = " Week";
                break;
            }
            case 'Y': {
                periodText = " Year";
                break;
            }
            case 'M': {
                periodText = " Month";
                break;
            }
            case 'w': {
                periodText = " Week";
                break;
            }
            case 'y': {
                periodText = " Year";
                break;
            }
            case 'm': {
                periodText = " Month";
                break;
            }
            case 'd': {
                periodText = " Days";
                break;
            }
            case 'D': {
                periodText = " Days";
                break;
            }
        }
        return periodText;
    }

    /**
     * Clears the shared static flag for every instance. Needs createView to have bound
     * layoutContainer.
     */
    public void hide() {
        shown = false;
        layoutContainer.setVisibility(View.GONE);
    }

    /**
     * Must run before any price or selection code, since it binds every view field that code uses.
     * The layout is inflated with no parent, so the caller attaches the returned view.
     */
    public View createView() {

        final View convertView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                LayoutRes.subsribe, null);
        layoutContainer = convertView.findViewById(ViewIds.subscrptnLayout);
        monthlyText = convertView.findViewById(ViewIds.startmonthly_call);
        yearlyText = convertView.findViewById(ViewIds.startyearly_call);
        weeklyText = convertView.findViewById(ViewIds.startweekly_call);
        freeTrialLabel = convertView.findViewById(ViewIds.free_trail_label);
        TextView cancel_sub = convertView.findViewById(ViewIds.cancel_subscription_tv);
        // Sends a view intent for the Play Store subscriptions page through the host activity.
        cancel_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions"));
                getActivity().startActivity(browserIntent);
            }
        });
        //subscription plans
        starterPackTitle = convertView.findViewById(ViewIds.starter_pack_title);
        starterPackFeatures = convertView.findViewById(ViewIds.best_all_unlimited_features);
        starterPackPlan = convertView.findViewById(ViewIds.one_month_subscription);
        semiProTitle = convertView.findViewById(ViewIds.semi_pro_title);
        semiProFeatures = convertView.findViewById(ViewIds.best_all_unlimited_features_2);
        semiProPlan = convertView.findViewById(ViewIds.six_month_subscription);
        superProTitle = convertView.findViewById(ViewIds.super_pro_pack_title);
        superProFeatures = convertView.findViewById(ViewIds.best_all_unlimited_features_3);
        superProPlan = convertView.findViewById(ViewIds.twelve_month_subscription);
        //radio buttons for subscription plans
        weeklyRadio = convertView.findViewById(ViewIds.rb_weekly);
        monthlyRadio = convertView.findViewById(ViewIds.rb_monthly);
        yearlyRadio = convertView.findViewById(ViewIds.rb_yearly);

        starterPackLayout = convertView.findViewById(ViewIds.starter_pack_weekly);
        semiProLayout = convertView.findViewById(ViewIds.semi_pro_yearly);
        superProLayout = convertView.findViewById(ViewIds.super_pro_pack_yearly);
        //terms and conditions:

        View terms = convertView.findViewById(ViewIds.term_conditions);
        // resolveActivity is checked first, so a device with no handler gets a toast rather than
        // startActivity throwing ActivityNotFoundException.
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/p/terms-and-conditions.html"));
                if (browserIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    getActivity().startActivity(browserIntent);
                } else {
                    Toast.makeText(getActivity(), "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        });
        View privacy = convertView.findViewById(ViewIds.privacy_policy);
        // Same resolve-then-start pattern as the terms link, here for the privacy policy page.
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/p/privacy-policy.html"));
                if (browserIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    getActivity().startActivity(browserIntent);
                } else {
                    Toast.makeText(getActivity(), "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Weekly plan listener; the monthly and yearly listeners below follow the same steps with
        // their own index and box.
        weeklyRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the check event acts. The setChecked(false) calls below fire the other
                // listeners with b false, and this guard stops them from launching another
                // purchase or recoloring.
                if (b) {
                    //weekly radio button selection
                    billingLifecycle.launchPurchaseFlow(getActivity(), 1);
                    yearlyRadio.setChecked(false);
                    monthlyRadio.setChecked(false);
                    int color = Color.parseColor("#FFFFFF");
                    weeklyRadio.setButtonTintList(ColorStateList.valueOf(color));
                    // Highlight scheme: the chosen box gets pink_box with white text and the other
                    // two get white_box with black text. The chosen price text turns white and the
                    // other two turn pink.
                    starterPackLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.pink_box));
                    semiProLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.white_box));
                    superProLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.white_box));
                    getWeeklyText().setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    getMonthlyText().setTextColor(getActivity().getResources().getColor(ColorRes.pink));
                    getYearlyText().setTextColor(getActivity().getResources().getColor(ColorRes.pink));
                    starterPackTitle.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    starterPackFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    starterPackPlan.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    semiProTitle.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    semiProFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    semiProPlan.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    superProTitle.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    superProFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    superProPlan.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                }
            }
        });
        // Monthly listener: launches index 0 and highlights the semi-pro box with the same scheme
        // as the weekly listener.
        monthlyRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    //monthly selection
                    billingLifecycle.launchPurchaseFlow(getActivity(), 0);
                    //change the background and ui
                    int color = Color.parseColor("#FFFFFF");
                    monthlyRadio.setButtonTintList(ColorStateList.valueOf(color));
                    yearlyRadio.setChecked(false);
                    weeklyRadio.setChecked(false);

                    starterPackLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.white_box));
                    semiProLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.pink_box));
                    superProLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.white_box));
                    getMonthlyText().setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    getWeeklyText().setTextColor(getActivity().getResources().getColor(ColorRes.pink));
                    getYearlyText().setTextColor(getActivity().getResources().getColor(ColorRes.pink));
                    starterPackTitle.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    starterPackFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    starterPackPlan.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    semiProTitle.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    semiProFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    semiProPlan.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    superProTitle.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    superProFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    superProPlan.setTextColor(getActivity().getResources().getColor(ColorRes.black));

                }

            }
        });
        // Yearly listener: launches index 2 and highlights the super-pro box with the same scheme.
        yearlyRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //yearly radiobutton selection
                    billingLifecycle.launchPurchaseFlow(getActivity(), 2);
                    monthlyRadio.setChecked(false);
                    weeklyRadio.setChecked(false);
                    // Set button tint color
                    int color = Color.parseColor("#FFFFFF");
                    yearlyRadio.setButtonTintList(ColorStateList.valueOf(color));
                    starterPackLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.white_box));
                    semiProLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.white_box));
                    superProLayout.setBackground(getActivity().getResources().getDrawable(DrawableRes.pink_box));
                    getYearlyText().setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    getWeeklyText().setTextColor(getActivity().getResources().getColor(ColorRes.pink));
                    getMonthlyText().setTextColor(getActivity().getResources().getColor(ColorRes.pink));
                    starterPackTitle.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    starterPackFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    starterPackPlan.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    semiProTitle.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    semiProFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    semiProPlan.setTextColor(getActivity().getResources().getColor(ColorRes.black));
                    superProTitle.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    superProFeatures.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                    superProPlan.setTextColor(getActivity().getResources().getColor(ColorRes.white));
                }
            }
        });

        // Box taps go to onClick, which checks the matching radio so that its listener does the
        // purchase and the recoloring.
        starterPackLayout.setOnClickListener(this);
        semiProLayout.setOnClickListener(this);
        superProLayout.setOnClickListener(this);


        // Runs last, so showPurchaseView finds the price views already bound.
        initBilling();
        return convertView;
    }

    /**
     * CompoundButton fires no listener when an already-checked radio is checked again, so tapping
     * the selected box does not relaunch the purchase. Views other than the three boxes change
     * nothing.
     */
    @Override
    public void onClick(View view) {
        int id_num = view.getId();
        Log.e("id_num", id_num + "");

        if (id_num == ViewIds.super_pro_pack_yearly) {

            selectedPlan = 0;
            yearlyRadio.setChecked(true);
        } else if (id_num == ViewIds.semi_pro_yearly) {
            selectedPlan = 1;
            monthlyRadio.setChecked(true);
        } else if (id_num == ViewIds.starter_pack_weekly) {
            weeklyRadio.setChecked(true);
            selectedPlan = 2;
        }
    }

    /**
     * Runs on each ON_RESUME of the activity, because this object is a registered lifecycle
     * observer; it restarts videoView only when that field has been set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumed() {
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * Two paths. A null field is replaced and registered; then prices are filled if its
     * billingClient exists, and otherwise a toast shows and the activity finishes. An existing
     * field fills prices only when its billingClient exists; otherwise it shows a toast and leaves
     * the screen open.
     */
    public void initBilling() {
        if (billingLifecycle == null) {
            billingLifecycle = createBillingLifecycle();
            activity.getLifecycle().addObserver(billingLifecycle);
            if (billingLifecycle.billingClient != null) {
                Log.e("CollagemakerSub", "billingClientLifecycle.billingClient --null if sub ");
                Log.e("CollagemakerSub", "billing client --null");
                showPurchaseView(billingLifecycle);
            } else {

                Toast.makeText(activity, "service disconnected..", Toast.LENGTH_SHORT).show();
                if (failFlag) {
                    throw null;
                }

                activity.finish();
            }

        } else if (billingLifecycle != null) {
            Log.e("CollagemakerSub", "billing client not null");
            if (billingLifecycle.billingClient != null) {
                Log.e("CollagemakerSub", "billingClientLifecycle.billingClient not null ");
                showPurchaseView(billingLifecycle);
            } else {
                Toast.makeText(activity, "something went wrong_subs", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the static flag, so it reports the last value set through any instance.
     */
    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        Subscription.shown = shown;
    }

    /**
     * These accessors return the fields bound in createView, so they return null until it has run.
     */
    private TextView getWeeklyText() {
        return this.weeklyText;
    }

    private TextView getMonthlyText() {
        return this.monthlyText;
    }

    private TextView getYearlyText() {
        return this.yearlyText;
    }

    private AppCompatActivity getActivity() {
        return this.activity;
    }
}
