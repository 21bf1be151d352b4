package app.gallery

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapters.DrawableClickHandler
import app.adapters.EmojiAdapter
import app.databinding.AnimalViewPagerBinding
import app.databinding.StickerFragmentBinding
import app.resources.MediaResources
import app.sticker.StickerDrawable
import app.viewmodel.AnimalViewModel
import app.viewmodel.PhotoViewModelFactory
import java.lang.ref.WeakReference

class LovePhotoFragment : Fragment() {

    val TAG = LovePhotoFragment::class.java.simpleName

    companion object Factory {

        /**
         * Kept in the companion, so all LovePhotoFragment instances share this one value, and each
         * create call replaces it for every instance.
         */
        private var sharedBinding: WeakReference<StickerFragmentBinding>? = null

        fun create(bind: StickerFragmentBinding): Fragment {
            sharedBinding = WeakReference(bind)
            return LovePhotoFragment()
        }

    }

    // Access the shared sticker binding
    private fun getStickerBinding(): StickerFragmentBinding? {
        // The binding most recently handed to create, so stickers go to the sticker view shown now.
        return sharedBinding?.get()
    }


    // Declare the binding variable
    lateinit var binding: AnimalViewPagerBinding

    // Declare a ViewModel instance for the animal list
    lateinit var animalViewModel : AnimalViewModel

    // Inflate the layout file and obtain a binding object, then set up the RecyclerView with adapters
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout file
        binding = AnimalViewPagerBinding.inflate(layoutInflater,container,false)

        Log.i(TAG,"called")
        // Create a ViewModel instance for the animal list with a context parameter
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PhotoViewModelFactory((requireContext().applicationContext as Application),
                    resources.obtainTypedArray(MediaResources.love_photo)).create(modelClass)
        }

        // Scoped to this fragment, so the factory runs only when no AnimalViewModel is already
        // stored for it.
        animalViewModel = ViewModelProvider(this, factory)
            .get(AnimalViewModel::class.java)

        // Create an adapter for the RecyclerView with the click listener lambda function
        val adapter = EmojiAdapter(
            DrawableClickHandler { animal ->
                if(sharedBinding?.get()?.viewModel?.isLocked?.value == false) {
                // Add the drawable as a sticker on the sticker view
                    val gfSticker = StickerDrawable(animal)
                    // This runs only when enabled is exactly false; a null binding, view model or
                    // value adds nothing. The check and the sticker both use sharedBinding.
                    getStickerBinding()?.stickerView
                        ?.addSticker(gfSticker)
                }
            }
        )

        // Set the adapter to the RecyclerView
        binding.animalRecyclerView.adapter = adapter

        // Observe changes in the animal list from the ViewModel and update the adapter accordingly
        animalViewModel.animals.observe(
            viewLifecycleOwner,
            Observer { animals ->
                if (animals != null) {
                    // A null list is skipped and the adapter keeps its previous items.
                    adapter.submitList(animals)
                }
            }
        )

        return binding.root
    }

}
