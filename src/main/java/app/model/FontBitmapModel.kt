package app.model

import android.graphics.Typeface

/** One font of the font list: the typeface, its name and an id. */
data class FontBitmapModel(val typeface: Typeface, val fontName: String, val fontId: Int)
