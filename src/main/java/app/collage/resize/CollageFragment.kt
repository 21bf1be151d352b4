/*
 * Shows a collage's border controls (a padding slider, a color list and a layout selector), which
 * edit the activity's puzzle view through a shared view model. Factory.create stores the view
 * model and activity binding in companion fields, and the two lazy properties read those fields on
 * first access, so create must run before the view is built. User input takes effect only while
 * isReady is true. When the view is restored, layout and padding LiveData are replayed onto the
 * puzzle view and the slider.
 */
package app.collage.resize

import app.adapters.BorderColorAdapter
import app.adapters.CollageNavAdapter
import app.adapters.ColorClickListener
import app.adapters.LayoutClickListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.slider.Slider
import app.databinding.BorderSliderBinding
import app.databinding.CollageActivityBinding
import model.ColorInfo
import app.model.ColorItem
import app.resources.LayoutIds
import v6.CollageHelper
import app.viewmodel.CollageViewModel

class CollageFragment : Fragment() {
    lateinit var layoutSelectorAdapter: CollageNavAdapter
    lateinit var binding: BorderSliderBinding
    private val tag = CollageFragment::class.java.simpleName

    /**
     * Read once on first access and then cached, so a later create call does not change the
     * binding this instance uses.
     */
    val parentBinding by lazy(BindingGetter)
    val viewModel: CollageViewModel? by lazy(ViewModelGetter)

    /**
     * The companion fields are shared by every instance, so the latest create call decides what
     * any instance reads on its first lazy access.
     */
    companion object Factory {
        var sharedBinding: CollageActivityBinding? = null
        var sharedViewModel: CollageViewModel? = null

        fun create(
            collageViewModel: CollageViewModel,
            collageBinding: CollageActivityBinding?
        ): Fragment {
            sharedViewModel = collageViewModel
            sharedBinding = collageBinding
            return CollageFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.fragment_collage_background_color_view_pager,
            container,
            false
        )

        binding.borderSlider.addOnChangeListener { slider, value, fromUser ->
            onPaddingSliderChanged(slider, value, fromUser)
        }

        setupCollage()

        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are registered only if isReady is already true here. LiveData then delivers
        // the current layout and padding once the view starts, which reapplies them after
        // recreation.
        if (viewModel?.isReady()?.value == true) {
            viewModel?.layoutId()
                ?.observe(viewLifecycleOwner) { onLayoutSelected(it) }

            viewModel?.padding()
                ?.observe(viewLifecycleOwner, Observer { onPaddingChanged(it) })
        }
    }

    private fun setupCollage() {
        // setup color items
        val colorAdapter = BorderColorAdapter()
        // A tap is ignored until the view model is ready, so the stored color and the adapter
        // highlight change together or not at all.
        colorAdapter.setClickListener(ColorClickListener { color, pos ->
            if (viewModel?.isReady()?.value == true) {
                viewModel?.selectColor(color, pos)
                colorAdapter.setSelectedPosition(pos)
            }
        })

        binding.colorRecyclerView.setAdapter(colorAdapter)

        viewModel?.backgroundColor?.observe(viewLifecycleOwner, Observer {
            submitColor(colorAdapter, it)
        })

        viewModel?.colors()?.observe(viewLifecycleOwner, Observer {
            submitColorList(colorAdapter, it)
        })

        // setup layout selector
        val layoutList = viewModel?.layouts()?.value ?: emptyList()
        // Only the size of this is used. It requires create to have supplied a view model.
        val layoutMapper = viewModel!!.imageUris

        layoutSelectorAdapter = CollageNavAdapter(
            layoutList,
            layoutMapper.size,
            LayoutClickListener { layout, pos ->
                if (viewModel?.isReady()?.value == true) {
                    viewModel?.selectLayout(pos)
                    // Applies the tapped layout to the activity's puzzle view, using images that
                    // must already be loaded.
                    CollageHelper.applyLayout(
                        layout,
                        viewModel?.imageList?.value!!,
                        parentBinding!!.puzzleView
                    )
                    Log.e("viewmodel", "" + viewModel?.imageList?.value)
                    Log.e("viewmodel", "position" + pos)
                    layoutSelectorAdapter.selectItem(pos)
                    layoutSelectorAdapter.notifyDataSetChanged()
                }
            })
    }

    private fun onPaddingSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        if (viewModel?.isReady()?.value == true) {
            parentBinding?.puzzleView?.setPiecePadding(value)
            // The view gets the exact float, while the view model keeps a truncated int; for
            // example, 7.8 is shown as 7.8 but stored as 7.
            viewModel?.setPadding(value.toInt())
        }
    }
}

/**
 * Highlights the stored position, rebuilds that layout's data for the current image count, and
 * applies it to the puzzle view. A null position does nothing.
 */
private fun CollageFragment.onLayoutSelected(pos: Int?) {
    if (pos != null) {
        layoutSelectorAdapter.selectItem(pos)
        val selectedItem =
            layoutSelectorAdapter.getItem(pos)

        val newLayoutData = CollageHelper.createLayoutData(
            selectedItem.layout,
            viewModel?.imageList?.value!!.size
        )

        CollageHelper.applyLayout(
            newLayoutData,
            viewModel?.imageList?.value!!,
            parentBinding!!.puzzleView
        )

        Log.e("view_recreated_collage", "yes")
    }
}

private fun CollageFragment.submitColor(
    colorRecyclerViewAdapter: BorderColorAdapter,
    colorInfo: ColorInfo?
) {
    // A null color leaves the current highlight unchanged.
    if (colorInfo != null) {
        colorRecyclerViewAdapter.setSelectedPosition(colorInfo.position)
    }
}

private fun CollageFragment.submitColorList(
    colorRecyclerViewAdapter: BorderColorAdapter,
    list: List<ColorItem>?
) {
    colorRecyclerViewAdapter.submitList(list)
}

private fun CollageFragment.onPaddingChanged(value: Int?) {
    // The observed padding must be non-null. It is copied to both the puzzle view and the slider.
    parentBinding?.puzzleView?.setPiecePadding(value!!.toFloat())
    binding.borderSlider.value = value!!.toFloat()
}
