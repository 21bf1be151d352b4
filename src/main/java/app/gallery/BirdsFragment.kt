/*
 * Lists drawables from the birds_photo typed array and, on a tap, adds the tapped one as a sticker
 * to the host sticker screen. newInstance must run before the view is built, because it stores the
 * weak reference to the host binding that each tap reads back. The drawables arrive through the
 * animals LiveData of AnimalViewModel.
 */
package app.gallery

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapters.DrawableClickHandler
import app.adapters.EmojiAdapter
import app.databinding.AnimalViewPagerBinding
import app.databinding.StickerFragmentBinding
import editor.R
import app.sticker.StickerDrawable
import app.viewmodel.PhotoViewModelFactory
import app.viewmodel.AnimalViewModel
import java.lang.ref.WeakReference

class BirdsFragment : Fragment() {
    private lateinit var animalViewModel: AnimalViewModel
    private lateinit var binding: AnimalViewPagerBinding

    private val TAG = BirdsFragment::class.java.simpleName

    /**
     * Read again on each access, so it is null once the host binding has been collected or was
     * never handed over.
     */
    private val getBindingOf: StickerFragmentBinding?
        get() = sharedBinding?.get()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = AnimalViewPagerBinding.inflate(layoutInflater, container, false)
        Log.i(TAG, "called")

        val application = requireContext().applicationContext as Application

        val viewModelFactory = object : ViewModelProvider.Factory {
            // Called only when this fragment's store holds no AnimalViewModel yet; a kept one is
            // returned and the array is not read again.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PhotoViewModelFactory(application, resources.obtainTypedArray(R.array.birds_photo)).create(modelClass)
        }

        animalViewModel =
            ViewModelProvider(
                this, viewModelFactory
            )[AnimalViewModel::class.java]

        val adapter = EmojiAdapter(DrawableClickHandler { drawable: Drawable ->
            if (sharedBinding?.get()?.viewModel?.isLocked?.value == false) {
                val newSticker = StickerDrawable(drawable)
                getBindingOf?.stickerView?.addSticker(newSticker)
            }
        })

        binding.animalRecyclerView.adapter = adapter

        // Bound to the view lifecycle so updates stop with the view; null lists are skipped.
        animalViewModel.animals.observe(viewLifecycleOwner) {
            it?.let {
                adapter.submitList(it)
            }
        }
        return (binding.root)
    }

    companion object {
        // Binding of the hosting sticker screen, handed over by newInstance
        private var sharedBinding: WeakReference<StickerFragmentBinding>? = null

        fun newInstance(bind: StickerFragmentBinding): Fragment {
            // One slot for all instances of this class, so the latest call decides which screen
            // gets stickers.
            sharedBinding = WeakReference(bind)
            return BirdsFragment()
        }
    }
}
