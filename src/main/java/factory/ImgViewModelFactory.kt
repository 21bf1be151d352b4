/*
 * Lets ViewModelProvider build an ImgViewModel with the application, an ImageAdapter and the
 * activity, all fixed when the factory is made.
 */
package factory

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapters.ImageAdapter
import app.viewmodel.ImgViewModel

/** Builds the image selector's ImgViewModel. */
class ImgViewModelFactory(
    private val application: Application,
    private val adapter: ImageAdapter,
    private val activity: Activity
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ImgViewModel::class.java)) {
            return ImgViewModel(application, adapter, activity) as T
        }
        // A request for any class other than ImgViewModel or one of its supertypes throws here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
