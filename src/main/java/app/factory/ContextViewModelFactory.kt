/*
 * Gives ViewModelProvider a way to build ContextViewModel with the stored Application; create
 * refuses any other class.
 */
package app.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ContextViewModel

/** Builds the home screen's ContextViewModel. */
class ContextViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(ContextViewModel::class.java)) {
            return ContextViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
