/*
 * Runs a collage screen that builds a CollageViewModel from the URI list in the navigation
 * arguments, draws the images in a puzzle view and hosts a four-tab pager of tool fragments that
 * share that view model and binding. Tapping a piece records its index and bitmap, and the
 * replace, delete and edit buttons act on that selection. Those handlers keep viewModel.imageList
 * and navArgs.data.uriList in step by changing both lists at the same index. The image list
 * observer applies a layout only when the two lists are the same size. Editing sends the selected
 * bitmap to the edit screen through ImageHolder, and the edited result returns through the
 * application-wide shared view model, where it is written back into the selected slot. The save
 * menu item shows an ad, saves a bitmap of the whole puzzle and opens the share activity with the
 * saved URI.
 */
package com.android.demoeditor.screens

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import adapter.CollageViewPagerAdapter
import collage.PagerItem
import app.collage.resize.CollageEditFragment
import app.collage.resize.CollageFragment
import tabs.CollageLayoutFragment
import app.collage.resize.CollageResizeFragment
import app.databinding.CollageActivityBinding
import app.editor.navigation.CollageSelectorFragmentArgs
import app.editor.navigation.CollageSelectorFragmentDirections
import app.model.DisplayMode
import app.model.ImageSource
import app.imagepicker.ImagePickerImpl
import com.valvatix.android.R
import app.viewmodel.CollageViewModel
import factory.CollageViewModelFactory
import app.viewmodel.SpinnerViewModel
import v6.CollageHelper
import v6.PermissionUtils
import v6.SampleTextProvider
import ads.AdManager
import com.android.demoeditor.data.parcelData.CommonParcelData
import com.google.android.material.tabs.TabLayoutMediator
import com.android.demoeditor.EditorApplication
import com.bramerel.sharekit.EdtedUriViewModel
import com.bramerel.sharekit.Photoshare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import photo.media.ImageHolder
import java.io.InputStream

class CollageSelectorFragment : Fragment() {

    private lateinit var binding: CollageActivityBinding
    private lateinit var viewModel: CollageViewModel
    private lateinit var collageViewPagerAdapter: CollageViewPagerAdapter

    /**
     * Bitmap of the last tapped piece. Being non-null is what counts as having a selection for
     * replace, delete and edit. Replace, delete and view-state restore set it back to null, so the
     * user must tap a piece again.
     */
    private var selectedBitmap: Bitmap? = null

    /**
     * Holds the latest URI delivered by the shared view model's meditedUri.
     */
    private var selectedUri: Uri? = null

    private var imagePicker: ImagePickerImpl? = null

    private val TAG: String = CollageSelectorFragment::class.java.simpleName

    /**
     * Parsed on first use. Its uriList is changed in place by the replace, delete and edit paths,
     * and observeImageList compares its size with the image list.
     */
    private val navArgs: CollageSelectorFragmentArgs by lazy {
        CollageSelectorFragmentArgs.fromBundle(requireArguments())
    }

    private var scope: CoroutineScope? = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val adManager by lazy { AdManager(requireContext()) }

    /**
     * Index of the tapped piece. It starts at 10 and the delete handler acts only below 10, so the
     * starting value means no piece has been tapped yet.
     */
    private var selectedIndex: Int = 10

    /**
     * Taken from the application object, so it outlives this fragment and can carry the border
     * value and edited URI back from other screens.
     */
    private val sharedViewModel: EdtedUriViewModel by lazy {
        (requireActivity().application as EditorApplication)
            .sharedviewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_collage_selector,
            container,
            false
        )
        imagePicker = ImagePickerImpl(this)


        setupToolbar()
        // The provider is scoped to this fragment, so the factory runs only when no
        // CollageViewModel exists yet for it, and it receives the initial URI list.
        viewModel = ViewModelProvider(
            this,
            CollageViewModelFactory(
                requireContext().applicationContext as Application,
                navArgs.data.uriList,requireActivity()
            )
        )[CollageViewModel::class.java]

        // Prevent swipe navigation manually
        binding.viewPager.isUserInputEnabled = false

        // With the view lifecycle as owner, LiveData bindings in the layout stop when the view is
        // destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The puzzle's observers go first, so an edited piece is in the list before it is laid out.
        setupPuzzleView()
        observeImageList()
        setupViewPager()


