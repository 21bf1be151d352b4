/*
 * Starts the home screen's editing flows. Each open method asks the image picker for images and,
 * in its callback, navigates to an editor destination with the picked URI wrapped as parcel data.
 * An interstitial ad is held in a nullable field. loadInterstitialAd fills it asynchronously, and
 * openCollageSelector shows it once, clears it and loads another. Most single-image flows set
 * static flags on SampleTextProvider before navigating, but openRotation and openNewSticker leave
 * them unchanged.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.navigation.NavController
import app.editor.navigation.HomeFragmentDirections
import com.android.demoeditor.data.parcelData.CollageSelectorData
import com.android.demoeditor.data.parcelData.CommonParcelData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.model.ImageSource
import app.imagepicker.ImagePicker
import v6.SampleTextProvider

class HomeNavigator(
    private val findNavController: NavController,
    private val imgPicker: ImagePicker,
    private val context: Context
) {

    /**
     * This is null until a load succeeds, and null again after a failed load or after the ad is
     * shown. loadInterstitialAd must run before openCollageSelector for any ad to appear.
     */
    private var interstitialAd: InterstitialAd? = null
    fun loadInterstitialAd() {
        var adRequest = AdRequest.Builder().build()
        // Loading is asynchronous and the field is set only inside a callback, so a show attempted
        // right after this call finds no ad.
        InterstitialAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The qualifier is needed because the parameter shadows the field.
                    this@HomeNavigator.interstitialAd = interstitialAd
                }
            })
    }

    fun openCollageSelector() {
        imgPicker.pickMultipleImages {
            interstitialAd?.let {
                // The context must be an Activity, otherwise this cast throws ClassCastException.
                it.show(context as Activity)
                // Clearing the field before reloading keeps the same ad from being shown twice.
                interstitialAd = null
                loadInterstitialAd()
            }
            // Navigation runs whether or not an ad was shown, so the ad and the collage selector
            // open together.
            findNavController.navigate(
                HomeFragmentDirections.actionToCollageSelectorFragment(
                    CollageSelectorData(it as MutableList<Uri>)

                )
            )


        }

    }

    fun openAdjustEdit() {

        imgPicker.pickSingleImage {
            SampleTextProvider.isFromMainTab  = true
            findNavController.navigate(
                HomeFragmentDirections.actionToAdjustEditFragment(
                    CommonParcelData(it,ImageSource.URI)
                )
            )
        }


    }

    fun openCrop() {
        imgPicker.pickSingleImage {
            SampleTextProvider.isFromMainTab  = true
           findNavController.navigate(
                HomeFragmentDirections.actionToCropFragment(CommonParcelData(it,ImageSource.URI))
            )

        }



    }

    fun openFilters() {

        imgPicker.pickSingleImage {

            SampleTextProvider.isFromMainTab  = true
            findNavController.navigate(
                HomeFragmentDirections.actionToFiltersFragment(CommonParcelData(it,ImageSource.URI))
            )
        }

    }

    fun openRotation() {
        imgPicker.pickSingleImage {
            findNavController.navigate(
                HomeFragmentDirections.actionToRotationFragment(CommonParcelData(it,ImageSource.URI))
            )
        }
    }

    fun openNewSticker() {
        imgPicker.pickSingleImage {
            findNavController.navigate(
                HomeFragmentDirections.actionToNewStickerFragment(CommonParcelData(it,ImageSource.URI))
            )
        }
    }

    fun openMainEditor() {
        imgPicker.pickSingleImage {

            // Only this flow also resets isFromWhichActivity, alongside setting isFromMainTab
            // true.
            SampleTextProvider.isFromWhichActivity = false
            SampleTextProvider.isFromMainTab = true
            Log.e("singleiamge", "" + SampleTextProvider.isFromWhichActivity)
            Log.d("shareImgFile", "singlePhotoSelector: " + it)

            findNavController.navigate(
                HomeFragmentDirections.actionToMainEditScreenFragment(CommonParcelData(it,ImageSource.URI))

            )
        }
    }
}
