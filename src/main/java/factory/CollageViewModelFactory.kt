/*
 * Lets ViewModelProvider build a CollageViewModel, whose constructor needs the application, the
 * picked Uris and the activity. A ViewModelProvider cannot pass these on its own, so this factory
 * holds them from construction.
 */
package factory

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.CollageViewModel

/** Builds the collage screen's CollageViewModel over the picked pictures. */
class CollageViewModelFactory(
    private val application: Application,
    private val uris: MutableList<Uri>,
    private val activity: Activity
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CollageViewModel::class.java)) {
            return CollageViewModel(application, uris, activity) as T
        }
        // Any class other than CollageViewModel or one of its supertypes ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