        binding.changeImageView.setOnClickListener {
            if (this.selectedBitmap != null) {
                // The picked image is decoded. On success the drawn piece is replaced and the
                // bitmap and URI are written at selectedIndex in both lists, so the lists stay
                // aligned.
                imagePicker?.pickImage { uri ->
                    val bitmap: Bitmap? = loadBitmap(requireContext(), uri)


                    if (bitmap != null) {
                        binding.puzzleView.clearAnimation()

                        binding.puzzleView?.replace(bitmap)
                        // Both lists follow the piece, as for an edited piece, so a relayout keeps it.
                        viewModel.imageList.value?.set(selectedIndex, bitmap)
                        navArgs.data.uriList.set(selectedIndex, uri)
                        selectedBitmap = null
                    } else {
                        (requireContext() as AppCompatActivity).runOnUiThread {
                            Toast.makeText(
                                requireContext(),
                                "Failed, choose another image.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }


                }
            }
            else{
                Log.e("editimage","not edited")

                // A toast with a custom view, centred on screen, is built here and again in the
                // delete and edit handlers.
                val layoutInflater = LayoutInflater.from(requireActivity())
                val view = layoutInflater.inflate(R.layout.custom_toast_layout, null)
                view.findViewById<TextView>(R.id.textViewToast)!!.text = "please select any image to replace!."
                val toast = Toast(context)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.duration = Toast.LENGTH_LONG
                toast.view = view
                toast.show()
            }
        }


        binding.deleteImageView.setOnClickListener {
            Log.e("listuris", "${viewModel.imageUris.size}")
            // Deleting is refused when exactly two images remain. For example, with three URIs the
            // delete goes ahead and leaves two.
            if (viewModel.imageUris.size == 2){
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.custom_toast_layout, null)
                view.findViewById<TextView>(R.id.textViewToast)!!.text = "You cannot delete as max 2 images present,please use replace.."
                val toast = Toast(context)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.duration = Toast.LENGTH_LONG
                toast.view = view
                toast.show()

            } else {
                // Both a tapped index and a held bitmap are required, so after a delete clears the
                // bitmap a second delete needs a new tap.
                if (selectedIndex < 10 && this.selectedBitmap != null) {
                    // The same index is removed from both the navigation URI list and the image
                    // list so their sizes stay equal, which observeImageList needs before it lays
                    // out again.
                    navArgs.data.uriList.removeAt(selectedIndex)
                    viewModel.imageList.value?.removeAt(selectedIndex)
                    viewModel.setImageUris(viewModel.imageUris)
                    Log.d(
                        "COLLAGE_LAYOUT1",
                        "configLayoutSelectorRecyclerView: ${viewModel.imageUris.size}"
                    )
                    Log.d(
                        "COLLAGE_LAYOUT1",
                        "configLayoutSelectorRecyclerViewImageList: ${
                            viewModel.imageList.value?.size
                        }"
                    )
                    observeImageList()
                    this.selectedBitmap = null

                } else {
                    Toast.makeText(
                        requireContext(),
                        "please select the image you want to delete",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }


        binding.editImageView.setOnClickListener {
            // isEdited set to true is the flag the meditedUri observer in setupPuzzleView checks
            // before it writes the returned image into selectedIndex.
            if (this.selectedBitmap != null) {
                SampleTextProvider.isNew=false
                SampleTextProvider.isEdited=true
                SampleTextProvider.isImageSelected=true
                navigateToEdit()

            } else {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.custom_toast_layout, null)
                view.findViewById<TextView>(R.id.textViewToast)!!.text = "Select the image you want to edit"
                val toast = Toast(context)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.duration = Toast.LENGTH_LONG
                toast.view = view
                toast.show()

            }


        }

        // Opens the edit screen with a bitmap of the whole puzzle, not a single piece.
        // isImageSelected is set to false only after navigate has been called.
        binding.fab.setOnClickListener {
            SampleTextProvider.isNew = true
            navigateToLayout()
            SampleTextProvider.isImageSelected=false
        }


        // While SpinnerViewModel reports showing, back opens the discard dialog. Otherwise this
        // callback turns itself off and starts the named activity with FLAG_ACTIVITY_CLEAR_TOP.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (SpinnerViewModel.isShowing()) {
                PermissionUtils.showDiscardDialog(this@CollageSelectorFragment)
            } else {
                isEnabled = false  // Disable this callback to allow default behavior
                Log.e("backpressed", "yes")
                val intent = Intent(Intent.ACTION_MAIN)
                intent.setClassName(
                    "com.valvatix.android",
                    "com.evnonex.collagelayout.SecondActivity"
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)            }
        }


        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        scope = null
    }

