/*
 * Shows images in a three-column grid and asks the view model for more as the user nears the end
 * of the list. onCreateView builds the binding, adapter, layout manager and view model, then
 * setupViews attaches the observers and setupScrollListener adds the load trigger. The loading
 * flag is shared between them: the scroll listener sets it after requesting a page, and the
 * isLoading observer clears it.
 */
package com.android.demoeditor.screens

import app.adapters.ImageAdapter
import app.adapters.ImageClickListener
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvatix.android.R
import app.databinding.ImageListBinding
import factory.ImgViewModelFactory
import app.model.ImageItem
import app.viewmodel.ImgViewModel

class ImgSelectorFragment : Fragment() {
    /**
     * Blocks further page requests while one is pending.
     */
    var loading: Boolean = false
    /**
     * Counts items, starting at 5; onCreateView multiplies it by the span count once, so with 3
     * columns it becomes 15.
     */
    var pageSize = 5

        set(value) {
            if (value < 0) {
                throw java.lang.Exception("You can't set negative")
            }

            field = value
        }

    var itemCount = 0

        set(value) {
            if (value < 0) {
                throw java.lang.Exception("You can't set negative")
            }

            field = value
        }

    var lastVisiblePosition = 0

        set(value) {
            if (value < 0) {
                throw java.lang.Exception("You can't set negative")
            }

            field = value
        }


    private lateinit var adapter: ImageAdapter
    private lateinit var viewModel: ImgViewModel

    private lateinit var layoutManager: GridLayoutManager
    private lateinit var binding: ImageListBinding
    /**
     * Stops the scaling from repeating when the view is recreated on the same fragment instance,
     * which would otherwise give 45, then 135.
     */
    private var pageSizeScaled = false

    private fun onImagesLoaded(list: List<ImageItem>?) {
        // A null list is ignored and the adapter keeps its current items.
        if(list != null){
            Log.d(TAG, "page no : ${viewModel.page}")
            adapter.submitList(list)
        }
    }
    private fun onLoadingFinished(b: Boolean?) {
        // Runs on every isLoading emission, whatever its value (null included), and redraws the
        // whole list.
        adapter.notifyDataSetChanged()
        loading = false
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.img_selector_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_img_selector, container, false)
        adapter = ImageAdapter()

        layoutManager = GridLayoutManager(requireContext(), 3)
        // The load-ahead threshold counts whole rows of the grid
        if (!pageSizeScaled) {
            pageSize = layoutManager.spanCount * pageSize
            pageSizeScaled = true
        }
        val factory = ImgViewModelFactory(requireContext().applicationContext as Application, adapter, requireActivity())
        // The factory is used only when no view model exists yet for this fragment; otherwise the
        // existing instance is returned.
        viewModel = ViewModelProvider(this, factory )[ImgViewModel::class.java]
        // The view model outlives this view; it holds the activity only while the view is shown.
        viewModel.activity.value = requireActivity()
        binding.lifecycleOwner = viewLifecycleOwner


        setupViews()
        setupScrollListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the activity reference once the view is gone.
        viewModel.activity.value = null
    }

    private fun setupViews() {
        // Item clicks are not handled on this screen
        adapter.clickListener = (ImageClickListener { imgItemData: ImageItem, i: Int -> })

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Both observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.getImages().observe(viewLifecycleOwner) { list -> onImagesLoaded(list) }
        viewModel.isLoading.observe(viewLifecycleOwner) { b -> onLoadingFinished(b) }
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                itemCount = layoutManager.itemCount
                // When no item is fully visible, the layout manager returns -1; coercing it to 0
                // keeps the setter from throwing.
                lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition().coerceAtLeast(0)
                // With 30 items and pageSize 15, position 14 gives 30 <= 29 (no load), and
                // position 15 gives 30 <= 30, so the next page is requested.
                if (!loading && itemCount <= lastVisiblePosition + pageSize) {
                    loadNextPage()
                    loading = true
                }
            }
        })
    }

    private fun loadNextPage() {
        viewModel.refresh()
    }

    companion object{
        val TAG: String = ImgSelectorFragment::class.java.simpleName
    }
}
