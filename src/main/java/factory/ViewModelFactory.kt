/*
 * Lets ViewModelProvider build a StickerViewModel from the sticker screen's navigation arguments
 * and the missing-picture callback, values fixed when the factory is made.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.editor.navigation.StickerFragmentArgs
import app.viewmodel.StickerViewModel

/** Builds the sticker screen's StickerViewModel; onMissingImage runs when there is no picture. */
class ViewModelFactory(
    private val application: Application,
    private val args: StickerFragmentArgs,
    private val onMissingImage: () -> Unit
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StickerViewModel::class.java)) {
            return StickerViewModel(application, args, onMissingImage) as T
        }
        // A request for an unrelated ViewModel type fails with IllegalArgumentException here,
        // rather than with a cast failure later.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
