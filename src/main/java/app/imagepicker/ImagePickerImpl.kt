package app.imagepicker

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * The system photo picker, reached through the host activity's result registry, so a pick can be
 * started at any point of the fragment's life. Each pick registers its own one-time entry.
 */
class ImagePickerImpl(private val fragment: Fragment) : ImagePicker {

    override fun pickImage(onPicked: (Uri) -> Unit) = pickSingleImage(onPicked)

    override fun pickSingleImage(onPicked: (Uri) -> Unit) {
        var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "pick_single_" + UUID.randomUUID(), ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            launcher?.unregister()
            if (uri != null) onPicked(uri)
        }
        launcher.launch(imagesOnly())
    }

    override fun pickMultipleImages(onPicked: (List<Uri>) -> Unit) {
        var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "pick_multiple_" + UUID.randomUUID(), ActivityResultContracts.PickMultipleVisualMedia(MAX_PICTURES)
        ) { uris ->
            launcher?.unregister()
            if (uris.isNotEmpty()) onPicked(uris)
        }
        launcher.launch(imagesOnly())
    }

    private fun imagesOnly() =
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

    companion object {
        /** The collage layouts go up to nine pictures. */
        const val MAX_PICTURES = 9
    }
}
