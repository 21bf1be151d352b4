package com.android.demoeditor.screens

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.android.demoeditor.R
import com.android.demoeditor.customView.rotatedAndCropLib.view.TransformImageView
import com.android.demoeditor.customView.rotatedAndCropLib.view.widget.HorizontalProgressWheelView
import com.android.demoeditor.data.parcelData.CommonParcelData

import app.databinding.BaseRotationFragmentBinding
import factory.RotateCropFactory
import photo.media.ImageHolder
import app.model.ImageSource
import app.editor.navigation.RotationFragmentArgs
import app.editor.navigation.RotationFragmentDirections
import v6.BitmapBindingAdapter
import v6.PermissionUtils
import v6.RevenueTracker
import app.viewmodel.RotateCropViewModel
import app.viewmodel.SpinnerViewModel

import java.util.Locale

/**
 * Fragment that provides rotation and cropping capabilities for images.
 *
 * This fragment allows users to rotate and crop images using a combination of:
 * - A horizontal progress wheel for precise rotation angle adjustment
 * - A 90-degree rotation button
 * - A freestyle crop overlay
 */
class RotationFragment : Fragment() {

    /**
     * View binding for the rotation fragment layout
     */
    private lateinit var binding: BaseRotationFragmentBinding

    /**
     * ViewModel for handling rotation and crop operations
     */
    private lateinit var viewModel: RotateCropViewModel

    /**
     * Default shared preferences of the app
     */
    private lateinit var preferences: SharedPreferences

    /**
     * Helper created with the fragment's context
     */
    private lateinit var fileManager: RevenueTracker

    /**
     * Divisor that turns progress wheel scroll distance into rotation degrees
     */
    private val maxRotationDegrees = 42

    /**
     * Lazily read navigation arguments passed to this fragment
     */
    private val mainViewModelLazy = lazy { RotationFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Creates and initializes the fragment view.
     * Sets up binding, ViewModel, and event listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseRotationFragmentBinding.inflate(layoutInflater, container, false)

        // This must run after the binding is inflated, because it sets listeners on the toolbar
        // and action button.
        setupClickListeners()

        val application = requireContext().applicationContext as Application
        val factory = RotateCropFactory(
            application,
            getMainViewModel(),
            {
                // This navigates by action id without passing any parcel data.
                findNavController().navigate(R.id.rotationFragment_to_mainEditScreenFragment)
            }
        )

        // The ViewModel is scoped to this fragment, and the factory hands it the navigation
        // arguments and a navigation callback.
        viewModel = ViewModelProvider(this, factory).get(RotateCropViewModel::class.java)

        // The lifecycle owner must be set so LiveData bound in the layout updates.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        fileManager = RevenueTracker(requireContext())
        binding.shimmerLayout.visibility = View.GONE

        // The title starts at 0.0° until the crop view reports a rotation.
        setAngleText(0f)
        setFullscreen(activity as Activity, true)

        binding.imageView.setOnClickListener {
            onRotateButtonClick(this, it)
        }

        // Show the bitmap in the crop view when it arrives
        viewModel.bitmap.observe(viewLifecycleOwner) { bitmap ->
            onBitmapLoaded(this, bitmap)
        }

        // Configure crop view
        binding.cropView.overlayView.setFreestyleCropMode(1)

        // Apply the selector color to the progress wheel's middle line
        binding.progressWheel.run {
            setMiddleLineColor(ContextCompat.getColor(context, R.color.filer_item_selector_color))
        }

        // Set up crop view listener for angle changes
        binding.cropView.cropImageView.setTransformImageListener(object :
            TransformImageView.TransformImageListener {
            override fun onLoadComplete() = Unit

            override fun onLoadFailure(e: Exception) = Unit
            override fun onScale(scale: Float) = Unit

            // Crop view rotations, from either the wheel or the 90 degree button, update the angle
            // text.
            override fun onRotate(angle: Float) {
                onAngleChanged(this@RotationFragment, angle)
            }
        })

        // Set up progress wheel scroll listener for rotation control
        binding.progressWheel.setScrollingListener(object :
            HorizontalProgressWheelView.ScrollingListener {

            override fun onScrollStart() = Unit

            override fun onScrollEnd() {
                // The rotation is only finished once the wheel stops, not on every scroll step.
                getBinding(this@RotationFragment).cropView.cropImageView.endRotation()
            }

            override fun onScroll(
                delta: Float,
                totalDistance: Float,
            ) {
                // Each scroll delta is divided by maxRotationDegrees (42) to get degrees, so a
                // drag of 84 units turns the image 2 degrees and a negative delta turns it the
                // other way.
                getBinding(this@RotationFragment).cropView.cropImageView
                    .postRotate(delta / getMaxRotationDegrees(this@RotationFragment))
            }
        })

        // Handle back button press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // Here this is the back pressed callback, which is registered with the fragment's view
            // as lifecycle owner.
            handleBackPress(this)
        }

