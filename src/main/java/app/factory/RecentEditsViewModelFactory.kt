/*
 * Builds NativeAdViewModel for a ViewModelProvider and passes it the repository given to the
 * factory; the provider calls create only when its store has no instance yet.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.recentedits.NativeAdViewModel
import app.repository.RecentPhotoRepository

/** Builds the recent-edits page's NativeAdViewModel over the repository. */
class RecentEditsViewModelFactory(private val repository: RecentPhotoRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NativeAdViewModel::class.java)) {
            return NativeAdViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
