/*
 * Passes a chosen swatch's colour value and its position on to onColorSelect.
 */
package app.adapters

import app.model.ColorItem

class ColorSelectListener(val onColorSelect: (Int, Int) -> Unit) {
    fun dispatchColorSelect(colorData: ColorItem, position: Int) =
        onColorSelect(colorData.color, position)
}
