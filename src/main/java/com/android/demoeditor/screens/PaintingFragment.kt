package com.android.demoeditor.screens

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.android.demoeditor.data.parcelData.CommonParcelData
import com.google.android.material.tabs.TabLayout

import app.adapters.ColorPickerAdapter
import app.adapters.ColorSelectListener
import app.databinding.EditorActivityBinding
import app.editor.navigation.PaintingFragmentArgs
import app.editor.navigation.PaintingFragmentDirections
import app.model.ColorItem
import app.model.ImageSource
import app.resources.LayoutIds
import app.resources.ViewIds
import app.viewmodel.EditorViewModel
import app.viewmodel.PickerViewModel
import app.viewmodel.SpinnerViewModel
import app.viewmodel.loadImage
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import ja.burhanrashid52.photoeditor.PhotoEditor
import photo.media.ImageHolder
import v6.PermissionUtils

/**
 * Paint screen: the picture in a PhotoEditorView, drawn on with the brush (size and colour) or
 * rubbed out with the eraser (size), one tab each. Done hands the painted picture to the edit
 * screen.
 */
class PaintingFragment : Fragment() {

    /**
     * Binding of fragment_painting; topPanel is the brush tool, bottomPanel the eraser tool
     */
    private lateinit var binding: EditorActivityBinding

    /**
     * Title, loading and slider value as the layout shows them
     */
    private lateinit var viewModel: EditorViewModel

    /**
     * The library's editor over the binding's PhotoEditorView; it does the drawing and erasing
     */
    private lateinit var photoEditor: PhotoEditor

    /**
     * Lazily read navigation arguments passed to this fragment
     */
    private val argsLazy = lazy { PaintingFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.fragment_painting, container, false)
        setupClickListeners()

        viewModel = ViewModelProvider(this).get(EditorViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.shimmerLayout.visibility = View.GONE

        val application = requireContext().applicationContext as Application
        binding.photoEditorView.source.setImageBitmap(loadImage(application, argsLazy.value.imgData))
        photoEditor = PhotoEditor.Builder(requireContext(), binding.photoEditorView).build()
        // The brush tab shows first, so touching the picture draws from the start.
        photoEditor.setBrushDrawingMode(true)

        setupBrushTool()
        // The eraser size follows its own slider.
        binding.bottomPanel.sliderAdjuster.addOnChangeListener { _, value, _ ->
            photoEditor.setBrushEraserSize(value)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTool(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            handleBackPress(this)
        }

        return binding.root
    }

    /**
     * The brush panel: its slider sets the brush size, its list the brush colour. The list marks
     * the first colour at the start, so the brush starts with that colour.
     */
    private fun setupBrushTool() {
        binding.topPanel.sliderAdjuster.addOnChangeListener { _, value, _ ->
            photoEditor.brushSize = value
        }
        val colorAdapter = ColorPickerAdapter(paintMode = true)
        colorAdapter.setClickListener(ColorSelectListener { color, position ->
            photoEditor.brushColor = color
            colorAdapter.setSelectedPosition(position)
        })
        colorAdapter.submitList(PickerViewModel.PALETTE.mapIndexed { i, color -> ColorItem(i, color) })
        photoEditor.brushColor = PickerViewModel.PALETTE[0]
        binding.topPanel.recyclerView?.adapter = colorAdapter
    }

    /**
     * Tab 0 shows the brush panel and draws; tab 1 shows the eraser panel and erases.
     */
    private fun showTool(position: Int) {
        val erasing = position == 1
        binding.topPanel.root.visibility = if (erasing) View.GONE else View.VISIBLE
        binding.bottomPanel.root.visibility = if (erasing) View.VISIBLE else View.GONE
        if (erasing) {
            photoEditor.brushEraser()
        } else {
            photoEditor.setBrushDrawingMode(true)
        }
    }

    /**
     * Handles back button press: defers to PermissionUtils while SpinnerViewModel
     * reports showing, otherwise disables the callback and navigates up.
     */
    private fun handleBackPress(callback: OnBackPressedCallback) {
        if (SpinnerViewModel.isShowing()) {
            PermissionUtils.showDiscardDialog(this)
        } else {
            callback.isEnabled = false
            findNavController().navigateUp()
        }
    }

    /**
     * Sets up the toolbar's up arrow and its Done item.
     */
    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { Navigation.findNavController(it).navigateUp() }
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.tick_id -> {
                onDoneClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Renders the picture with its strokes and returns it to the edit screen through ImageHolder.
     */
    private fun onDoneClick() {
        photoEditor.saveAsBitmap(object : OnSaveBitmap {
            override fun onBitmapReady(saveBitmap: Bitmap) {
                ImageHolder.setBitmap(saveBitmap, true)
                val action = PaintingFragmentDirections.paintingFragmentToMainEditScreenFragment(
                    CommonParcelData(null, ImageSource.BITMAP)
                )
                findNavController().navigate(action)
            }
        })
    }
}
