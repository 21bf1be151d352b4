/*
 * A fragment that lets the user adjust a collage's corner rounding, line size, piece padding and
 * layout. Each change goes to a puzzle view inside a shared activity binding and to a shared view
 * model. The companion's create stores that view model and binding in static fields before it
 * builds the fragment, and the lazy properties read them on first use, so create must run before
 * the view is inflated. Slider and layout callbacks act only while the view model reports ready.
 * When the view state is restored, LiveData observers reapply the stored layout and sizes to the
 * puzzle view and sliders.
 */
package app.collage.resize

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AbstractBorderEditorBinding
import app.databinding.CollageActivityBinding
import app.adapters.CollageNavAdapter
import app.adapters.LayoutClickListener
import app.resources.LayoutIds
import app.viewmodel.CollageViewModel
import v6.CollageHelper

/**
 * A fragment containing all the resize options of the collage
 */
class CollageResizeFragment : Fragment() {

    private val tag = CollageResizeFragment::class.java.simpleName

    /**
     * The lazy delegates read the companion statics on first access, so they take whatever create
     * stored most recently at that moment.
     */
    private val parentBinding by lazy { sharedCollageBinding }
    private val viewModel by lazy { sharedViewModel }

    private lateinit var binding: AbstractBorderEditorBinding
    private lateinit var layoutSelectorAdapter: CollageNavAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.fragment_collage_resize_view_pager, container, false
        )

        // The puzzle view gets the raw float, but the view model stores it truncated, so a value
        // of 4.7 is saved as 4.
        binding.gridCornerSlider.addOnChangeListener { slider, value, fromUser ->
            if (viewModel?.isReady()?.value == true) {
                parentBinding?.puzzleView?.setPieceRadian(value)
                viewModel?.setRadian(value.toInt())
            }
        }

        // This slider sets the line size, not the corner rounding, and both targets receive the
        // truncated Int.
        binding.cornerSlider.addOnChangeListener { slider, value, fromUser ->
            if (viewModel?.isReady()?.value == true) {
                parentBinding?.puzzleView?.setLineSize(value.toInt())
                viewModel?.setLineSize(value.toInt())
            }
        }

        binding.borderSlider.addOnChangeListener { slider, value, fromUser ->
            if (viewModel?.isReady()?.value == true) {
                parentBinding?.puzzleView?.setPiecePadding(value)
                viewModel?.setPadding(value.toInt())
            }
        }

        // Falls back to an empty list when no layouts are published, while the second argument is
        // the number of image URIs.
        val layoutInfos = viewModel?.layouts()?.value ?: listOf()
        // This requires that create has supplied a view model, because the !! operator throws if
        // it is null.
        val layouts = viewModel!!.imageUris.size

        // create layout adapter and set up click listener
        layoutSelectorAdapter =
            CollageNavAdapter(layoutInfos, layouts, LayoutClickListener { layoutInfoData, selectedPosition ->
                if (viewModel?.isReady()?.value == true) {
                    // The selection is recorded first, then applied to the puzzle view, and only
                    // then is the adapter highlight moved and every row redrawn.
                    viewModel?.selectLayout(selectedPosition)
                    CollageHelper.applyLayout(
                        layoutInfoData,
                        viewModel?.imageList?.value!!,
                        parentBinding!!.puzzleView
                    )
                    Log.e("viewmodel", "" + viewModel?.imageList?.value)
                    Log.e("viewmodel", "position" + selectedPosition)
                    layoutSelectorAdapter.selectItem(selectedPosition)
                    layoutSelectorAdapter.notifyDataSetChanged()
                }
            })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel?.selectPiece(-1)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are attached only if the view model is already ready at restoration, so a view
        // restored before that point never receives these updates.
        if (viewModel?.isReady()?.value == true) {
            // The observed id is used as an adapter position, and that row's layout type is
            // rebuilt against the current image count.
            viewModel?.layoutId()?.observe(viewLifecycleOwner) { layoutId ->
                if (layoutId != null) {
                    // mark the layout as selected in the adapter
                    layoutSelectorAdapter.selectItem(layoutId)

                    // apply the selected layout to the puzzle view again
                    val index = layoutSelectorAdapter.getItem(layoutId).layoutType
                    val layout = CollageHelper.toLayoutInfoData(index, viewModel?.imageList?.value!!.size)
                    CollageHelper.applyLayout(
                        layout,
                        viewModel?.imageList?.value!!,
                        parentBinding!!.puzzleView
                    )

                    Log.e("view_recreated_collage", "yes")
                }
            }

            // Padding updates only the puzzle view, whereas the radian and line-size observers
            // also move their sliders.
            viewModel?.padding()?.observe(viewLifecycleOwner) { padding ->
                parentBinding?.puzzleView?.setPiecePadding(padding.toFloat())
            }

            viewModel?.radian()?.observe(viewLifecycleOwner) { radian ->
                parentBinding?.puzzleView?.setPieceRadian(radian.toFloat())
                binding.gridCornerSlider?.value = radian.toFloat()
            }

            viewModel?.lineSize()?.observe(viewLifecycleOwner) { lineSize ->
                parentBinding?.puzzleView?.setLineSize(lineSize)
                binding.cornerSlider?.value = lineSize.toFloat()
            }
        }
    }

    companion object {

        /**
         * These statics are shared by every instance of the fragment and hold the binding and view
         * model between create and first use.
         */
        @SuppressLint("StaticFieldLeak")
        private var sharedCollageBinding: CollageActivityBinding? = null

        @SuppressLint("StaticFieldLeak")
        private var sharedViewModel: CollageViewModel? = null

        /**
         * Each call overwrites the shared statics, so any instance whose lazy properties have not
         * yet been read will pick up the newer values.
         */
        fun create(
            collageViewModel: CollageViewModel,
            collageBinding: CollageActivityBinding?
        ): Fragment {
            sharedViewModel = collageViewModel
            sharedCollageBinding = collageBinding
            return CollageResizeFragment()
        }
    }
}
