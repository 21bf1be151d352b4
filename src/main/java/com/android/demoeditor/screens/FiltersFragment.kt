/*
 * Shows a preview image above a list of GPUImage filters, draws the tapped filter over that
 * preview, and on Done passes the shown bitmap to the main edit screen. The preview bitmap and the
 * filter list come from FiltersViewModel as LiveData, which the view observes. The ViewModel is
 * built by a factory from the navigation arguments and a navigation callback. The toolbar's Done
 * passes its bitmap through ImageHolder, not the parcel; the parcel marks the source as BITMAP.
 * Back and toolbar navigation both show a discard dialog while SpinnerViewModel reports it is
 * showing.
 */
package com.android.demoeditor.screens

import android.app.Application
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.transition.TransitionInflater
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.adapters.FilterAdapter2
import app.adapters.NavItemClickHandler
import app.databinding.FiltersFragmentBinding
import app.editor.navigation.FiltersFragmentArgs
import app.editor.navigation.FiltersFragmentDirections
import app.factory.FiltersViewModelFactory
import app.model.ImageSource
import app.resources.ViewIds
import v6.PermissionUtils
import v6.RevenueTracker
import app.viewmodel.FiltersViewModel
import app.viewmodel.SpinnerViewModel
import com.android.demoeditor.data.parcelData.CommonParcelData
import jp.co.cyberagent.android.gpuimage.GPUImage
import photo.media.ImageHolder
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import app.model.FilterBitmapModel

class FiltersFragment : Fragment() {

    private lateinit var filtersViewModel: FiltersViewModel
    private lateinit var binding: FiltersFragmentBinding
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var filterHelper: RevenueTracker
    val TAG = FiltersFragment::class.java.simpleName
    /**
     * Parsed on first use; throws IllegalStateException if the fragment was created without an
     * arguments bundle.
     */
    private val args: FiltersFragmentArgs by lazy {
        FiltersFragmentArgs.fromBundle(arguments ?: throw IllegalStateException("Fragment $this has null arguments"))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same move transition is used for entering and returning, so a shared image animates
        // both ways.
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = FiltersFragmentBinding.inflate(layoutInflater, container, false)

        setupToolbar()
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

        filterHelper = RevenueTracker(requireContext())

        val app = requireContext().applicationContext as Application

        // The lambda handed to the factory navigates to the main edit screen; the ViewModel
        // decides when to call it.
        val factory = FiltersViewModelFactory(app, args) {

            findNavController().navigate(ViewIds.filtersFragment_to_mainEditScreenFragment)
        }
        filtersViewModel = ViewModelProvider(this, factory).get(FiltersViewModel::class.java)

        // Needed so LiveData expressions in the layout update and stop with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(filtersViewModel)

        // Observe the preview image and apply it to the ImageView
        filtersViewModel.preview.observe(viewLifecycleOwner, Observer { bitmap ->

            showBitmap(bitmap)
        })

        val adapter = FilterAdapter2()

        // A tap renders the filter, marks the row selected, then scrolls; for a tap on row 3 the
        // list scrolls until row 4 is visible.
        adapter.clickListener = (NavItemClickHandler { filter, pos ->
            // Handle item click here

            applyFilter(filter)
            adapter.setSelectedPosition(pos)
            binding.recyclerView.smoothScrollToPosition(pos + 1)
        })

        binding.recyclerView.adapter = adapter

        filtersViewModel.getFilteredItems().observe(viewLifecycleOwner) { list ->
            submitFilters(adapter, list)
        }

        // Bound to the view's lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // While the spinner is showing, back only opens the discard dialog and the fragment
            // stays.
            if (SpinnerViewModel.isShowing()) {
                PermissionUtils.showDiscardDialog(this@FiltersFragment)
            } else {
                // Turned off first so this callback no longer intercepts back presses once the pop
                // has been requested.
                isEnabled = false // Disable this callback
                findNavController().popBackStack()
            }
        }

        return binding.root
    }

    private fun submitFilters(adapter: FilterAdapter2, list: List<FilterBitmapModel>?) {
        // A null list is ignored, so the adapter keeps whatever list it already shows.
        if (list != null) {
            adapter.submitList(list)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.menu.findItem(ViewIds.tick_id).setTitle("Done")
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    private fun onNavigationClick(view: View) {
        if (SpinnerViewModel.isShowing()) {
            PermissionUtils.showDiscardDialog(this)
        } else {
            // This goes through the activity's back dispatcher, so it reaches the back callback
            // registered in onCreateView.
            activity?.onBackPressed()
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.tick_id -> {
                onDoneClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showBitmap(bitmap: Bitmap?) {
        Log.d("imgsrc", "" + bitmap)

        binding.imageView.setImageBitmap(bitmap)
    }

    /**
     * Each call renders onto preview.value, which this method does not change, so filters replace
     * each other rather than stack.
     */
    private fun applyFilter(k: GPUImageFilter) {

        val gpuImage = GPUImage(context)
        gpuImage.setFilter(k)
        val bitmap: Bitmap = gpuImage.getBitmapWithFilterApplied(filtersViewModel.preview.value)

        binding.imageView.setImageBitmap(bitmap)
    }

    /**
     * The bitmap travels through ImageHolder, not the parcel; with no uri the source is BITMAP,
     * with a uri it is URI.
     */
    fun buildParcelData(uri: Uri? = null, image: Bitmap? = null): CommonParcelData {
        image?.run {
            ImageHolder.setBitmap(this, true)
        }
        return CommonParcelData(
            uri = uri, source = if (uri == null) ImageSource.BITMAP else ImageSource.URI
        )
    }

    private fun onDoneClicked() {
        // Navigate to MainEditScreenFragment here
        val map = binding.imageView.drawable as? BitmapDrawable ?: return
        val action = FiltersFragmentDirections.filtersFragmentToMainEditScreenFragment(
            buildParcelData(image = map.bitmap)
        )
        findNavController().navigate(action)

    }
}