    /**
     * The pager is rebuilt with a new adapter and the held selection is dropped, so the action
     * buttons need a fresh tap after restore.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        setupViewPager()
        selectedBitmap = null

    }

    /**
     * Renders the current puzzle view into a bitmap through CollageHelper. Used for both saving
     * and the full-collage edit path.
     */
    private fun getPuzzleBitmap(): Bitmap {
        return CollageHelper.createBitmap(binding.puzzleView)
    }

    /**
     * With a null URI, the puzzle bitmap is placed in ImageHolder and the source is BITMAP. With a
     * URI, nothing is stored and the source is URI.
     */
    private fun buildParcelData(uri: Uri?): CommonParcelData {
        if (uri == null) {
            ImageHolder.setBitmap(getPuzzleBitmap(), true)
        }


        return CommonParcelData(
            uri = uri,
            source = if (uri != null) ImageSource.URI else ImageSource.BITMAP,
            display = DisplayMode.FULL
        )
    }

    /**
     * Same as buildParcelData but uses the selected piece and DisplayMode.SINGLE. If both uri and
     * selectedBitmap are null, nothing is stored in ImageHolder while the source is still BITMAP.
     */
    private fun buildEditParcelData(uri: Uri?): CommonParcelData {
        if (uri == null) {
            selectedBitmap?.let {
                ImageHolder.setBitmap(it, true)
            }
        }

        return CommonParcelData(
            uri = uri,
            source = if (uri != null) ImageSource.URI else ImageSource.BITMAP,
            display = DisplayMode.SINGLE
        )
    }


    private fun setupPuzzleView() {
        // The border value is converted to a float and used as the padding between pieces.
        sharedViewModel.pieceBordeValue.observe(viewLifecycleOwner, Observer { it ->
            binding.puzzleView.setPiecePadding(it.toFloat())
        })
        // LiveData hands its latest value to each new observer, so clearing isEdited right away
        // means a URI already applied is not applied again when the view is recreated.
        sharedViewModel.meditedUri.observe(viewLifecycleOwner, Observer { it ->
            selectedUri = it
            if (SampleTextProvider.isEdited){
                SampleTextProvider.isEdited=false
                val bitmap: Bitmap? = if (selectedUri != null) loadBitmap(requireContext(), selectedUri!!) else null

                // If decoding fails, neither list is changed and only a redraw happens.
                if (bitmap != null) {
                    viewModel.imageList.value?.set(selectedIndex, bitmap)
                    navArgs.data.uriList.set(selectedIndex,selectedUri!!)
                    sharedViewModel.seteditedUri()
                }
                binding.puzzleView.invalidate()
            }

        })

        viewModel.backgroundColor.observe(viewLifecycleOwner) { backgroundColor ->
            binding.puzzleView.setBackgroundColor(backgroundColor.color)
        }
        // The index is kept in the view model, in this fragment and in SampleTextProvider. The
        // piece's drawable becomes the bitmap that later goes to the edit screen.
        binding.puzzleView.setOnPieceSelectedListener { it, i ->
            viewModel.selectPiece(i)
            this.selectedIndex = i
            SampleTextProvider.selectedImageIndex=i
            val drawable: Drawable = it.drawable
            this.selectedBitmap = drawable.toBitmap()


        }

        binding.puzzleView.setTouchEnable(true)
        binding.puzzleView.setOnClickListener {
            Log.d("Puzzel view clicked", "initializeBackgroundPuzzleView: ")
        }
    }

