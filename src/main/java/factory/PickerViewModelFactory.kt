/*
 * Lets ViewModelProvider build a PickerViewModel from the text screen's navigation arguments and a
 * callback. A default constructor could not receive either of these.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.editor.navigation.TextStickerFragmentArgs
import app.viewmodel.PickerViewModel

/** Builds the text screen's PickerViewModel; onMissingImage runs when there is no picture. */
class PickerViewModelFactory(
    private val application: Application,
    private val args: TextStickerFragmentArgs,
    private val onMissingImage: () -> Unit
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PickerViewModel::class.java)) {
            // The unchecked cast holds because the check above confirms that T accepts a
            // PickerViewModel.
            return PickerViewModel(application, args, onMissingImage) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
