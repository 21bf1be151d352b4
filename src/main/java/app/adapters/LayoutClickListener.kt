/*
 * Passes a tapped collage layout's data and its row position to onClick.
 */
package app.adapters

import app.model.LayoutInfoData

class LayoutClickListener(val onClick: (LayoutInfoData, Int) -> Unit) {
    fun dispatchLayoutClick(layoutInfoData: LayoutInfoData, position: Int) =
        onClick(layoutInfoData, position)
}
