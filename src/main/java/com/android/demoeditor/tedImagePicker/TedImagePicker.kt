/*
 * Launches the system photo picker, limited to images, and passes the chosen Uri to the caller's
 * lambda. Each call to start registers a fresh one-off launcher under a random key and unregisters
 * it when the result arrives.
 */
package com.android.demoeditor.tedImagePicker

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.util.UUID

/**
 * Picks one picture for the caller: TedImagePicker.with(context).start { uri -> }. The context must
 * be the host activity; the picking is the system photo picker's.
 */
class TedImagePicker private constructor(private val context: Context) {

    fun start(onSelected: (Uri) -> Unit) {
        // Throws ClassCastException if the context is not a ComponentActivity.
        val activity = context as ComponentActivity
        // Declared first so that the result callback can unregister its own launcher.
        var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
        // Registering through the registry directly works after onCreate. The launcher must
        // therefore be unregistered by hand, and the random key keeps overlapping calls apart.
        launcher = activity.activityResultRegistry.register(
            "ted_pick_" + UUID.randomUUID(), ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            launcher?.unregister()
            // A null uri means the picker closed without a choice, and the lambda is not called.
            if (uri != null) onSelected(uri)
        }
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    companion object {
        @JvmStatic
        fun with(context: Context): TedImagePicker = TedImagePicker(context)
    }
}
