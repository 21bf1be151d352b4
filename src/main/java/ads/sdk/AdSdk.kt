/*
 * Declares the ad SDK operations used here: initialization state, SDK version, bidding token and
 * initialization with a listener.
 */
package ads.sdk

import android.content.Context
import com.vungle.ads.InitializationListener

/** Thin wrapper over [VungleAds]. */
interface AdSdk {
    fun isInitialized(): Boolean
    fun getSdkVersion(): String
    fun getBiddingToken(context: Context): String?
    fun initialize(context: Context, appId: String, listener: InitializationListener)
}