    /**
     * Each tab fragment is given the same view model and binding. Tab titles come from pagerList
     * by position, so the list order sets the tab order.
     */
    private fun setupViewPager() {
        Log.e(
            "COLLAGE_LAYOUT3",
            "configLayoutSelectorRecyclerViewImageList: ${viewModel.imageList.value?.size}"
        )
        // Create pager items
        val pagerList = listOf(
            PagerItem(CollageLayoutFragment.create(viewModel, binding), "Layout"),
            PagerItem(CollageEditFragment.create(viewModel, binding), "Edit"),
            PagerItem(CollageFragment.create(viewModel, binding), "BG"),
            PagerItem(CollageResizeFragment.create(viewModel, binding), "TOUCH SIZE"),

        )


        // Initialize the adapter
        collageViewPagerAdapter = CollageViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            pagerList
        )
        binding.viewPager.adapter = collageViewPagerAdapter

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position -> tab.text = pagerList[position].title }.attach()
    }

    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size, for example 300×200 gives a 300×200 bitmap.
     */
    private fun Drawable.toBitmap(): Bitmap {
        if (this is BitmapDrawable) return this.bitmap

        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }


    /**
     * Any exception while opening or decoding gives null. BitmapFactory.decodeStream also returns
     * null for data it cannot decode, so callers check for null. The stream is closed in finally
     * whether or not decoding succeeds.
     */
    private fun loadBitmap(context: Context, uri: Uri): Bitmap? {
        var inputStream: InputStream? = null
        return try {
            val contentResolver: ContentResolver = context.contentResolver
            inputStream = contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            inputStream?.close()
        }
    }


    private fun navigateToLayout() {
        val directions =
            CollageSelectorFragmentDirections.actionToMainEditScreenFragment(buildParcelData(null))
        findNavController().navigate(directions)
    }

    private fun saveImage() {
        adManager.show()
        // The ad is shown before the collage bitmap is saved. It is dismissed in the save callback
        // before the share screen opens with the saved URI, or before an error shows if nothing was
        // saved.
        viewModel.saveBitmap(getPuzzleBitmap()) { uri ->

            adManager.dismiss()
            // A null URI from the save callback means nothing was saved.
            if (uri == null) Toast.makeText(requireContext(), R.string.some_err, Toast.LENGTH_SHORT).show()
            else openShareScreen(uri)

        }
    }

    private fun navigateToEdit() {
        val directions =
            CollageSelectorFragmentDirections
                .actionToMainEditScreenFragment(buildEditParcelData(null))
        findNavController().navigate(directions)
    }

    /**
     * The share activity receives the saved URI as its data, plus an ad unit id and an isFrame
     * flag set to true as extras.
     */
    private fun openShareScreen(uri: Uri?) {
        val shareIntent = Intent(requireContext(), Photoshare::class.java)
        shareIntent.setData(uri)
        shareIntent.putExtra("NativeAdId", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        shareIntent.putExtra("isFrame", true)
        startActivity(shareIntent)
    }

    /**
     * A layout is applied only once one has been chosen and both lists are the same size. With 3
     * bitmaps and 3 URIs, getPuzzleLayout(type, 3) is applied. With 2 bitmaps and 3 URIs partway
     * through an update, this change is skipped.
     */
    private fun observeImageList() {

        viewModel.imageList.observe(viewLifecycleOwner) {
            if (viewModel.selectedLayout != null) {
                Log.e("it_size", "" + it.size)
                Log.e("it_size", "" + navArgs.data.uriList.size)
                if (it.size == navArgs.data.uriList.size) {
                    val configLayoutRecyclerView = CollageHelper.getPuzzleLayout(
                        viewModel.selectedLayout!!.type,
                        it.size
                    )
                    CollageHelper.applyLayout(
                        configLayoutRecyclerView,
                        it,
                        binding.puzzleView
                    )
                }
            }

        }
    }

    /**
     * The navigation icon uses the same discard check as the back callback. Only savePhoto is
     * handled here and consumed. Other items go to onOptionsItemSelected.
     */
    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {

            if (SpinnerViewModel.isShowing()) {
                Log.e("changes", "" + SpinnerViewModel.isShowing())
                PermissionUtils.showDiscardDialog(this@CollageSelectorFragment)
            } else {
                activity?.onBackPressed()
            }
        }

        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.savePhoto) {
                saveImage()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
