/*
 * Lists the layouts horizontally and, on a tap, applies the chosen one to the puzzle view. The
 * CollageViewModel and the activity binding come through create, which stores them in the
 * companion. create must therefore run before an instance reads them, and the fragment picks them
 * up lazily on first use. Each list the layouts LiveData emits replaces the adapter.
 */
package tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CollageNavAdapter
import app.adapters.LayoutClickListener
import app.databinding.CollageActivityBinding
import app.databinding.RecyclerBaseBinding
import app.resources.LayoutIds
import app.viewmodel.CollageViewModel
import v6.CollageHelper
import java.lang.ref.WeakReference

/**
 * The collage screen's "Layout" tab: the layouts that fit the number of pictures; a tap lays the
 * pictures out in the chosen one.
 */
class CollageLayoutFragment : Fragment() {
    private lateinit var binding: RecyclerBaseBinding
    private lateinit var layoutAdapter: CollageNavAdapter
    /**
     * Held weakly so the companion does not keep the activity's views alive. Once the views are
     * collected this reads null, and a tap skips applying the layout.
     */
    private val parentBinding by lazy { sharedBinding?.get() }
    private val viewModel by lazy { sharedViewModel }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.fragment_collage_layout_view_pager, container, false
        )
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewModel?.layouts()?.observe(viewLifecycleOwner) { layouts -> showLayouts(layouts) }
        return binding.root
    }

    private fun showLayouts(layouts: List<app.model.LayoutInfo>) {
        val model = viewModel ?: return
        layoutAdapter = CollageNavAdapter(layouts, model.imageUris.size, LayoutClickListener { data, position ->
            if (model.isReady().value == true) {
                model.selectLayout(position)
                model.imageList.value?.let { bitmaps ->
                    parentBinding?.puzzleView?.let { CollageHelper.applyLayout(data, bitmaps, it) }
                }
                layoutAdapter.selectItem(position)
            }
        })
        binding.recyclerView.adapter = layoutAdapter
    }

    companion object {
        private var sharedBinding: WeakReference<CollageActivityBinding>? = null
        /**
         * Both fields are static, so every instance created after the last create call reads that
         * call's values.
         */
        private var sharedViewModel: CollageViewModel? = null

        fun create(collageViewModel: CollageViewModel, collageBinding: CollageActivityBinding?): Fragment {
            sharedViewModel = collageViewModel
            sharedBinding = collageBinding?.let { WeakReference(it) }
            return CollageLayoutFragment()
        }
    }
}
