package app.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.editor.navigation.RotationFragmentArgs
import photo.media.ImageHolder

/**
 * The rotation screen's state as its layout shows it: the picture to turn (from the argument's
 * uri, or from ImageHolder when the argument says BITMAP) and loading. With no picture,
 * onMissingImage leaves the screen.
 */
class RotateCropViewModel(
    application: Application,
    args: RotationFragmentArgs,
    private val onMissingImage: () -> Unit
) : AndroidViewModel(application) {
    private val image = MutableLiveData<Bitmap>()
    private val loading = MutableLiveData(true)

    val bitmap: LiveData<Bitmap> get() = image

    init {
        val data = args.imgData
        val loaded = loadImage(getApplication(), data)
        loading.value = false
        if (loaded != null) {
            image.value = loaded
        } else {
            onMissingImage()
        }
    }

    fun getLoading(): LiveData<Boolean> = loading

}
