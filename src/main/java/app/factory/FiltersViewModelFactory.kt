/*
 * Hands a ViewModelProvider the application, the screen's parsed arguments and the redirect
 * callback, so that FiltersViewModel is built with them; create throws for any other requested
 * class.
 */
package app.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.editor.navigation.FiltersFragmentArgs
import app.viewmodel.FiltersViewModel

/** Builds the filters screen's FiltersViewModel; redirectToScreen runs when there is no picture. */
class FiltersViewModelFactory(
    private val application: Application,
    private val args: FiltersFragmentArgs,
    private val redirectToScreen: () -> Unit
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes for FiltersViewModel or any of its supertypes.
        if (modelClass.isAssignableFrom(FiltersViewModel::class.java)) {
            return FiltersViewModel(application, args, redirectToScreen) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
