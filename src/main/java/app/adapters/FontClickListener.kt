/*
 * Wraps a lambda so a row can report a clicked font's typeface, name and position.
 */
package app.adapters

import android.graphics.Typeface
import app.model.FontBitmapModel

class FontClickListener(private val clickListener: (Typeface, String,Int) -> Unit) {
    fun onItemClick(fontItemData: FontBitmapModel, position: Int) = clickListener(fontItemData.typeface,fontItemData.fontName, position)
}
