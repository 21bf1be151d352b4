package app.model

import android.graphics.drawable.Drawable
import app.editor.EditTool

/** One tool card: its word, its icon and the tool it opens. */
data class ItemModel2(val text: String, val image: Drawable?, val value: EditTool)
