/*
 * Runs the sticker screen. It inflates the binding, builds a StickerViewModel whose bitmap
 * LiveData feeds the sticker canvas and main image, and fills a tabbed pager with eight gallery
 * pages that are each given the same binding. The tick menu item renders the sticker view to a
 * bitmap, stores it in ImageHolder, wraps a CommonParcelData and navigates to the main edit
 * screen. Back presses from the system or the toolbar show an exit dialog while the spinner is
 * showing, and otherwise leave the screen. Navigation arguments are read lazily, so they are first
 * needed when onCreateView builds the view-model factory.
 */
package com.android.demoeditor.screens

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import adapter.CollageViewPagerAdapter
import app.databinding.StickerFragmentBinding
import app.editor.navigation.NewStickerDirections
import app.editor.navigation.StickerFragmentArgs
import factory.ViewModelFactory
import app.gallery.AnimalFragment
import app.gallery.BabyFragment
import app.gallery.BirdsFragment
import app.gallery.BirthdayFragment
import app.gallery.CuteDogsFragment
import app.gallery.FlowerPhotoFragment
import app.gallery.LovePhotoFragment
import app.gallery.TextPhotoFragment
import app.model.ImageSource
import collage.PagerItem
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.viewmodel.SpinnerViewModel
import app.viewmodel.StickerViewModel
import com.android.demoeditor.data.parcelData.CommonParcelData
import v6.RevenueTracker
import v6.PermissionUtils.showExitDialog
import com.google.android.material.tabs.TabLayoutMediator
import photo.media.ImageHolder

class StickerFragment : Fragment() {
    private val tag = StickerFragment::class.java.simpleName
    private lateinit var binding: StickerFragmentBinding
    private lateinit var stickerViewModel: StickerViewModel
    // Navigation arguments of this screen, read lazily from the fragment's arguments
    private val viewModelDelegate = lazy { StickerFragmentArgs.fromBundle(ArgumentsGetter(this)()) }
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var stickerStore: RevenueTracker
    private val stickerResIds: IntArray = intArrayOf(
        DrawableIds.heart1,
        DrawableIds.facial_1,
        DrawableIds.animal_bee1
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One move transition serves both entering and returning shared elements; it is set in
        // onCreate, before any view exists.
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
    }

