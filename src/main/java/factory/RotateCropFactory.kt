/*
 * Lets ViewModelProvider build a RotateCropViewModel and passes it the rotation screen's
 * navigation arguments and the callback for a missing picture.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.editor.navigation.RotationFragmentArgs
import app.viewmodel.RotateCropViewModel

/** Builds the rotation screen's RotateCropViewModel; onMissingImage runs when there is no picture. */
class RotateCropFactory(
    private val application: Application,
    private val args: RotationFragmentArgs,
    private val onMissingImage: () -> Unit
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RotateCropViewModel::class.java)) {
            // The same args and callback go to the view model unchanged; the factory keeps no
            // other state.
            return RotateCropViewModel(application, args, onMissingImage) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
