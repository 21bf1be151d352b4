/*
 * Shows a horizontal list of colors and keeps its highlighted item and scroll position in step
 * with a shared PickerViewModel. Another component sets the companion's sharedViewModel before the
 * view is created. setupColorList wires taps into that model and observes its colors and
 * selectedPosition back into the adapter. A separate per-fragment ColorPagerAdapter from
 * ViewModelProvider is bound to the layout.
 */
package app.picker

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.databinding.ColorViewPagerBinding
import app.adapters.ColorPickerAdapter
import app.adapters.ColorSelectListener
import app.viewmodel.PickerViewModel
import app.pager.ColorPagerAdapter

class ColorPickerFragment : Fragment() {
    lateinit var binding: ColorViewPagerBinding
    /**
     * The lazy delegate reads sharedViewModel once, on first access during onCreateView, and then
     * keeps that value. If the companion field is still null then, every viewModel call in this
     * fragment is skipped for its whole life.
     */
    private val viewModel: PickerViewModel? by lazy(ColorSharedModelProvider)
    lateinit var colorViewModel: ColorPagerAdapter


    companion object {
        /**
         * This is a single static slot shared by all instances, so each new fragment picks up
         * whatever was assigned last.
         */
        var sharedViewModel: PickerViewModel? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ColorViewPagerBinding.inflate(layoutInflater, container, false)
        val factory = AndroidViewModelFactory(requireContext().applicationContext as Application)
        // The ViewModel is scoped to this fragment, so it survives configuration changes while the
        // fragment is kept.
        colorViewModel = ViewModelProvider(this, factory)[ColorPagerAdapter::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAdapter(colorViewModel)
        setupColorList()
        return binding.root
    }

    private fun setupColorList() {

        val colorPickerAdapter = ColorPickerAdapter()
        // The tap is always forwarded to the shared model first. The highlight and scroll only
        // follow when pickerState currently holds a value.
        val colorSelectListener = ColorSelectListener { fontId, position ->
            viewModel?.onPositionChanged(fontId, position)
            if (viewModel?.pickerState?.value != null) {
                colorPickerAdapter.setSelectedPosition(position)
                smoothScrollTo(position)
            }
        }
        colorPickerAdapter.setClickListener(colorSelectListener)
        // This handles positions chosen outside this list, so the highlight and scroll follow the
        // model even without a tap here.
        viewModel?.selectedPosition?.observe(viewLifecycleOwner) { position ->
            if (position != null) {
                Log.e("TAG11","smoth scroll")
                colorPickerAdapter.setSelectedPosition(position)
                smoothScrollTo(position)
            }
        }
        binding.recyclerView.adapter = colorPickerAdapter
        // New lists replace the adapter's content through submitList.
        viewModel?.colors?.observe(viewLifecycleOwner) { list ->
            colorPickerAdapter.submitList(list)
        }
    }

    /**
     * If the layout manager is not a LinearLayoutManager, the safe cast yields null and no scroll
     * happens.
     */
    private fun smoothScrollTo(position: Int) {
        val smoothScroller: SlowSmoothScroller = SlowSmoothScroller(requireContext())
        smoothScroller.targetPosition = position
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
    }


    private class SlowSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        // Milliseconds per pixel; larger values scroll more slowly
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This is a fixed rate that ignores screen density: a 1000-pixel scroll takes about
            // 100 ms.
            return 0.1f
        }
    }

    /**
     * The provider lets lazy defer reading the static field until first use rather than at
     * construction.
     */
    private object ColorSharedModelProvider : () -> PickerViewModel? {
        override fun invoke(): PickerViewModel? = sharedViewModel
    }

    override fun onDestroy() {
        // Clearing the static slot here means a fragment created later gets null unless the field
        // is set again.
        sharedViewModel = null
        super.onDestroy()
    }
}
