/*
 * Hosts the main screen. onCreate builds an adaptive banner ad inside a shimmer placeholder only
 * when the "banner_frames" preference is "1" and "dialog_flag_custom" is false. It then pads the
 * nav host for the status bar and sets up the system bars. setupBannerAd creates the AdView before
 * loadBannerAd sizes and loads it, and the shimmer is stopped and hidden once the ad loads. Paid
 * events go through the companion to adValueTracker, which onCreate creates before any ad is set
 * up.
 */
package com.android.demoeditor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import app.resources.LayoutIds
import app.resources.ViewIds
import v6.RevenueTracker

class MainActivity : AppCompatActivity() {
    lateinit var decorView: View
    lateinit var preferences: SharedPreferences
    private var adView: AdView? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var adContainer: FrameLayout? = null
    /**
     * Holds the raw "banner_frames" preference; any value other than "1", including null, skips
     * the banner, since Kotlin's nullable equals returns false there.
     */
    private var bannerFramesValue: String? = null
    /**
     * Created in onCreate ahead of setupBannerAd, so the paid-event handler reaches a non-null
     * tracker in the normal flow.
     */
    var adValueTracker: RevenueTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Generates 2000 view ids and discards them
        for (i in 0 until 2000) {
            ViewCompat.generateViewId()
        }
        setContentView(LayoutIds.activity_main)
        adValueTracker = RevenueTracker(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        decorView = window.decorView
        bannerFramesValue = preferences.getString(
            "banner_frames",
            "1"
        )
        if (bannerFramesValue.equals("1")) {
            if (!preferences.getBoolean("dialog_flag_custom", false)) {
                setupBannerAd()
            }
        }
        // Only status bar insets become padding, and returning CONSUMED means children of the nav
        // host get no further insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(ViewIds.nav_host_fragment)!!) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Apply the status bar insets as padding on all sides of the view.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        makeStatusBarTransparent(this, true)
    }

    /**
     * Clears translucent status, lets the window draw the bar background and paints it white. On
     * API 30 and later it hides the navigation bars through the insets controller, letting a swipe
     * bring them back, and uses LIGHT_STATUS_BAR so the icons are dark on white, adding
     * LAYOUT_FULLSCREEN when isVisible is true. Older versions get sticky immersive fullscreen
     * with hidden navigation.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun makeStatusBarTransparent(mActivity: Activity, isVisible: Boolean) {
        val buildVersion = Build.VERSION.SDK_INT
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (buildVersion >= Build.VERSION_CODES.R) {
            val controller = mActivity.window.insetsController
            // Hide the navigation bars.
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            if (isVisible) {
                mActivity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            } else {
                mActivity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } else {
            mActivity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        mActivity.window.statusBarColor = Color.WHITE
    }

    public override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Destroyed before the superclass call; adView stays null when the banner was never set
        // up, and the safe call then skips it.
        adView?.destroy()
        super.onDestroy()
    }

    /**
     * Sets the adaptive size, sends a new ad request and installs a listener that stops and hides
     * the shimmer placeholder once the ad has loaded.
     */
    fun loadBannerAd() {
        computeAdSize()
        adView?.setAdSize(computeAdSize())
        adView?.loadAd(AdRequest.Builder().build())
        adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                getShimmerLayout()?.stopShimmer()
                getShimmerLayout()?.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the shimmer only while a network is connected. It then creates the AdView, adds it to
     * the adView container, sets its unit id and starts loading, and only after that attaches the
     * paid-event listener.
     */
    fun setupBannerAd() {
        shimmerLayout = findViewById(ViewIds.banner_shimmer)
        if (isConnectedToInternet) {
            shimmerLayout?.visibility = View.VISIBLE
            shimmerLayout?.startShimmer()
        } else {
            shimmerLayout?.visibility = View.GONE
        }
        adView = AdView(this)
        adContainer = findViewById(ViewIds.adView)
        adContainer?.addView(adView)
        adView?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        loadBannerAd()
        adView?.setOnPaidEventListener { adValue: AdValue -> handleAdPaidEventImpression(this, adValue) }
    }

    /**
     * Converts the ad width from pixels to dp by dividing by density, using the full screen width
     * when the view still has width 0. For example, 1080 px at density 2.75 gives 392 dp, which is
     * used to request an anchored adaptive banner for the current orientation.
     */
    fun computeAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adView?.width?.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = adWidthPixels?.div(density)?.toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth!!)
    }

    /**
     * Returns true as soon as any network reported by the connectivity manager is CONNECTED; any
     * exception while querying is swallowed and counts as offline.
     */
    val isConnectedToInternet: Boolean
        get() {
            try {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                for (ni in cm.allNetworkInfo) {
                    if (ni.state == NetworkInfo.State.CONNECTED) return true
                }
            } catch (ignored: Exception) {
            }
            return false
        }

    fun getShimmerLayout(): ShimmerFrameLayout? {
        return shimmerLayout
    }

    companion object {
        /*
         * Forwards the paid event of the banner ad to the activity's revenue tracker.
         */
        fun handleAdPaidEventImpression(activity: MainActivity, adValue: AdValue) {
            // Matches the unit id string set on the AdView in setupBannerAd; both tracker calls
            // are skipped when adValueTracker is null.
            val adUnitId = "ca-app-pub-0000000000000000/0000000000"
            activity.adValueTracker?.logPaidImpression(adValue, adUnitId)
            activity.adValueTracker?.trackRevenue(adValue)
        }
    }
}
