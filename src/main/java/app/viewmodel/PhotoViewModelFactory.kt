package app.viewmodel

import android.app.Application
import android.content.res.TypedArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds a sticker page's AnimalViewModel over the page's typed array. */
class PhotoViewModelFactory(
    private val application: Application,
    private val photoArray: TypedArray
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AnimalViewModel::class.java)) {
            return AnimalViewModel(application, photoArray) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
