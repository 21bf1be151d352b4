/*
 * Shows the image being edited with a sticker layer on top. The user adds text stickers, edits
 * their text through a dialog, and restyles them with color and font lists. Pressing Done renders
 * the sticker view into a bitmap, stores it in ImageHolder and navigates to the main edit screen.
 * The pickers share view models through companion-object statics: textViewModel is assigned in
 * onCreateView before the picker setup reads it, and colorViewModel or fontViewModel are assigned
 * by the newColorToolFragment and newFontPickerFragment factories. Text dialogs report back
 * through onTextConfirmed, matched on requestCode.
 */
package com.android.demoeditor.screens

import app.adapters.ColorPickerAdapter
import app.adapters.ColorSelectListener
import app.adapters.FontAdapter
import app.adapters.FontClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.transition.TransitionInflater
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.android.demoeditor.customView.stickerPackage.ZoomIconEvent
import com.android.demoeditor.customView.stickerPackage.StickerView
import com.android.demoeditor.data.parcelData.CommonParcelData
import app.databinding.TextStickerBinding
import app.databinding.TextToolBinding
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.viewmodels.FontViewModel
import photo.media.ImageHolder
import app.model.ColorItem
import app.model.FontBitmapModel
import app.model.ImageSource
import app.editor.navigation.TextStickerFragmentArgs
import app.editor.navigation.TextStickerFragmentDirections
import pager.ColorPickerAdapterPager
import app.picker.ColorPickerFragment
import app.picker.TextInputDialogFragment
import app.viewmodel.SpinnerViewModel
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.ViewIds
import stickerlib.StickerIcon
import stickerlib.DeleteIconEvent
import stickerlib.PickerState
import sticker.StickerAction
import stickerlib.TextSticker
import app.viewmodel.PickerViewModel

import factory.PickerViewModelFactory
import app.picker.FontPickerFragment
import v6.PermissionUtils
import v6.RevenueTracker

/**
 * Implements TextInputDialogFragment.ColorPickerListener so the text dialog can deliver its result
 * to onTextConfirmed.
 */
class TextStickerFragment : Fragment(), TextInputDialogFragment.ColorPickerListener {
    private lateinit var binding: TextStickerBinding
    private lateinit var includeLayoutBinding: TextToolBinding
    private lateinit var preferences: SharedPreferences
    private lateinit var stickerPrefs: RevenueTracker
    /**
     * Every TextInputDialogFragment.show call here passes this code, and onTextConfirmed ignores
     * results that carry any other code.
     */
    private val requestCode = 11

    private val fontViewModelLazy: PickerViewModel? by lazy { fontViewModel }

    /**
     * Parsed on first access, and requireArguments throws if the fragment has no arguments bundle;
     * it is handed to PickerViewModelFactory.
     */
    private val sharedModelLazy: TextStickerFragmentArgs by lazy { TextStickerFragmentArgs.fromBundle(requireArguments()) }

    private var isLargeLayout = false
    /**
     * Kotlin lazy caches the first value it reads, including null, so a later newColorToolFragment
     * call is not seen by this instance once the property has been read.
     */
    private val colorViewModelLazy: PickerViewModel? by lazy { colorViewModel }
    private lateinit var editorViewModel: FontViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same move transition serves both entering and returning, and it animates the mainImg
        // shared element named in navigateToMainEdit.
        val sharedFragmentTransition =
            TransitionInflater.from(requireContext()).inflateTransition(
                android.R.transition.move,
            )
        sharedElementEnterTransition = sharedFragmentTransition
        sharedElementReturnTransition = sharedFragmentTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setHasOptionsMenu(true)
        // A ViewModelProvider keyed on this fragment keeps the FontViewModel for this fragment's
        // lifetime.
        val viewModelFactory = AndroidViewModelFactory(requireContext().applicationContext as Application)
        editorViewModel = ViewModelProvider(this, viewModelFactory).get(FontViewModel::class.java)
        binding = TextStickerBinding.inflate(layoutInflater, container, false)
        // Must run after inflation because it reads binding.toolbar and its menu.
        setupToolbar()

        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

        stickerPrefs = RevenueTracker(requireContext())

        // Holds the shared-element animation until mainImg has been posted to, so the transition
        // does not start before the target view is attached.
        postponeEnterTransition()
        binding.mainImg.post { startPostponedEnterTransition() }

        includeLayoutBinding = binding.includeLayoutOfBottomViewText
        isLargeLayout = resources.getBoolean(LayoutResources.large_layout)

        // Icons are installed before any sticker is added, including the default sticker added
        // when the transition ends.
        setupStickerIcons()

