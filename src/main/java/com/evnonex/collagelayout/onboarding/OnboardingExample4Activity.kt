/*
 * Onboarding screen built from a ViewPager2 of pages from OnboardingPagerAdapter, a tab indicator,
 * Back/Next buttons, an anchored adaptive banner ad and immersive full-screen mode. onCreate wires
 * the pager, the buttons and the listeners, then loads the first banner. Next either advances the
 * pager and reloads the banner, or, when the current index exceeds the pager's child count, opens
 * SecondActivity and finishes. Clicking an ad sets adPending, so the next onResume requests a new
 * banner. System bars are hidden again whenever the window regains focus or the bars become
 * visible.
 */
package com.evnonex.collagelayout.onboarding

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnonex.collagelayout.SecondActivity
import com.valvatix.android.databinding.ActivityOnboardingExample4Binding
import app.onboarding.OnboardingPagerAdapter
import com.bramerel.sharekit.R

class OnboardingExample4Activity : AppCompatActivity() {

    private lateinit var mViewPager: ViewPager2
    private lateinit var btnNext: Button
    private lateinit var btnBack: Button
    lateinit var preferences: SharedPreferences
    lateinit var preferencesEditor: SharedPreferences.Editor
    private lateinit var binding: ActivityOnboardingExample4Binding
    private lateinit var decorView: View

    /**
     * Set by the banner's onAdClicked; onResume clears it and loads a fresh banner.
     */
    var adPending = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This flag is needed for the statusBarColor on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.BLACK
        binding = ActivityOnboardingExample4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        mViewPager = binding.viewPager
        mViewPager.adapter = OnboardingPagerAdapter(this, this)
        // Keeps one page on each side of the current one created and laid out.
        mViewPager.offscreenPageLimit = 1

        btnBack = binding.btnPreviousStep
        btnNext = binding.btnNextStep

        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        preferencesEditor = preferences.edit()

        decorView = window.decorView


        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 2 is treated as the last page, so the button reads finish there and next
                // on any other page.
                if (position == 2) btnNext.text = getText(R.string.finish)
                else btnNext.text = getText(R.string.next)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        val tabLayout = binding.pageIndicator
        // The mediator creates one tab per adapter page and keeps tab selection in step with the
        // pager position; onConfigureTab leaves the tabs without text.
        TabLayoutMediator(tabLayout, mViewPager) { tab: TabLayout.Tab, position: Int ->
            onConfigureTab(tab, position)
        }.attach()

        btnNext.setOnClickListener { v -> onNextClicked(v) }
        btnBack.setOnClickListener { v -> onBackClicked(v) }
        loadAd()
        setupSystemUiListener()
    }

    override fun onResume() {
        super.onResume()
        // Only reloads after an ad click; resuming for any other reason keeps the current banner.
        if (adPending) {
            adPending = false
            loadAd()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus returns after dialogs or after coming back from another app, and the system may
        // have shown the bars meanwhile, so the immersive flags are applied again.
        if (hasFocus) {
            decorView.systemUiVisibility = hideSystemBars()
        }
    }

    protected fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // noop
    }

    private fun onNextClicked(v: View) {
        val currentPage = getCurrentPage()
        // When the current index is greater than mViewPager.childCount, the main screen starts and
        // this activity finishes; otherwise the pager moves forward one page.
        if (currentPage > mViewPager.childCount) {
            val startMain = Intent(this, SecondActivity::class.java)
            startActivity(startMain)
            finish()
        } else {
            mViewPager.setCurrentItem(getCurrentPage() + 1, true)
            // Each forward step requests a fresh banner, which takes the place of the one shown.
            loadAd()
        }
    }

    private fun onBackClicked(v: View) {
        // On the first page Back closes onboarding instead of moving the pager.
        if (getCurrentPage() == 0) {
            finish()
        } else {
            mViewPager.setCurrentItem(getCurrentPage() - 1, true)
        }
    }

    private fun getCurrentPage(): Int = mViewPager.currentItem

    /**
     * Each call builds a new AdView and swaps it into the container, where removeAllViews drops
     * the previous banner so the container holds just this one.
     */
    private fun loadAd() {

        val adView = AdView(this)
        adView.setAdSize(adSize)
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Read in onResume, which then requests a replacement banner.
                adPending = true
                super.onAdClicked()

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError)

                Log.d("FAILED", "onAdFailedToLoad: " + adError.message)
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }


        }
        binding.adViewContainerWo.removeAllViews()
        binding.adViewContainerWo.addView(adView)
    }

    /**
     * Adaptive banner width in dp is the screen width in pixels divided by density, e.g. 1080 px
     * at density 2.75 gives 392 dp; the SDK then picks a height for the current orientation.
     */
    private val adSize: AdSize
        get() {
            // Determine the screen width (less decorations) to use for the ad width.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            val adWidthPixels = outMetrics.widthPixels.toFloat()

            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    private fun setupSystemUiListener() {
        // Runs on each change in bar visibility and passes the new flags on.
        decorView.setOnSystemUiVisibilityChangeListener { visibility: Int ->
            hideBarsOnVisibilityChange(
                visibility
            )
        }
    }

    private fun hideBarsOnVisibilityChange(visibility: Int) {
        // A value of 0 means no hiding flags are set, i.e. the bars are showing, so they are
        // hidden again.
        if (visibility == 0) {
            decorView.systemUiVisibility = hideSystemBars()
        }
    }

    /**
     * Flag set for sticky immersive mode: the layout stays stable and extends under both bars,
     * both bars are hidden, and a swipe reveals them only briefly.
     */
    fun hideSystemBars(): Int {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
