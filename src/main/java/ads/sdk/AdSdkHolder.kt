package ads.sdk

import android.content.Context
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds

/** Holds the [AdSdk] in use; by default it delegates to the VungleAds SDK. */
object AdSdkHolder {
    /**
     * Reassignable, so another AdSdk can replace this default, which forwards each call straight
     * to VungleAds.
     */
    var sdk: AdSdk = object : AdSdk {
        override fun isInitialized() = VungleAds.isInitialized()
        override fun getSdkVersion() = VungleAds.getSdkVersion()
        override fun getBiddingToken(context: Context) = VungleAds.getBiddingToken(context)
        override fun initialize(context: Context, appId: String, listener: InitializationListener) {
            VungleAds.init(context, appId, listener)
        }
    }
}
