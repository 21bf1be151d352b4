/*
 * Shows the photo held by MainEditViewModel and sends it to the editing tools, the exit dialog or
 * the save and share paths. onCreateView builds the view model from the navigation arguments,
 * pushes each new bitmap into photoEditorView, and wires the back button, the toolbar and the tool
 * navigator. Each tool click packs the current bitmap into ImageHolder through buildParcelData
 * before navigating. The done item exports a Uri and then either stores it in the application-wide
 * EdtedUriViewModel and pops back, or opens Photoshare. The SpinnerViewModel flag decides whether
 * back and the toolbar arrow show the exit dialog or leave.
 */
package com.android.demoeditor.screens

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import ads.AdManager
import com.android.demoeditor.data.parcelData.CommonParcelData
import com.android.demoeditor.EditorApplication
import com.bramerel.sharekit.EdtedUriViewModel
import com.bramerel.sharekit.Photoshare
import app.databinding.EditorBaseBinding2
import factory.EditViewModelFactory
import photo.media.ImageHolder
import app.model.ImageSource
import app.editor.navigation.EditScreenDirections
import app.editor.navigation.EditScreenFragmentArgs
import app.editor.navigation.EditorNavigator
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import v6.PermissionUtils
import v6.RevenueTracker
import v6.SampleTextProvider
import app.viewmodel.MainEditViewModel
import app.viewmodel.SpinnerViewModel

class EditScreenFragment : Fragment() {
	
	private lateinit var binding: EditorBaseBinding2
	private lateinit var viewModel: MainEditViewModel
	private var preferences: SharedPreferences? = null
	private var toolHelper: RevenueTracker? = null
	private var deleteRequested = false
	private val tag = EditScreenFragment::class.java.simpleName
	/**
	 * Reads the arguments on first access, which comes in onCreateView through getEditViewModel.
	 * It throws IllegalStateException if the fragment was created without an arguments bundle.
	 */
	private val editViewModelLazy: Lazy<EditScreenFragmentArgs> = lazy {
		EditScreenFragmentArgs.fromBundle(arguments ?: throw IllegalStateException("Fragment $this has null arguments"))
	}

	private val filterHelperLazy = lazy { AdManager(requireContext()) }
	/**
	 * Comes from the EditorApplication instance, so the Uri that saveEditedUri writes stays
	 * readable by other screens after this fragment is gone.
	 */
	private val editedUriViewModelLazy: kotlin.Lazy<EdtedUriViewModel> = lazy {
		(requireActivity().application as EditorApplication).sharedviewModel
	}
	
	
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs on each creation, so back starts out showing the exit dialog. This fragment only
		// ever sets the flag to true.
		SpinnerViewModel.setShowing(true)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(
			layoutInflater, LayoutIds.fragment_edit_screen, container, false
		)
		setHasOptionsMenu(true)
		binding.toolbar.subtitle
		setupToolbar()
		preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
		toolHelper = RevenueTracker(requireContext())
		
