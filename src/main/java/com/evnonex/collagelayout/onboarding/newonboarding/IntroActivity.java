/*
 * Runs a three-page onboarding ViewPager with Next and Get Started buttons. When the
 * "native_onboarding" preference is "1" and "dialog_flag_custom" is false, it also fills a
 * container under the pager with native ads from an AdLoader2 pool. Each time the pool refreshes,
 * its callback appends the new ad to the adapter's static items list and shows it. Page changes
 * and Next taps then step adIndex through that list and request five more ads when the index
 * reaches the end. Because items is static, it outlives this activity, while adIndex starts at 0
 * for each new instance. Get Started writes a flag to "myPrefs", starts SecondActivity and
 * finishes this activity.
 */
package com.evnonex.collagelayout.onboarding.newonboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.ViewPager;

import ads.AdLoader2;
import ads.NativeAdBinder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evnonex.collagelayout.SecondActivity;
import com.bramerel.sharekit.AdListener;
import com.valvatix.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import config.AdConfig;
import app.core.AdRevenueTracker;
import model.OnboardingPage;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity implements com.bramerel.sharekit.AdListener {

    private ViewPager viewPager;
    private OnboardingPagerAdapter adapter;
    private DotsIndicator dotsIndicator;
    private TextView nextButton;
    private TextView getStartedButton;

    private int currentPage = 0;
    private Animation buttonAnimation;
    private int adLimit = 15;
    /**
     * Position in OnboardingPagerAdapter.items of the next ad to show. It only counts up, except
     * that displayAdForPage sets it back to 0 when it is called with the index already past the
     * end.
     */
    private int adIndex = 0;
    private LinearLayout adContainer;
    ShimmerFrameLayout adShimmer;
    AdRevenueTracker adManager;
    /**
     * The ad item most recently read from the shared list by either display method.
     */
    private OnboardingPagerAdapter.NativeAdItem currentAdItem;
    private View decorView;
    /**
     * Created in onCreate only when onboarding ads are enabled, and left null otherwise, which is
     * why onDestroy checks it before destroying.
     */
    AdLoader2 nativeAdPool;

    SharedPreferences prefs;
    Context context;

    public IntroActivity() {
    }

    // Shows the next pooled native ad; once the pool is used up it asks for more ads
    private void displayAdForPage(int position) {

        // Trace with two ads in the list and adIndex 1: the second ad is shown and adIndex becomes
        // 2, which equals the size, so five ads are requested. The next call, with adIndex 2,
        // takes the else branch: it requests five again, resets to 0 and shows nothing on that
        // call.
        if (adIndex < OnboardingPagerAdapter.items.size()) {
            currentAdItem = (OnboardingPagerAdapter.NativeAdItem) OnboardingPagerAdapter.items.get(adIndex);
            // An entry with no ad is not shown but still uses up its index below.
            if (currentAdItem != null && currentAdItem.getNativeAd() != null) {

                NativeAdView nativeView = (NativeAdView) LayoutInflater.from(context)
                        .inflate(R.layout.ad_unified_nativepool, null);

                // The shimmer is the placeholder for the ad slot, so it is stopped once a real ad
                // view takes its place.
                adShimmer.setVisibility(View.GONE);
                adShimmer.stopShimmer();

                NativeAdBinder.populateNativeAdView(currentAdItem.getNativeAd(), nativeView.findViewById(R.id.native_ad_view));
                // Clearing first keeps exactly one ad view in the container.
                adContainer.removeAllViews();
                adContainer.addView(nativeView);

            }

            adIndex++;
            if (adIndex==OnboardingPagerAdapter.items.size()){
                nativeAdPool.loadAds(5);
            }

        } else {

            nativeAdPool.loadAds(5);
            adIndex = 0;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the Next button's space in the layout, so the Get Started
     * button does not shift.
     */
    private void showGetStartedButton() {

        nextButton.setVisibility(View.INVISIBLE);
        getStartedButton.setText(getResources().getString(com.bramerel.sharekit.R.string.start));
        getStartedButton.setVisibility(View.VISIBLE);
        getStartedButton.setAnimation(buttonAnimation);

    }

    /**
     * Reads from the "myPrefs" file, which is separate from the default preferences used in
     * onCreate, and returns false until markIntroOpened has run. The key is spelled
     * "isIntroOpnend" in both methods, and they must match.
     */
    private Boolean isIntroOpened() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        return pref.getBoolean("isIntroOpnend", false);
    }

    private void markIntroOpened() {

        SharedPreferences pref = getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isIntroOpnend", true);
        // commit writes synchronously, so the flag is on disk before SecondActivity is started and
        // this activity finishes.
        editor.commit();
    }

    /**
     * Same display step as displayAdForPage, but with no refill and no wrap: when adIndex is past
     * the end it does nothing. It runs right after the pool callback appends an ad. For example,
     * if adIndex is 3 and the ad lands at index 3, this shows it and moves adIndex to 4.
     */
    private void displayAdAndAdvance() {
        if (adIndex < OnboardingPagerAdapter.items.size()) {
            currentAdItem = (OnboardingPagerAdapter.NativeAdItem) OnboardingPagerAdapter.items.get(adIndex);
            if (currentAdItem != null && currentAdItem.getNativeAd() != null) {

                NativeAdView nativeView = (NativeAdView) LayoutInflater.from(context)
                        .inflate(R.layout.ad_unified_nativepool, null);

                adShimmer.setVisibility(View.GONE);
                adShimmer.stopShimmer();

                NativeAdBinder.populateNativeAdView(currentAdItem.getNativeAd(), nativeView.findViewById(R.id.native_ad_view));
                adContainer.removeAllViews();
                adContainer.addView(nativeView);
            }

            adIndex++;
        }
    }

    /**
     * Page 1 and page 2 get their own backgrounds. Any other position, including 0, gets the
     * first-page background that onCreate also sets.
     */
    private void setPageBackground(int currentPage) {
        Drawable drawable = null;
        if (currentPage == 1) {
            drawable = ContextCompat.getDrawable(this, R.drawable.bg_frame2);
        } else if (currentPage == 2) {
            drawable = ContextCompat.getDrawable(this, R.drawable.larki_cam_onboarding_one);
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.bg_frame_onboarding_one);
        }
        getWindow().setBackgroundDrawable(drawable);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
        // setContentView, so this call has to come first.
        this.requestWindowFeature(1);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        adManager = new AdRevenueTracker(this);
        context = this;

        // With the default "1", ads are on unless the preference says otherwise. This value,
        // together with "dialog_flag_custom", gates each ad path below.
        String nativeOnboarding = prefs.getString("native_onboarding", "1");

        isIntroOpened();

        setContentView(R.layout.activity_intro);

        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(getWindow(),
                getWindow().getDecorView());
        windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());

        // Short-edge cutout mode exists only from API 28 (P), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Returning CONSUMED stops the insets from reaching child views, so the content is laid
        // out with no padding for the system bars or the cutout.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

                return WindowInsetsCompat.CONSUMED;
            }
        });

        adContainer = findViewById(R.id.layoutContainer);
        adShimmer = findViewById(R.id.ad_place_shimmer);
        dotsIndicator = findViewById(R.id.spring_dots_indicator);
        decorView = getWindow().getDecorView();

        // These three entries fix the adapter's page count. Ads go into a separate list and never
        // add pages.
        List<OnboardingPage> pages = new ArrayList<>();
        pages.add(new OnboardingPage(getResources().getString(com.bramerel.sharekit.R.string.onBoardingTitle1), getResources().getString(com.bramerel.sharekit.R.string.onBoardingdescription1), com.bramerel.sharekit.R.drawable.bg_frame));
        pages.add(new OnboardingPage(getResources().getString(com.bramerel.sharekit.R.string.onBoardingTitle2), getResources().getString(com.bramerel.sharekit.R.string.onBoardingdescription2), R.drawable.bg_frame2));
        pages.add(new OnboardingPage(getResources().getString(com.bramerel.sharekit.R.string.onBoardingTitle3), getResources().getString(com.bramerel.sharekit.R.string.onBoardingdescription3), R.drawable.larki_camera_new));


        viewPager = findViewById(R.id.screen_viewpager);
        adapter = new OnboardingPagerAdapter(this, pages);
        viewPager.setAdapter(adapter);
        dotsIndicator.setViewPager(viewPager);
        adapter.notifyDataSetChanged();


        if (nativeOnboarding.equals("1") && !(prefs.getBoolean("dialog_flag_custom", false))) {


            nativeAdPool = new AdLoader2(this);

            // On each refresh, the newly fetched ad is appended to the shared list and shown. Then
            // the adapter is notified.
            nativeAdPool.setup(new AdLoader2.AdLoadedListener() {
                @Override
                public void onPoolRefreshed() {
                    Log.e("TAG", " onPoolRefreshed");
                    adapter.addItem(new OnboardingPagerAdapter.NativeAdItem(nativeAdPool.getAd()));
                    displayAdAndAdvance();
                    adapter.notifyDataSetChanged();
                }
            }, AdConfig.nativeAdUnitId);

            // The first load asks for a single ad. The shimmer keeps running until an ad is shown,
            // unless AdRevenueTracker reports ads disabled.
            nativeAdPool.loadAds(1);
            if (!adManager.isAdsEnabled()) {
                adShimmer.setVisibility(View.GONE);
                adShimmer.stopShimmer();
            }
        } else {
            adShimmer.setVisibility(View.GONE);
            adShimmer.stopShimmer();
        }


        nextButton = findViewById(R.id.btn_next);
        getStartedButton = findViewById(R.id.btn_get_started);

        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        // Sets the page-0 background here because ViewPager does not call onPageSelected for the
        // initial page.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_frame_onboarding_one);
        getWindow().setBackgroundDrawable(drawable);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                Log.e("TAG", "onPageScrolled " + position);
            }

            @Override
            public void onPageSelected(int position) {

                Log.d("current_item", "onClick: " + position);

                Log.e("TAG", "position:1 & 2  Ad Logic " + position);

                setPageBackground(position);
                if (nativeOnboarding.equals("1") && !(prefs.getBoolean("dialog_flag_custom", false))) {
                    // On page 0 two ads are used: one here and one in the default branch below.
                    // Starting with adIndex 0 and three ads, ads 0 and 1 are shown in turn and
                    // adIndex ends at 2.
                    if (position == 0) {
                        displayAdForPage(1);
                    }
                    switch (position) {

                        case 1:
                        case 2:
                            displayAdForPage(3);
                            break;

                        default:
                            Log.e("TAG", "position:else  Ad Logic");
                            displayAdForPage(3);
                            break;
                    }
                }
                // Pages 0 and 1 show Next, and page 2 swaps in Get Started.
                if (position < 2) {
                    nextButton.setVisibility(View.VISIBLE);
                    getStartedButton.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    showGetStartedButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });


        nextButton.setOnClickListener(view -> {

            // getCurrentItem is below pages.size(), so the check below always passes and the page
            // moves forward by one. setCurrentItem fires onPageSelected, which runs its own ad
            // step, so a Next tap with ads enabled advances adIndex twice.
            currentPage = viewPager.getCurrentItem();
            if (nativeOnboarding.equals("1") && !(prefs.getBoolean("dialog_flag_custom", false))) {
                displayAdForPage(3);


            }
            if (currentPage < pages.size()) {

                currentPage++;
                Log.d("current_item", "onClick: " + currentPage);

                // Move to next page
                viewPager.setCurrentItem(currentPage);
            }

            // Tapping Next on page 1 makes currentPage 2, which is the last page, so Get Started
            // appears.
            if (currentPage == pages.size() - 1) {
                showGetStartedButton();
            }

        });

        // The flag is saved before leaving, and finish removes the intro from the back stack.
        getStartedButton.setOnClickListener(view -> {
            markIntroOpened();
            Intent intent = new Intent(getApplicationContext(), SecondActivity.class);
            startActivity(intent);
            finish();

        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAdPool != null) {
            nativeAdPool.destroy();
        }
    }
}