        return binding.root
    }

    /**
     * Handles back button press: defers to PermissionUtils while SpinnerViewModel
     * reports active, otherwise disables the callback and navigates up.
     *
     * @param callback The backpressed callback to handle
     */
    private fun handleBackPress(callback: OnBackPressedCallback) {
        // Only when SpinnerViewModel is not active does this callback disable itself, so later
        // back presses are no longer caught here.
        if (SpinnerViewModel.isShowing()) {
            PermissionUtils.showDiscardDialog(this)
        } else {
            callback.isEnabled = false
            findNavController().navigateUp()
        }
    }

    /**
     * Handles rotate button click by rotating the image 90 degrees.
     */
    private fun onRotateButtonClick(fr: RotationFragment, view: View) {
        // Each tap adds a fixed 90 degrees, so four taps bring the image back to its starting
        // orientation.
        fr.rotateImage(90)
    }

    /**
     * Handles loaded bitmap by applying it to the crop view.
     */
    private fun onBitmapLoaded(fr: RotationFragment, bitmap: Bitmap) {
        Log.e("stack", "not recycled")
        BitmapBindingAdapter.bindBitmap(
            getBinding(fr).cropView.cropImageView,
            bitmap
        )
    }

    /**
     * Handles navigation up button click.
     */
    private fun onNavigateUpClick(view: View) {
        Navigation.findNavController(view).navigateUp()
    }

    /**
     * Handles done button click by cropping and returning the transformed image.
     */
    private fun onDoneClick(fr: RotationFragment, view: View) {
        // Take the cropped bitmap from the crop view and navigate on with it
        val resultBitmap = getBinding(fr)
            .cropView
            .cropImageView
            .getCroppedBitmap()
        // If no cropped bitmap is returned, the tap does nothing and the user stays on this
        // screen.
        if (resultBitmap != null) {
            fr.navigateToMainEditScreen(fr.buildParcelData(bitmap = resultBitmap))
        }
    }

    /**
     * Rotates the image by the specified angle.
     *
     * @param angle The angle to rotate in degrees
     */
    private fun rotateImage(angle: Int) {
        binding.cropView.cropImageView.run {
            postRotate(angle.toFloat())
            // The image is refit to the crop bounds after every 90 degree step.
            setImageToWrapCropBounds()
        }
    }

    /**
     * Sets up click listeners for interactive elements.
     */
    private fun setupClickListeners() {
        setHasOptionsMenu(true)
        binding.toolbar.setNavigationOnClickListener { onNavigateUpClick(it) }
        binding.actionButton.setOnClickListener { onDoneClick(this, it) }
    }

    /**
     * Creates a CommonParcelData object from either a URI or Bitmap.
     *
     * @param uri The URI of the image (optional)
     * @param bitmap The Bitmap of the image (optional)
     * @return A CommonParcelData object for passing to the next screen
     */
    private fun buildParcelData(
        uri: Uri? = null,
        bitmap: Bitmap? = null,
    ): CommonParcelData {
        // The bitmap travels through the ImageHolder instance rather than the parcel, so it must
        // be stored before the next screen reads it.
        bitmap?.let {
            ImageHolder.setBitmap(it, true)
        }
        // The source type depends only on uri. For example, buildParcelData(bitmap = b) gives
        // CommonParcelData(null, BITMAP), and if both are passed, URI wins while the bitmap is
        // still stored.
        return CommonParcelData(
            uri,
            if (uri != null) ImageSource.URI else ImageSource.BITMAP
        )
    }

    /**
     * Configures the window to display the full screen.
     *
     * @param activity The container activity
     * @param fullscreen Whether the layout should use the full screen or not
     */
    private fun setFullscreen(
        activity: Activity,
        fullscreen: Boolean,
    ) {
        // The status bar color set at the end only takes effect with translucent status cleared
        // and system bar backgrounds drawn by the window.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // API 30 and above hide the navigation bar through the insets controller, and the legacy
        // flags are still applied afterwards. Older versions use only the sticky immersive flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = activity.window.insetsController
            controller?.hide(WindowInsets.Type.navigationBars())
            controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Only the fullscreen case lets the layout extend under the status bar.
            if (fullscreen) {
                activity.window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            } else {
                activity.window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        } else {
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        activity.window.statusBarColor = Color.parseColor("#5A5959")
    }

    /**
     * Navigates to the main edit screen with the processed image data.
     *
     * @param parcelData The image data to pass to the next screen
     */
    private fun navigateToMainEditScreen(parcelData: CommonParcelData) {
        val action = RotationFragmentDirections.toMainEditScreen(parcelData)
        findNavController().navigate(action)
    }

    /**
     * Gets the binding object (used by static handler methods)
     */
    private fun getBinding(fr: RotationFragment) = fr.binding

    /**
     * Gets the max rotation degrees (used by static handler methods)
     */
    private fun getMaxRotationDegrees(fr: RotationFragment) = fr.maxRotationDegrees

    /**
     * Updates the UI when the rotation angle changes.
     */
    private fun onAngleChanged(fr: RotationFragment, angle: Float) {
        fr.setAngleText(angle)
    }

    /**
     * Sets the angle text display.
     */
    private fun setAngleText(angle: Float) {
        // One decimal in the default locale, so 12.345 shows as "12.3°", or "12,3°" in locales
        // with a decimal comma.
        binding.titleText.text = String.format(Locale.getDefault(), "%.1f°", angle)
    }

    /**
     * Gets the navigation arguments
     */
    private fun getMainViewModel() = mainViewModelLazy.value
}