        // The factory receives the navigation arguments and a lambda that navigates to the main
        // edit screen, which the view model may invoke.
        val mainModelFactory =
            PickerViewModelFactory(
                requireContext().applicationContext as Application,
                sharedModelLazy,
                {
                    findNavController().navigate(ViewIds.textStickerFragment_to_mainEditScreenFragment)
                },
            )
        // Stored in a companion static, so it must be assigned before setupColorPicker and
        // onTextConfirmed use it; another instance of this fragment would overwrite it.
        textViewModel = ViewModelProvider(this, mainModelFactory)[PickerViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = textViewModel

        setupColorPicker()
        setupFontPicker()

        // Swiping is off, so the font pager changes pages only through code.
        includeLayoutBinding.fontPager.isUserInputEnabled = false

        // Observe the main bitmap
        textViewModel.mainBitmap().observe(viewLifecycleOwner) { bitmap -> applyMainBitmap(bitmap) }

        setEnterSharedElementCallback(
            object : SharedElementCallback() {
                override fun onSharedElementEnd(
                    names: List<String>,
                    sharedElements: List<View>,
                    sharedElementSnapshots: List<View>?,
                ) {
                    // When the shared-element enter transition ends, a sticker with placeholder
                    // text is added, and onStickerAdded then makes it current.
                    binding.textStickerView.addSticker(textViewModel.createTextSticker("Enter Text"))
                }
            },
        )
        // setupViewPagers reads indexes 0 and 1, so a list with fewer than two fragments throws.
        textViewModel.toolFragments().observe(viewLifecycleOwner) { list -> setupViewPagers(list) }

        includeLayoutBinding.addStickerButton.setOnClickListener {
            // Empty text with update false makes onTextConfirmed create a new sticker instead of
            // editing one.
            openTextDialog(update = false)
        }

        binding.textStickerView.setOnStickerOperationListener(
            object : StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: PickerState) {
                    textViewModel.setCurrentSticker(sticker)
                }

                override fun onStickerTouchedDown(sticker: PickerState) {}

                override fun onStickerZoomFinished(sticker: PickerState) {}

                override fun onStickerDeleted(sticker: PickerState) {}

                override fun onStickerDragFinished(sticker: PickerState) {}

                override fun onStickerClicked(sticker: PickerState) {
                    // Casts unconditionally, so a non-text sticker would throw ClassCastException
                    // here.
                    textViewModel.selectSticker(sticker as TextSticker)
                }

                override fun onStickerEditRequested(sticker: PickerState) {
                    // The sticker is recorded as current before the dialog opens, because the
                    // update branch of onTextConfirmed works on textViewModel.pickerState.
                    textViewModel.setCurrentSticker(sticker)
                    val textSticker = sticker as TextSticker
                    TextInputDialogFragment.show(this@TextStickerFragment, requestCode, textSticker.text!!, true)
                }
            },
        )

        // The callback is bound to the view lifecycle. While the spinner is showing, back opens
        // the exit dialog and the callback stays enabled; otherwise it disables itself and pops
        // the back stack.
        this.requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true,
        ) {
            if (SpinnerViewModel.isShowing()) {
                PermissionUtils.showExitDialog(this@TextStickerFragment)
            } else {
                // Disabling first lets later back presses reach other dispatcher callbacks instead
                // of this one.
                isEnabled = false
                findNavController().popBackStack()
            }
        }
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getDrawableCompat(drawable: Int): Drawable = requireContext().getDrawable(drawable)!!

    /**
     * The first tool fragment goes into textToolPager and the second into fontPager, each in its
     * own single-item pager adapter sharing childFragmentManager.
     */
    private fun setupViewPagers(args: List<Fragment>) {
        val fragment1 = listOf(args[0])
        val fragment2 = listOf(args[1])
        Log.d("SOMDATA", "onCreateView: $fragment1")
        Log.d("SOMDATA", "onCreateView: $fragment2")

        binding.textToolPager.adapter =
            ColorPickerAdapterPager(
                childFragmentManager,
                lifecycle,
                fragment1,
            )
        binding.fontPager.adapter =
            ColorPickerAdapterPager(
                childFragmentManager,
                lifecycle,
                fragment2,
            )
    }

    /**
     * Builds three corner controls: edit reopens the text dialog in update mode for the current
     * sticker, delete uses DeleteIconEvent, and resize uses ZoomIconEvent.
     */
    private fun setupStickerIcons() {
        val editDrawable =
            StickerIcon(
                getDrawableCompat(DrawableIds.sticker_view_edit_icon_12),
                0,
            ).apply {
                setIconEvent(
                    StickerAction { stickerView ->
                        if (stickerView != null) {
                            // Both the current sticker and its text are asserted non-null, and the
                            // sticker is cast to TextSticker, so an empty selection or a non-text
                            // sticker throws.
                            val textSticker = stickerView.currentSticker!! as TextSticker
                            TextInputDialogFragment.show(
                                this@TextStickerFragment,
                                requestCode,
                                textSticker.text!!,
                                true,
                            )
                        }
                    },
                )
            }

        val deleteDrawable =
            StickerIcon(
                getDrawableCompat(DrawableIds.sticker_view_close_icon_12),
                1,
            ).apply {
                setIconEvent(DeleteIconEvent())
            }

        val resizeDrawable =
            StickerIcon(
                getDrawableCompat(DrawableIds.sticker_view_resize_12),
                3,
            ).apply {
                setIconEvent(ZoomIconEvent())
            }

        binding.textStickerView.setIcons(
            listOf(editDrawable, deleteDrawable, resizeDrawable),
        )
    }

    private fun setupToolbar() {
        // findItem expects the inflated toolbar menu to contain tick_id, and the title is set in
        // code.
        binding.toolbar.menu.findItem(ViewIds.tick_id).setTitle("Done")

        with(binding.toolbar) {
            // Handle Navigation Icon (the back arrow) clicks.
            setNavigationOnClickListener { onNavigationClick(it) }

            // Handle Menu Item (like the checkmark) clicks.
            setOnMenuItemClickListener { menuItem -> onMenuItemClick(menuItem) }
        }
    }

    private fun onNavigationClick(view: View) {
        if (SpinnerViewModel.isShowing()) {
            PermissionUtils.showExitDialog(this)
        } else {
            // onBackPressed goes through the back dispatcher, so the callback registered in
            // onCreateView normally handles it.
            activity?.onBackPressed()
        }
    }

    /**
     * The tick item renders the whole sticker view to a bitmap and leaves; any other item falls
     * through to the default options handling.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {
            ViewIds.tick_id -> {
                val editedBitmap = binding.textStickerView.createBitmap()
                navigateToMainEdit(buildParcelData(bitmap = editedBitmap))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    // To pass file path and bitmap image to editor
    private fun buildParcelData(
        filePath: Uri? = null,
        bitmap: Bitmap? = null,
    ): CommonParcelData {
        // The bitmap travels through ImageHolder rather than the parcel. With only a bitmap,
        // filePath is null, so the parcel carries a null path tagged ImageSource.BITMAP.
        if (bitmap != null) ImageHolder.setBitmap(bitmap, true)
        return CommonParcelData(
            filePath,
            if (filePath != null) ImageSource.URI else ImageSource.BITMAP,
        )
    }

    // Navigate to main edit
    private fun navigateToMainEdit(imageData: CommonParcelData) {
        // Pairs mainImg with the shared transition name so the next screen's image can animate
        // from it.
        val extras =
            FragmentNavigatorExtras(
                binding.mainImg to resources.getString(StringResources.img_transition_unique_name),
            )

        val directions =
            TextStickerFragmentDirections.actionToMainEditScreenFragment(
                imageData,
            )
        findNavController().navigate(directions, extras)
    }

    /**
     * A tap always forwards the color to the view model, but the highlight and scroll happen only
     * when pickerState holds a sticker; the selectedPosition observer also highlights and scrolls
     * when the view model changes the position.
     */
    private fun setupColorPicker() {
        val colorAdapter =
            ColorPickerAdapter().apply {
                setClickListener(
                    ColorSelectListener { color, position ->
                        textViewModel.onPositionChanged(color, position)
                        if (textViewModel.pickerState.value != null) {
                            setSelectedPosition(position)
                            smoothScrollTo(position)
                        }
                    },
                )
            }

        binding.colorRecycler.adapter = colorAdapter
        textViewModel.selectedPosition.observe(viewLifecycleOwner) { position ->
            handleColorScroll(colorAdapter, position)
        }
        textViewModel.colors.observe(viewLifecycleOwner) { list ->
            updateColorList(colorAdapter, list)
        }
    }

    /**
     * Font clicks and observers use the cached colorViewModel, not textViewModel. If that is null
     * on first read, clicks do nothing and no font observers are registered.
     */
    private fun setupFontPicker() {
        val fontAdapter =
            FontAdapter().apply {
                clickListener =
                    FontClickListener { typeface, fontName, position ->
                        getLazyColorViewModel()?.setFont(typeface, fontName, position)
                        if (getLazyColorViewModel()?.pickerState?.value != null) {
                            setSelectedPosition(position)
                            // Despite its name, scrollColorPicker scrolls the font list to the
                            // tapped font.
                            scrollColorPicker(position)
                            Log.e("TAG11", "smooth scroll1")
                        }
                    }
            }

        getLazyColorViewModel()?.fontPosition?.observe(viewLifecycleOwner) { position ->
            handleFontScroll(fontAdapter, position)
        }
        binding.fontRecyclerView.adapter = fontAdapter
        getLazyColorViewModel()?.fonts
            ?.observe(viewLifecycleOwner) { list ->
                updateFontList(fontAdapter, list)
            }
    }

    private fun handleColorScroll(
        adapter: ColorPickerAdapter,
        position: Int?,
    ) {
        // A null position is ignored, so the highlight stays where it was.
        position?.let {
            Log.e("TAG11", "smoth scroll")
            adapter.setSelectedPosition(it)
            smoothScrollTo(it)
        }
    }

    private fun updateColorList(
        adapter: ColorPickerAdapter,
        list: List<ColorItem>,
    ) {
        adapter.submitList(list)
    }

    private fun handleFontScroll(
        adapter: FontAdapter,
        position: Int?,
    ) {
        position?.let {
            adapter.setSelectedPosition(it)
            Log.e("TAG11", "smooth scroll2")
        }
    }

    /**
     * Scrolls only if the color list uses a LinearLayoutManager; with any other manager the call
     * is skipped without error.
     */
    private fun smoothScrollTo(position: Int) {
        val smoothScroller =
            SlowLinearSmoothScroller(requireContext()).apply {
                targetPosition = position
            }
        (binding.colorRecycler.layoutManager as? LinearLayoutManager)?.startSmoothScroll(
            smoothScroller,
        )
    }

    private fun updateFontList(
        adapter: FontAdapter,
        list: List<FontBitmapModel>,
    ) {
        adapter.submitList(list)
    }

    override fun onTextConfirmed(
        requestCode: Int,
        resultCode: Int,
        text: String,
        isUpdate: Boolean,
    ) {
        // The update flag set when the dialog opened chooses between creating a new sticker and
        // rewriting the current one.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (!isUpdate) {
                val picker = textViewModel.createTextSticker(text)
                binding.textStickerView.addSticker(picker)
            } else {
                // If no sticker is current or it is not a TextSticker, the edited text is dropped.
                val sticker = textViewModel.pickerState.value as? TextSticker
                sticker?.apply {
                    setText(text)
                    // Runs after setText so the sticker is sized for the new text before the view
                    // model is told about it.
                    resizeText()
                    textViewModel.setCurrentSticker(this)
                    textViewModel.updateSticker(this)
                    // invalidate redraws the sticker view so the changed text appears at once.
                    binding.textStickerView.invalidate()
                }
            }
        }
    }

    private fun applyMainBitmap(bitmap: Bitmap) {
        binding.mainImg.setImageBitmap(bitmap)
        // The sticker view gets both the image view and its bitmap, so it can size and render
        // stickers against the picture.
        binding.textStickerView.setMainImage(binding.mainImg)
        binding.textStickerView.setMainBitmap(bitmap)
    }

    private fun scrollColorPicker(position: Int) {
        Log.e("TAG11", "smooth scroll to pos : ColorViewPagerFragment")
        (binding.fontRecyclerView.layoutManager as? LinearLayoutManager)?.smoothScrollToPosition(
            binding.fontRecyclerView,
            RecyclerView.State(),
            position,
        )
    }

    /**
     * Reads through the lazy, so the first call fixes the value for this fragment instance.
     */
    private fun getLazyColorViewModel(): PickerViewModel? = colorViewModelLazy

    /**
     * Statics shared by every instance: each factory stores the view model here and in the picker
     * fragment's static sharedViewModel, so the child fragments get it without arguments.
     */
    companion object {
        private lateinit var textViewModel: PickerViewModel
        private var colorViewModel: PickerViewModel? = null
        private var fontViewModel: PickerViewModel? = null

        fun newColorToolFragment(textViewModel: PickerViewModel): Fragment {
            colorViewModel = textViewModel
            ColorPickerFragment.sharedViewModel = textViewModel
            return ColorPickerFragment()
        }

        fun newFontPickerFragment(textViewModel: PickerViewModel): Fragment {
            fontViewModel = textViewModel
            FontPickerFragment.sharedViewModel = textViewModel
            return FontPickerFragment()
        }

        val FRAGMENT_TAG: String = TextStickerFragment::class.java.simpleName
        val FONT_FRAGMENT_TAG: String = FontPickerFragment::class.java.simpleName
    }

    class SlowLinearSmoothScroller(
        context: Context,
    ) : LinearSmoothScroller(context) {
        /**
         * Returns a fixed 0.1 ms per pixel, ignoring screen density, so a 1000 px scroll takes
         * about 100 ms on any screen.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 0.1f
    }

    private fun openTextDialog(
        text: String = "",
        update: Boolean,
    ) {
        // text defaults to empty, and callers choose whether the result edits the current sticker
        // or adds a new one.
        TextInputDialogFragment.show(this, requestCode, text, update)
    }
}
