/*
 * Lets ViewModelProvider build a MainEditViewModel. It passes the view model the navigation
 * arguments, the activity and the missing-image callback, all fixed when the factory is made.
 */
package factory

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.editor.navigation.EditScreenFragmentArgs
import app.viewmodel.MainEditViewModel

/** Builds the edit screen's MainEditViewModel; onMissingImage runs when there is no picture. */
class EditViewModelFactory(
    private val application: Application,
    private val args: EditScreenFragmentArgs,
    private val activity: Activity,
    private val onMissingImage: () -> Unit
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of MainEditViewModel, such as
        // ViewModel itself, so the cast below holds for those requests too.
        if (modelClass.isAssignableFrom(MainEditViewModel::class.java)) {
            return MainEditViewModel(application, args, activity, onMissingImage) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
