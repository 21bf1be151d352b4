/*
 * Lists recently edited photos, optionally above a native ad, and routes each item's click, share
 * and delete actions. onCreateView builds the database, repository, factory and fragment-scoped
 * NativeAdViewModel before setupRecyclerView, which needs that view model to observe recent edits.
 * Taps open the main editor through navigation with the item URI; deletes refresh the list on
 * success.
 */
package app.editor

import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.adapters.RecentPhotoAdapter
import app.adapters.UriActionHandler
import app.databinding.AbstractNativeAdListBinding
import app.editor.navigation.HomeFragmentDirections
import app.factory.RecentEditsViewModelFactory
import app.model.ImageSource
import app.recentedits.NativeAdViewModel
import app.repository.RecentPhotoRepository
import app.resources.LayoutIds
import v6.NativeAdLoader
import v6.PermissionUtils
import app.viewmodel.ContextViewModel
import com.android.demoeditor.data.parcelData.CommonParcelData
import com.android.demoeditor.database.RecentPhotoDatabase
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import java.io.File

class RecentEditsFragment : Fragment() {
    private val TAG: String = RecentEditsFragment::class.java.simpleName
    private lateinit var binding: AbstractNativeAdListBinding
    private lateinit var viewModel: NativeAdViewModel
    private lateinit var recyclerViewAdapter: RecentPhotoAdapter
    private lateinit var recyclerViewClickListener: UriActionHandler
    private var nativeAdHelper: NativeAdLoader? = null
    /**
     * Reads whatever the last createFragment call stored in the companion, shared by every
     * instance.
     */
    private val contextViewModel by lazy {
        sharedViewModel
    }
    private var prefs: SharedPreferences? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.fragment_home_recent_edit_view_pager,
            container, false
        )
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // A missing setting defaults to "1", so the ad loads unless it is set otherwise; when it
        // does not load, the shimmer placeholder is hidden since nothing will replace it.
        val nativeAdRecent = prefs?.getString("NATIVE_AD_RECENT", "1")
        if (nativeAdRecent == "1") {
            loadNativeAd(
                binding.nativeAdContainermain,
                "YOUR_NATIVE_AD_UNIT_ID",
                7f
            )
        } else {
            binding.shimmerRecent.visibility = View.GONE
        }
        val database = RecentPhotoDatabase.getDatabase(
            requireContext()
        )
        val repository = RecentPhotoRepository(context = requireContext(), database)
        val viewModelFactory = RecentEditsViewModelFactory(repository)
        // Scoped to this fragment, so the same NativeAdViewModel is returned across configuration
        // changes; it must be set before setupRecyclerView, which observes it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NativeAdViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupRecyclerView()
        return binding.root
    }

    /**
     * Keeps the loader in nativeAdHelper and asks it to fill the container using
     * LayoutIds.small_native_ad and the shimmer view.
     */
    private fun loadNativeAd(nativeAdContainer: LinearLayout, unitID: String, aspectRatio: Float) {
        nativeAdHelper = NativeAdLoader(requireContext(), nativeAdContainer, unitID)
        nativeAdHelper!!.loadAd2(
            aspectRatio, LayoutIds.small_native_ad,
            true, binding.shimmerRecent, true
        )
    }

    private fun navigateToEditScreen(data: CommonParcelData) {
        // Uses the generated navigation directions, passing the parcel as the destination's
        // argument.
        val action = HomeFragmentDirections.actionToMainEditScreenFragment(data)
        findNavController().navigate(action)
    }


    private fun setupRecyclerView() {
        // Clicks wrap the item URI as an ImageSource.URI parcel for the editor; shares pass the
        // item to PermissionUtils.shareFile.
        recyclerViewClickListener = UriActionHandler(
            clickListener = { item ->
                val data = CommonParcelData(item, ImageSource.URI)
                navigateToEditScreen(data)
            },
            shareListener = { item ->
                val filePath = File(item.toString())
                Log.d("CheckMediaUri", "setupRecyclerView: $item")
                PermissionUtils.shareFile(requireActivity(), item)
            },
            deleteListener = { uri, item ->
                if (PermissionUtils.deleteFile(uri)) {
                    // File deleted successfully, refresh the recent edits
                    Toast.makeText(requireContext(), "File deleted successfully.", Toast.LENGTH_SHORT)
                        .show()
                    // On a successful delete, the list from refreshRecentEdits replaces the
                    // adapter's contents; on failure only a toast shows and the list stays as it
                    // is.
                    viewModel.refreshRecentEdits().observe(viewLifecycleOwner) { newData ->
                        recyclerViewAdapter.submitList(newData)
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Failed to delete the file",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Log.d("checkID", "setupRecyclerView: $item")
            }
        )
        // Spacing of 35 between items both horizontally and vertically, with 25 at the top edge
        // and 0 on the other edges.
        val rect = Rect(0, 25, 0, 0)
        val spacing = Spacing(35, 35, rect)
        val spacingDecoration = SpacingItemDecoration(spacing)
        binding.recyclerView.addItemDecoration(spacingDecoration)

        recyclerViewAdapter = RecentPhotoAdapter(
            recyclerViewClickListener
        )
        // Registered before the adapter is attached; recyclerViewAdapter already exists at this
        // point, which the observer's submitList needs.
        observeRecentEdits()
        binding.recyclerView.adapter = recyclerViewAdapter
    }

    private fun observeRecentEdits() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; toList() hands
        // the adapter a copy rather than the emitted list.
        viewModel.recentEdits().observe(viewLifecycleOwner) { newList ->
            recyclerViewAdapter.submitList(newList.toList())
        }
    }


    companion object {

        /**
         * Static and shared by every instance; a fragment the system recreates still reads the
         * last value set in the same process.
         */
        private var sharedViewModel: ContextViewModel? = null

        fun createFragment(sharedviewModel: ContextViewModel): Fragment {
            sharedViewModel = sharedviewModel
            return RecentEditsFragment()
        }

    }
}
