/*
 * Shows the home cards and turns each click into navigation to an editing tool. A click records
 * its EditTool, then goes either straight to the matching HomeNavigator screen or through
 * showInterstitialAd, which falls back to navigating by that recorded tool. HomeNavigator is built
 * in onCreateView, so navigation works only once the view exists. Storage permission is requested
 * only below Android 13.
 */
package app.editor

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ads.AdManager
import app.databinding.ItemCardBinding
import app.home.HomeNavigator
import app.imagepicker.ImagePicker
import app.imagepicker.ImagePickerImpl
import app.resources.LayoutIds
import v6.PermissionUtils
import v6.SampleTextProvider
import app.viewmodel.ContextViewModel
import com.google.android.gms.ads.interstitial.InterstitialAd
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class HomeEditFragment : Fragment(), EasyPermissions.PermissionCallbacks {
    private lateinit var binding: ItemCardBinding

    /**
     * Built on first use with this fragment as host; onCreateView casts it to ImagePickerImpl, so
     * it must stay that type.
     */
    private val imagePicker: ImagePicker by lazy {
        ImagePickerImpl(this)
    }
    /**
     * Set by each click handler before any navigation; null until the first click.
     */
    private var selectedTool: EditTool? = null
    /**
     * Assigned in onCreateView; onCreate's navigateToSelectedTool call never reads it because
     * selectedTool is still null then.
     */
    private lateinit var navigate: HomeNavigator
    private var interstitialAd: InterstitialAd? = null
    private var prefs: SharedPreferences? = null
    private val adManager by lazy {
        AdManager(requireContext())
    }
    private var progressDialog: Dialog? = null

    /**
     * Holds whatever the last createFragment call stored in the companion, shared by every
     * instance; null if none was stored.
     */
    private val viewModel: ContextViewModel? by lazy {
        sharedViewModel
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        Log.d("oncreate", "inter ad null")
        // On a new instance selectedTool is null, so this falls to the empty branch and does
        // nothing.
        navigateToSelectedTool()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.fragment_first_viewpager_of_home,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        val navController = findNavController()
        navigate = HomeNavigator(navController, imagePicker as ImagePickerImpl, requireContext())
        // With both settings absent, the string defaults to "1" and the flag to false, so the ad
        // loads; a value such as "0" or a true flag skips it. prefs is non-null here because
        // onCreate set it, which the !! relies on.
        val interAdGFAll = prefs?.getString("inter_gallery_pick_images", "1")
        if ((interAdGFAll == "1") && !prefs?.getBoolean("dialog_flag_custom", false)!!) {
            navigate.loadInterstitialAd()
        }
        // Each handler records its tool first, because showInterstitialAd may navigate by
        // selectedTool; when PermissionUtils reports the permissions as present the call goes
        // through showInterstitialAd, otherwise straight to the HomeNavigator screen.
        binding.viewModel = object : HomeActions {
            override fun onSinglePhotoClick() {
                selectedTool = EditTool.SINGLE_PHOTO
                if (PermissionUtils.hasRequiredPermissions(this@HomeEditFragment, requireContext())) {
                    showInterstitialAd()
                } else {
                    navigate.openMainEditor()
                }
            }

            override fun onCollageClick() {
                selectedTool = EditTool.COLLAGE_PHOTO
                if (PermissionUtils.hasRequiredPermissions(this@HomeEditFragment, requireContext())) {
                    showInterstitialAd()
                } else {
                    navigate.openCollageSelector()
                }
            }

            override fun onCropClick() {
                selectedTool = EditTool.CROP
                if (PermissionUtils.hasRequiredPermissions(this@HomeEditFragment, requireContext())) {
                    showInterstitialAd()
                } else {
                    navigate.openCrop()
                }
            }

            override fun onFilterClick() {
                selectedTool = EditTool.FILTER
                if (PermissionUtils.hasRequiredPermissions(this@HomeEditFragment, requireContext())) {
                    showInterstitialAd()
                } else {
                    navigate.openFilters()
                }
            }
        }
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to EasyPermissions with this fragment as the receiver of its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // Sets a static flag on every resume; nothing in this class clears it.
        SampleTextProvider.resumed = true
    }

    /**
     * STICKER, ROTATE and ADJUST are never set by this class's handlers; null hits the empty
     * branch.
     */
    private fun navigateToSelectedTool() {
        when (selectedTool) {
            EditTool.SINGLE_PHOTO -> navigate.openMainEditor()
            EditTool.COLLAGE_PHOTO -> navigate.openCollageSelector()
            EditTool.CROP -> navigate.openCrop()
            EditTool.STICKER -> navigate.openNewSticker()
            EditTool.ROTATE -> navigate.openRotation()
            EditTool.FILTER -> navigate.openFilters()
            EditTool.ADJUST -> navigate.openAdjustEdit()
            else -> {}
        }
    }

    private fun requestStoragePermission() {
        // Below Android 13 (TIRAMISU) the two storage permissions are asked for under request code
        // 201; on 13 and above nothing is requested and no callback follows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.requestPermissions(
                this,
                "Turn on storage permission to save the photo",
                201,
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * A grant starts no navigation; the user must tap a card again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    /**
     * When the denial of perms is not permanent, the storage request is made again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Permanent denial sends the user to app settings, since the system dialog will not show
        // again; on Android 13 and above the else branch does nothing, as requestStoragePermission
        // skips its request.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(requireActivity())
                .build()
                .show()
        } else {
            requestStoragePermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showInterstitialAd() {
        // With an ad held, a progress dialog shows and the ad appears 1000 ms later on the main
        // thread, with no navigation in this branch; without one, navigation uses the tool the
        // click recorded.
        if (interstitialAd != null) {
            progressDialog=PermissionUtils.showProgressDialog(requireContext())
            Handler(Looper.getMainLooper()).postDelayed({
                interstitialAd?.show(requireActivity())
            }, 1000)
        } else {
            Log.d("onAdFailedToLoadInterAG", "inter ad null")
            navigateToSelectedTool()
        }
    }

    companion object {
        /**
         * Static, so a fragment the system recreates through the no-argument constructor, skipping
         * createFragment, still reads the last value stored in the same process.
         */
        private var sharedViewModel: ContextViewModel? = null

        fun createFragment(viewModel: ContextViewModel): Fragment {
            sharedViewModel = viewModel
            return HomeEditFragment()
        }
    }
}
