package photo.media

import android.content.Context
import android.graphics.Typeface
import app.resources.FontResources
import ja.burhanrashid52.photoeditor.PhotoEditorView
import qf.i_2
import t1.h_2

class EditorBuilderFactory(
    private val appContext: Context,
    private val photoEditorView: PhotoEditorView
) {

    /**
     * Each call builds a new builder bound to the same view and calls h_2.h again for both
     * typefaces.
     */
    fun createBuilder(): i_2.a_2 {
        val roboto = h_2.h(appContext, FontResources.roboto_medium_500)
        val emojis: Typeface = h_2.h(
            appContext, FontResources.emoji_font
        )
        return i_2.a_2(appContext, photoEditorView)
            .g(true)
            .d(true)
            .e(emojis)
            .f(roboto)
    }
}