		val application: Application = requireContext().applicationContext as Application
		// The factory receives the application, the parsed arguments, the activity and a lambda.
		// When that lambda runs, it navigates from this screen to home.
		val viewModelFactory = EditViewModelFactory(
			application, getEditViewModel(),requireActivity()
		) {
			findNavController().navigate(ViewIds.editScreenFragment_to_homeFragment)
		}
		// The view model is scoped to this fragment. The bitmap observer is tied to
		// viewLifecycleOwner, so it stops when the view is destroyed and never writes to an old
		// binding.
		viewModel = ViewModelProvider(this, viewModelFactory).get(MainEditViewModel::class.java)
		viewModel.bitmap.observe(viewLifecycleOwner) { bitmap ->
			binding.photoEditorView.setImageBitmap(bitmap)
		}
		// Binding expressions that read LiveData from the view model only update once a lifecycle
		// owner is set.
		binding.setLifecycleOwner(viewLifecycleOwner)
		binding.viewModel = viewModel
		// Tied to the view's lifecycle. While the exit-dialog flag is set, back shows the
		// dialog. Otherwise the callback turns itself off before navigating, so later back presses
		// go to other handlers instead of coming back here.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
			if (SpinnerViewModel.isShowing()) {
				PermissionUtils.showExitDialog(this@EditScreenFragment)
			} else {
				Log.e("backpessed", "")
				isEnabled = false
				this@EditScreenFragment.findNavController().popBackStack()
			}
		}
		
		// Filter, text, sticker and paint set the exit-dialog flag again before leaving. Crop,
		// adjust and rotate leave it unchanged.
		binding.navigator = object : EditorNavigator {
			override fun onFilterClicked() {
				SpinnerViewModel.setShowing(true)
				navigateToFilter()
			}
			
			override fun onCropClicked() {
				navigateToCrop()
			}
			
			override fun onAdjustClicked() {
				navigateToAdjust()
			}
			
			override fun onTextClicked() {
				SpinnerViewModel.setShowing(true)
				navigateToText()
			}
			
			override fun onStickerClicked() {
				SpinnerViewModel.setShowing(true)
				navigateToSticker()
			}
			
			override fun onPaintClicked() {
				SpinnerViewModel.setShowing(true)
				navigateToPaint()
			}
			
			override fun onRotateClicked() {
				navigateToRotate()
			}
		}
		
		return binding.root
	}
	
	private fun setupToolbar() {
		val toolbar = binding.toolbar
		
		// Works like the back callback but never disables it, so the arrow and system back can
		// diverge after the callback has turned itself off.
		toolbar.setNavigationOnClickListener {
			if (SpinnerViewModel.isShowing()) {
				PermissionUtils.showExitDialog(this@EditScreenFragment)
			} else {
				findNavController().popBackStack()
			}
		}
		// For the done item, SampleTextProvider.isEnabled() picks the result path: true saves the
		// Uri and pops back, false shares it. Returning true marks the click handled. Any other
		// item goes to the fragment's default handling.
		toolbar.setOnMenuItemClickListener { item: MenuItem ->
			if (item.itemId == ViewIds.donePhoto) {
				Log.e("singledit", "delete")
				deleteRequested = true
				val enabled = SampleTextProvider.isEnabled()
				if (enabled) {
					viewModel.exportUri { uri: Uri ->
						saveEditedUri(uri)
					}
				} else {
					viewModel.exportUri { uri: Uri ->
						Log.e("singledit", "" + SampleTextProvider.isEnabled())
						shareImage(uri)
					}
				}
				true
			} else
				super.onOptionsItemSelected(item)
		}
	}
	
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return super.onOptionsItemSelected(item)
	}
	
	
	private fun getCurrentBitmap(): Bitmap {
		// Assumes the view currently holds a BitmapDrawable. If it holds no drawable or another
		// kind, the cast throws.
		return (binding.photoEditorView.drawable as BitmapDrawable).bitmap
	}
	
	override fun onResume() {
		// Runs on every resume, so the window flags are set again after coming back from another
		// screen or activity.
		super.onResume()
		applyImmersiveMode(
			activity as Activity, true
		)
	}
	
	private fun getEditViewModel(): EditScreenFragmentArgs {
		return editViewModelLazy.value
	}
	
	private fun getEditedUriViewModel(): EdtedUriViewModel {
		return editedUriViewModelLazy.value
	}
	
	
	/**
	 * With no uri (every navigate call here), the displayed bitmap is stored in ImageHolder and
	 * the source is BITMAP. With a uri, nothing is stored and the source is URI.
	 */
	private fun buildParcelData(uri: Uri? = null): CommonParcelData {
		if (uri == null) {
			ImageHolder.setBitmap(getCurrentBitmap(), true)
		}
		return CommonParcelData(uri, if (uri != null) ImageSource.URI else ImageSource.BITMAP)
	}
	
	/**
	 * Pairs the photo view with the shared transition name. A destination only animates from it if
	 * its own view uses the same string.
	 */
	private fun getTransitionExtras(): FragmentNavigator.Extras {
		val imageView = binding.photoEditorView
		val string = resources.getString(StringResources.img_transition_unique_name)
		return FragmentNavigatorExtras(imageView to string)
	}
	
	
	/**
	 * On API 30 and up, the insets controller hides the navigation bar, and a swipe shows it
	 * briefly. The immersive argument only toggles LAYOUT_FULLSCREEN. Below API 30 the immersive
	 * argument is ignored and sticky fullscreen is always applied.
	 */
	fun applyImmersiveMode(activity: Activity, immersive: Boolean) {
		val currentApiVersion = Build.VERSION.SDK_INT
		activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		if (currentApiVersion >= Build.VERSION_CODES.R) {
			val insetsController = activity.window.insetsController
			if (insetsController != null) {
				insetsController.hide(WindowInsets.Type.navigationBars())
				insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
			}
			if (immersive) {
				activity.window.decorView.systemUiVisibility =
					(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
			} else {
				activity.window.decorView.systemUiVisibility =
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			}
		} else {
			activity.window.decorView.systemUiVisibility =
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		}
		activity.window.statusBarColor = Color.WHITE
	}
	
	private fun navigateToAdjust() {
		// Unlike the other tool screens, adjust opens without shared-element extras, so it gets no
		// image transition.
		val action = EditScreenDirections.toAdjustEditAction(buildParcelData())
		findNavController().navigate(action)
	}
	
	/**
	 * Writes into the shared model before popping, so the previous screen can read the exported
	 * Uri when it returns.
	 */
	private fun saveEditedUri(uri: Uri?) {
		getEditedUriViewModel().seteditedUri(uri)
		findNavController().popBackStack()
	}
	
	private fun navigateToCrop() {
		val action = EditScreenDirections.toCropAction(buildParcelData())
		findNavController().navigate(action, getTransitionExtras())
	}
	
	private fun navigateToFilter() {
		val action = EditScreenDirections.toFiltersAction(buildParcelData())
		findNavController().navigate(action, getTransitionExtras())
	}
	
	private fun navigateToPaint() {
		val action = EditScreenDirections.toPaintingAction(buildParcelData())
		findNavController().navigate(action, getTransitionExtras())
	}
	
	private fun navigateToRotate() {
		val action = EditScreenDirections.toRotationAction(buildParcelData())
		findNavController().navigate(action, getTransitionExtras())
	}
	
	private fun navigateToSticker() {
		val action = EditScreenDirections.toStickerAction(buildParcelData())
		findNavController().navigate(action, getTransitionExtras())
	}
	
	private fun navigateToText() {
		val action = EditScreenDirections.toTextStickerAction(buildParcelData())
		findNavController().navigate(action, getTransitionExtras())
	}
	
	private fun shareImage(imageURI: Uri?) {
		// Passes the exported Uri as the intent data along with the ad unit extra. This screen
		// stays on the back stack underneath.
		val i = android.content.Intent(requireContext(), Photoshare ::class.java)
		i.setData(imageURI)
		i.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID")
		startActivity(i)
		
	}

	companion object
}