  @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.fragment_sticker, container, false
        )
        // setupToolbar reads binding.toolbar, so it has to run after the binding is assigned.
        setupToolbar()

        // The factory gets the application, the navigation arguments (this throws if the fragment
        // has no arguments) and a callback that navigates to the main edit screen by the bare
        // action id.
        stickerViewModel = ViewModelProvider(
            this, ViewModelFactory(
                requireContext().applicationContext as Application, getSharedViewModel(),
                { findNavController().navigate(ViewIds.newStickerFragment_to_mainEditScreenFragment) })
        )[StickerViewModel::class.java]

        binding.run {
            // Using the view's lifecycle lets data-bound LiveData in the layout stop updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = stickerViewModel

        }

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        stickerStore = RevenueTracker(requireContext())

        // Each emitted bitmap replaces the image on both the sticker canvas and the main image
        // view.
        stickerViewModel.bitmapLiveData.observe(viewLifecycleOwner){bitmap->
            showBitmap(bitmap)
        }


        setEnterSharedElementCallback(EmptySharedElementCallback())

        // Each gallery page is built with this screen's binding.
        val animalFragment = AnimalFragment.newInstance(binding)
        val cuteDogsFragment = CuteDogsFragment.newInstance(binding)
        val lovePhotoFragment = LovePhotoFragment.create(binding)
        val birthdayFragment = BirthdayFragment.newInstance(binding)
        val flowerPhotoFragment=FlowerPhotoFragment.create(binding)
        val birdsFragment=BirdsFragment.newInstance(binding)
        val textPhotoFragment=TextPhotoFragment.create(binding)
        val babyFragment=BabyFragment.newInstance(binding)


        // The list order sets the tab order, because both the adapter and the mediator index it by
        // position; for example, position 2 is the love page.
        val viewPagerItems = listOf(
            PagerItem(animalFragment, getString(StringResources.animal)),
            PagerItem(cuteDogsFragment, getString(StringResources.Dogs)),
            PagerItem(lovePhotoFragment, getString(StringResources.love)),
            PagerItem(birthdayFragment, getString(StringResources.birthday)),
            PagerItem(flowerPhotoFragment, getString(StringResources.Flowers)),
            PagerItem(birdsFragment, getString(StringResources.Birds)),
            PagerItem(textPhotoFragment, getString(StringResources.Text)),
            PagerItem(babyFragment, getString(StringResources.Baby))


            )

        // The child fragment manager and this fragment's lifecycle scope the pages to this
        // fragment.
        binding.stickerViewPager.adapter = CollageViewPagerAdapter(
            childFragmentManager, lifecycle, viewPagerItems
        )

        // Tabs and pager are linked only after attach(). The lambda labels each tab with the title
        // of the item at the same position.
        TabLayoutMediator(
            binding.stickerTabLayout,
            binding.stickerViewPager
        ) { tab, position ->
            tab.text = viewPagerItems[position].title

        }.attach()

        // Tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // While the spinner is showing, leaving goes through the exit dialog, and the callback
            // stays enabled for the next press.
            if (SpinnerViewModel.isShowing()) {
                showExitDialog(this@StickerFragment)
            } else {
                // The callback is disabled before popping so it cannot intercept another back
                // press during the exit.
                isEnabled = false
                findNavController().popBackStack()
            }
        }
        return binding.root
    }

    /**
     * Resolves the lazy arguments on first use.
     */
    private fun getSharedViewModel() = viewModelDelegate.value

    private fun createParcelData(uri: Uri? = null, bitmap: Bitmap? = null): CommonParcelData {

        // A bitmap travels through ImageHolder, not inside the parcel.
        if (bitmap != null) {
            ImageHolder.setBitmap(bitmap, true)
        }


        // The parcel carries only the uri and its source type. For example, uri = null with a
        // bitmap gives (null, BITMAP).
        val imageType = if (uri != null) ImageSource.URI else ImageSource.BITMAP
        return CommonParcelData(uri,  imageType)
    }

    private fun showBitmap(bitmap: Bitmap) {
        // The sticker view is pointed at the main image view before it receives the bitmap.
        binding.stickerView.setMainImage(binding.mainImage)
        binding.stickerView.setMainBitmap(bitmap)
        binding.mainImage.setImageBitmap(bitmap)
    }
    private fun setupToolbar() {
        setHasOptionsMenu(true)
        // The tick item's title is set in code. Clicks on it are handled by the toolbar listener
        // below.
        binding.toolbar.menu.findItem(ViewIds.tick_id).title="Done"

        binding.toolbar.run {
            setNavigationOnClickListener {
                onBackClick(it)
            }
            setOnMenuItemClickListener {
                onTickMenuItem(it)
            }
        }
    }

    /**
     * Matches the system back callback: an exit dialog while the spinner shows, otherwise a normal
     * back press, which reaches the dispatcher callback registered in onCreateView. It does
     * nothing if the fragment has no activity.
     */
    private fun onBackClick(it: View) {
        if (SpinnerViewModel.isShowing()) {
            showExitDialog(this@StickerFragment)
        } else {
            activity?.onBackPressed()
        }
    }


    /**
     * Returns true for the tick item after exporting; any other id falls through to the default
     * options handling.
     */
    private fun onTickMenuItem(it: MenuItem): Boolean {
        val consumed = when (it.itemId) {
            ViewIds.tick_id -> {
                // The current sticker composition is rendered into a single bitmap, which
                // createParcelData stores before navigation.
                val resultBitmap = binding.stickerView.createBitmap()
                navigateToMainEdit(createParcelData(bitmap = resultBitmap))
                true
            }

            else -> super.onOptionsItemSelected(it)
        }
        return consumed
    }



    /**
     * Uses the generated direction that carries the parcel, unlike the view-model callback, which
     * navigates by the action id without arguments.
     */
    private fun navigateToMainEdit(parcelData: CommonParcelData) {
        findNavController().navigate(
            NewStickerDirections.newStickerFragmentToMainEditScreenFragment(parcelData)
        )
    }
}
