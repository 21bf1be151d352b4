/*
 * Shows the picture from the navigation arguments in a crop view, switches the crop frame's aspect
 * ratio when a bottom navigation item is picked, and on Done passes the cropped bitmap on to the
 * main edit screen. The bitmap goes through ImageHolder, and the navigation argument carries only
 * ImageSource.BITMAP. A back-press callback tied to the view lifecycle does one of two things.
 * While SpinnerViewModel reports showing, it defers to PermissionUtils; otherwise it navigates up.
 */
package com.android.demoeditor.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.databinding.BaseCropFragmentBinding
import app.editor.navigation.CropFragmentArgs
import app.editor.navigation.CropFragmentDirections
import app.model.ImageSource
import app.resources.ViewIds
import app.viewmodel.CropViewModel
import app.viewmodel.SpinnerViewModel
import app.viewmodel.loadImage
import com.android.demoeditor.data.parcelData.CommonParcelData
import com.isseiaoki.simplecropview.CropImageView.CropMode
import photo.media.ImageHolder
import v6.PermissionUtils

/**
 * Shows the picture in the crop view, lets the bottom navigation pick the crop ratio, and hands
 * the cropped picture to the main edit screen on Done.
 */
class CropFragment : Fragment() {

    private lateinit var binding: BaseCropFragmentBinding

    private lateinit var viewModel: CropViewModel

    /**
     * Read on first use, which is in onCreateView; requireArguments throws if the fragment was
     * created without an arguments bundle.
     */
    private val args by lazy { CropFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BaseCropFragmentBinding.inflate(layoutInflater, container, false)
        viewModel = ViewModelProvider(this).get(CropViewModel::class.java)
        // The view lifecycle, not the fragment's, so bindings stop observing once the view is
        // destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.cropImageView.setImageBitmap(loadImage(requireActivity().application, args.imgData))
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            binding.cropImageView.setCropMode(cropModeOf(item.itemId))
            // Returning true marks the tapped item as selected; false would keep the previous item
            // highlighted.
            true
        }
        binding.toolbar.setNavigationOnClickListener { Navigation.findNavController(it).navigateUp() }
        binding.actionButton.setOnClickListener { onDoneClick() }

        // Enabled from the start and removed automatically when the view lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (SpinnerViewModel.isShowing()) {
                PermissionUtils.showDiscardDialog(this@CropFragment)
            } else {
                // Disabled first so that this callback does not catch the next back press.
                isEnabled = false
                findNavController().navigateUp()
            }
        }

        return binding.root
    }

    /** The crop mode of a crop_nav_item entry; free_crop_id crops nothing away. */
    private fun cropModeOf(itemId: Int) = when (itemId) {
        ViewIds.square -> CropMode.SQUARE
        ViewIds.ratio_4_3 -> CropMode.RATIO_4_3
        ViewIds.ratio_3_4 -> CropMode.RATIO_3_4
        // Any other id, the free crop item included, falls through to FREE.
        ViewIds.ratio_16_9 -> CropMode.RATIO_16_9
        else -> CropMode.FREE
    }

    /** The cropped picture travels through ImageHolder; the parcel only says BITMAP. */
    private fun onDoneClick() {
        val cropped = binding.cropImageView.croppedBitmap
        // With a null crop result nothing is stored and the screen stays where it is.
        if (cropped != null) {
            // Stored before navigating, since the navigation argument holds a null first field and
            // ImageSource.BITMAP rather than the picture.
            ImageHolder.setBitmap(cropped, true)
            findNavController().navigate(
                CropFragmentDirections.cropFragmentToMainEditScreenFragment(
                    CommonParcelData(null, ImageSource.BITMAP)
                )
            )
        }
    }
}
