package app.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.editor.navigation.StickerFragmentArgs
import photo.media.ImageHolder

/**
 * The sticker screen's picture: read from the argument's uri, or from ImageHolder when the
 * argument says BITMAP; with none, onMissingImage goes back to the edit screen. Stickers may be
 * added while isLocked is false.
 */
class StickerViewModel(
    application: Application,
    args: StickerFragmentArgs,
    onMissingImage: () -> Unit
) : AndroidViewModel(application) {
    private val loading = MutableLiveData(true)
    private val image = MutableLiveData<Bitmap>()
    private val locked = MutableLiveData(false)

    val bitmapLiveData: LiveData<Bitmap> get() = image
    val isLocked: LiveData<Boolean> get() = locked

    init {
        val data = args.imgData
        val loaded = loadImage(getApplication(), data)
        if (loaded != null) image.value = loaded else onMissingImage()
        loading.value = false
    }

    fun getLoading(): LiveData<Boolean> = loading

}
