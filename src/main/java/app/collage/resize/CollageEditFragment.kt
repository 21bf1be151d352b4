/*
 * Shows transform controls for a collage and applies them to the puzzle view inside the activity's
 * binding. The view model and activity binding are passed in through static fields that create()
 * sets, and this instance reads them lazily the first time it uses them, so create() must run
 * before that first use. The selected piece index comes from a view-model LiveData. Button clicks,
 * filter-list clicks and a picked image all end in a call on puzzleView, and each call does
 * nothing once the binding or view is gone.
 */
package app.collage.resize

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.FilterAdapter
import app.adapters.TransformClickHandler
import app.adapters.TransformType
import app.databinding.CollageActivityBinding
import app.databinding.CollageNavbarBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import app.viewmodel.CollageViewModel
import com.android.demoeditor.tedImagePicker.TedImagePicker
import java.io.InputStream
import java.lang.ref.WeakReference

class CollageEditFragment : Fragment() {

    /**
     * -1 means no piece is selected; any value of 0 or more lets the transform buttons act instead
     * of showing the hint toast.
     */
    private var position_pieceSelected:Int = -1
    private lateinit var binding: CollageNavbarBinding

    private val tag = CollageEditFragment::class.java.simpleName

    /**
     * The lazy delegate reads the static field on first access and caches the result for this
     * instance. If the weak reference was already cleared, null stays cached and every later
     * puzzleView call does nothing.
     */
    private val binding2 by lazy(BindingGetter)
    /**
     * Cached on first access in the same way as binding2, so a later create() does not change the
     * view model this instance already holds.
     */
    private val viewModel2 by lazy(ViewModelGetter)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.fragment_collage_edit_view_pager, container, false
        )
        Log.e("inside", "insideEditViewPager")

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, and
        // a recreated view registers a fresh one.
        viewModel2?.selectedPositionData()?.observe(
            viewLifecycleOwner
        ) { p -> position_pieceSelected = p }
        setupAdapter()

        // Read once when the view is created. If selection is off at that moment, none of the
        // listeners below are attached and the buttons stay inert until the view is recreated.
        val selectionActive = viewModel2?.selectionActive()?.value ?: false
        if (selectionActive) {

            // Each listener below follows the same pattern: it acts only when a piece index of 0
            // or more has been observed, and otherwise inflates the custom toast layout and shows
            // a centred hint.
            binding.replaceButton.setOnClickListener {
                Log.e("position_pieceSle", position_pieceSelected.toString())
                if (position_pieceSelected >= 0) {
                    Log.e(
                        "rotate_inside",
                        "position_pieceSelected$position_pieceSelected"
                    )
                    rotatePiece()
                } else {
                    Log.e("rotate_inside", "else false ")
                    val layout = LayoutInflater.from(activity).inflate(
                        LayoutIds.custom_toast_layout, null
                    )
                    val toastViewText = layout.findViewById<TextView>(ViewIds.textViewToast)!!
                    toastViewText.text = "Select the image you want to rotate."
                    val toast = Toast(activity)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = layout
                    toast.show()
                }
            }

            binding.flipButton.setOnClickListener {
                if (position_pieceSelected >= 0) {
                    mirrorPiece()
                } else {
                    val layout = LayoutInflater.from(context).inflate(
                        LayoutIds.custom_toast_layout, null
                    )
                    val toastViewText = layout.findViewById<TextView>(ViewIds.textViewToast)!!
                    toastViewText.text = "Select the image you want to mirror."
                    val toast = Toast(context)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = layout
                    toast.show()
                }
            }

            binding.rotateButton.setOnClickListener {
                if (position_pieceSelected >= 0) {
                    flipPiece()
                } else {
                    val layout = LayoutInflater.from(context)
                        .inflate(LayoutIds.custom_toast_layout, null)
                    val toastViewText = layout.findViewById<TextView>(ViewIds.textViewToast)!!
                    toastViewText.text = "Select the image you want to flipped."
                    val toast = Toast(context)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = layout
                    toast.show()
                }
            }

            binding.mirrorButton.setOnClickListener { openTedImagePicker() }
        }
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.e("rotate_inside", "view restored")
    }

    override fun onResume() {
        super.onResume()
        // Registers another observer on every resume; each one writes the same field, so repeated
        // registrations give the same value.
        viewModel2?.selectedPositionData()?.observe(viewLifecycleOwner) {
            position_pieceSelected = it
        }
    }

    private fun setupAdapter() {
        // List clicks pass through TransformClickHandler to ModeActionHandler, which calls back
        // into this fragment's transform methods.
        val adapter = FilterAdapter(TransformClickHandler(ModeActionHandler(this)))
        binding.recyclerView.adapter = adapter
        // Each emission replaces the adapter's list with submitList.
        viewModel2?.pieces()?.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun openTedImagePicker() {
        val handleUri = ImagePickCallback(this)
        // The callback runs with the picked image's Uri; ImagePickCallback decodes it and hands
        // the bitmap to the puzzle view.
        TedImagePicker.with(requireContext()).start(handleUri)
    }

    private fun flipPiece() {
        // The safe-call chain turns this into a no-op when the activity binding is unavailable.
        binding2?.puzzleView?.flipVertically()
    }

    private fun rotatePiece() {
        binding2?.puzzleView?.rotate(90f)
    }

    private fun mirrorPiece() {
        binding2?.puzzleView?.flipHorizontally()
    }

    companion object {
        // Handed over by create() and read lazily by the next instance
        private var sharedBinding: WeakReference<CollageActivityBinding>? = null

        /**
         * Held strongly, unlike the binding, so the view model stays reachable through this static
         * until the next create() overwrites it.
         */
        private var sharedViewModel: CollageViewModel? = null

        /**
         * The values go into static fields rather than arguments, so a later create() replaces
         * them for every instance that has not read them yet. An instance the system recreates
         * without create() reads whatever was last stored if its activity is still alive, or null.
         */
        fun create(
            collageViewModel: CollageViewModel, collageBinding: CollageActivityBinding?
        ): Fragment {
            sharedViewModel = collageViewModel
            sharedBinding = collageBinding?.let { WeakReference(it) }
            return CollageEditFragment()
        }


        /**
         * Used as the lazy initializer for binding2; it turns the weak reference into a nullable
         * binding at the moment of first read.
         */
        private object BindingGetter : () -> CollageActivityBinding? {
            override fun invoke() = sharedBinding?.get()
        }

        private object ViewModelGetter : () -> CollageViewModel? {
            override fun invoke() = sharedViewModel
        }
    }

    // Описание класса ModeActionHandler для обработки действий с режимами
    private class ModeActionHandler(
        private val fragment: CollageEditFragment
    ) : (TransformType) -> Unit {

        override fun invoke(mode: TransformType) {
            handleMode(mode)
        }

        /**
         * Checks selectionActive again on every click rather than once at creation. Unlike the
         * buttons, it does not check position_pieceSelected. Any TransformType other than the
         * three listed is ignored.
         */
        private fun handleMode(mode: TransformType) {
            val selectionActive = fragment.viewModel2?.selectionActive()?.value ?: false
            if (selectionActive) {
                when (mode) {
                    TransformType.ROTATE -> fragment.rotatePiece()
                    TransformType.MIRROR -> fragment.mirrorPiece()
                    TransformType.FLIP -> fragment.flipPiece()
                    else -> {
                    }
                }
            }
        }
    }

    // Описание класса ImagePickCallback для обработки выбранного изображения
    private class ImagePickCallback(
        private val fragment: CollageEditFragment
    ) : (Uri) -> Unit {

        /**
         * Returns null in three cases: the resolver gives no stream, BitmapFactory cannot decode
         * the data, or an exception is thrown and printed. The finally block closes any stream
         * that was opened.
         */
        private fun decodeBitmapFromUri(context: Context, uri: Uri): Bitmap? {
            var inputStream: InputStream? = null
            return try {
                inputStream = context.contentResolver.openInputStream(uri)
                BitmapFactory.decodeStream(inputStream)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                inputStream?.close()
            }
        }

        override fun invoke(imageUri: Uri) {
            handleImageUri(imageUri)
        }

        private fun handleImageUri(imageUri: Uri) {
            // requireContext throws if the fragment is no longer attached when the picker result
            // arrives.
            val bitmap = decodeBitmapFromUri(fragment.requireContext(), imageUri)
            if (bitmap != null) {
                fragment.binding2?.puzzleView?.replace(bitmap)
            } else {
                (fragment.requireContext() as AppCompatActivity).runOnUiThread {
                    showFailureToast()
                }
            }
        }

        private fun showFailureToast() {
            // Duration 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireContext(), "Failed, choose another image.", 0).show()
        }
    }
}
