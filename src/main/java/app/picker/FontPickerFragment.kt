/*
 * Shows a list of fonts and keeps its selection in step with a shared PickerViewModel, set in the
 * companion's sharedViewModel before the view is created. Taps call setFont on the shared model,
 * and the model's fonts and fontPosition are observed back into the adapter. A fragment-scoped
 * FontViewModel is bound to the layout separately.
 */
package app.picker

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.databinding.FontPagerBinding
import app.adapters.FontAdapter
import app.adapters.FontClickListener
import app.viewmodel.PickerViewModel
import app.viewmodels.FontViewModel

class FontPickerFragment : Fragment() {

    companion object {
        val TAG: String = FontPickerFragment::class.java.simpleName
        var sharedViewModel: PickerViewModel? = null
    }

    /**
     * This is read once on first access, so the field must be set before onCreateView runs, or the
     * model stays null for this fragment.
     */
    private val viewModel: PickerViewModel? by lazy(FontSharedModelProvider)
    lateinit var binding: FontPagerBinding
    lateinit var fontViewModel: FontViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FontPagerBinding.inflate(layoutInflater, container, false)
        val factory = AndroidViewModelFactory(requireContext().applicationContext as Application)
        fontViewModel = ViewModelProvider(this, factory)[FontViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.fontViewModel = fontViewModel
        setupFontList()
        return binding.root
    }

    private fun setupFontList() {
        val fontAdapter = FontAdapter()

        // Positions coming from the model only move the highlight. Unlike a tap, they never scroll
        // the list.
        viewModel?.fontPosition?.observe(viewLifecycleOwner) { position ->
            if (position != null) {
                fontAdapter.setSelectedPosition(position)
                Log.e("TAG11", "smooth scroll2")
            }
        }

        val fontClickListener = FontClickListener { typeface, fontName, position ->
            viewModel?.setFont(typeface, fontName, position)
            // The selection and scroll follow only when pickerState has a value. setFont is called
            // regardless.
            if (viewModel?.pickerState?.value != null) {
                fontAdapter.setSelectedPosition(position)
                smoothScrollTo(position)
                Log.e("TAG11", "smooth scroll1")
            }
        }
        fontAdapter.clickListener = fontClickListener
        binding.recyclerView.adapter = fontAdapter
        viewModel?.fonts?.observe(viewLifecycleOwner) { list ->
            fontAdapter.submitList(list)
        }
    }


    private fun smoothScrollTo(position: Int) {
        Log.e("TAG11", "smooth scroll to pos : ColorViewPagerFragment")
        val mLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        // This uses the layout manager's default smooth scroll speed. It does nothing when the
        // manager is not a LinearLayoutManager.
        mLayoutManager?.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), position)
    }


    /**
     * The provider hands the current static value to lazy at first use.
     */
    private object FontSharedModelProvider : () -> PickerViewModel? {
        override fun invoke(): PickerViewModel? = sharedViewModel
    }

}
