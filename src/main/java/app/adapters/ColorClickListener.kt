/*
 * Wraps a lambda so a row can report a tapped swatch's colour and its position.
 */
package app.adapters

import app.model.ColorItem

class ColorClickListener(val clickListener: (Int, Int) -> Unit) {
    fun dispatchColorClick(colorData: ColorItem, position: Int) =
        clickListener(colorData.color, position)
}
