package com.android.demoeditor.screens

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.android.demoeditor.customView.RulerView
import com.android.demoeditor.data.parcelData.CommonParcelData
import com.valvatix.android.BR

import app.databinding.EditorBaseBinding
import app.editor.navigation.AdjustEditFragmentArgs
import app.editor.navigation.AdjustEditFragmentDirections
import app.model.ImageSource
import app.resources.LayoutIds
import app.resources.ViewIds
import app.viewmodel.SpinnerViewModel
import app.viewmodel.loadImage
import photo.media.ImageHolder
import v6.PermissionUtils

import java.util.Locale

/**
 * Brightness, contrast and saturation of the picture. The bottom menu picks which one the ruler
 * changes; the ruler runs from -100 % to 100 %, 0 leaving the picture as it is. Done hands the
 * adjusted picture to the main edit screen.
 */
class AdjustEditFragment : Fragment() {

    private lateinit var binding: EditorBaseBinding

    /**
     * The picture as it came in; the adjustments are always drawn over this one, not stacked.
     */
    private var picture: Bitmap? = null

    /**
     * The ruler value of each bottom menu item, by item id; an item not moved yet counts as 0.
     */
    private val values = HashMap<Int, Float>()

    /**
     * The bottom menu item the ruler changes; the menu starts on its first item, brightness.
     */
    private var selected = ViewIds.brightnessId

    private val args by lazy { AdjustEditFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.fragment_adjust, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, SpinnerViewModel)

        binding.toolbar.setNavigationOnClickListener { Navigation.findNavController(it).navigateUp() }
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }

        val application = requireContext().applicationContext as Application
        picture = loadImage(application, args.imgData)
        binding.adImage.setImageBitmap(picture)

        // Switching items puts the ruler at that item's own value.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            selected = item.itemId
            binding.rulerView.value = values[selected] ?: 0f
            showPercent()
            true
        }

        binding.rulerView.setScrollingListener(object : RulerView.ScrollingListener {
            override fun onScrollStart() = Unit

            override fun onScroll() {
                values[selected] = binding.rulerView.value
                showPercent()
                // The preview is the picture seen through the filter; the bitmap is drawn on Done.
                binding.adImage.colorFilter = ColorMatrixColorFilter(colorMatrix())
            }

            override fun onScrollEnd() = Unit
        })

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (SpinnerViewModel.isShowing()) {
                PermissionUtils.showDiscardDialog(this@AdjustEditFragment)
            } else {
                isEnabled = false
                findNavController().navigateUp()
            }
        }

        return binding.root
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.tick_id -> {
                onDoneClick()
                true
            }

            else -> false
        }
    }

    /**
     * Shows the selected item's value as a whole percentage, e.g. "-12%".
     */
    private fun showPercent() {
        binding.percentIndicator.text =
            String.format(Locale.getDefault(), "%d%%", binding.rulerView.value.toInt())
    }

    /**
     * The three values as one matrix, on the scales of GPUImage's filters: saturation 0..2 and
     * contrast 0..2 (1 at a ruler value of 0, contrast pivoting on mid grey), brightness adding
     * -255..255 to each channel.
     */
    private fun colorMatrix(): ColorMatrix {
        val saturation = 1 + (values[ViewIds.saturationId] ?: 0f) / 100
        val contrast = 1 + (values[ViewIds.contrastId] ?: 0f) / 100
        val shift = (1 - contrast) * 128 + (values[ViewIds.brightnessId] ?: 0f) * 255 / 100
        val matrix = ColorMatrix()
        matrix.setSaturation(saturation)
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    contrast, 0f, 0f, 0f, shift,
                    0f, contrast, 0f, 0f, shift,
                    0f, 0f, contrast, 0f, shift,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        return matrix
    }

    /**
     * Draws the picture through the matrix and goes back to the edit screen with it; the bitmap
     * travels through ImageHolder, the parcel only says BITMAP.
     */
    private fun onDoneClick() {
        val source = picture ?: return
        val adjusted = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix())
        Canvas(adjusted).drawBitmap(source, 0f, 0f, paint)
        ImageHolder.setBitmap(adjusted, true)
        findNavController().navigate(
            AdjustEditFragmentDirections.adjustEditFragmentToMainEditScreenFragment(
                CommonParcelData(null, ImageSource.BITMAP)
            )
        )
    }
}
