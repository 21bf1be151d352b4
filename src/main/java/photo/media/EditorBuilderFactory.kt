/*
 * Configures PhotoEditor builders for one PhotoEditorView. Text can be pinch-scaled, the source
 * image is clipped to the view, and the app's Roboto medium and emoji fonts become the default
 * typefaces. The builder is returned unbuilt, so the caller can add settings before building it.
 */
package photo.media

import android.content.Context
import android.graphics.Typeface
import app.resources.FontResources
import ja.burhanrashid52.photoeditor.PhotoEditorView
import androidx.core.content.res.ResourcesCompat
import ja.burhanrashid52.photoeditor.PhotoEditor

class EditorBuilderFactory(
    private val appContext: Context,
    private val photoEditorView: PhotoEditorView
) {

    /**
     * Each call builds a new builder bound to the same view and loads both
     * typefaces.
     */
    fun createBuilder(): PhotoEditor.Builder {
        val roboto = ResourcesCompat.getFont(appContext, FontResources.roboto_medium_500)
        val emojis: Typeface? = ResourcesCompat.getFont(
            appContext, FontResources.emoji_font
        )
        return PhotoEditor.Builder(appContext, photoEditorView)
            .setPinchTextScalable(true)
            .setClipSourceImage(true)
            .setDefaultEmojiTypeface(emojis)
            .setDefaultTextTypeface(roboto)
    }
}
