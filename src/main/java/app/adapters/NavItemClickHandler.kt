package app.adapters

import app.model.FilterBitmapModel
import uf.i_2

class NavItemClickHandler(val onClick: (i_2, Int) -> Unit) {
    /**
     * Forwards the item's filterType with the tapped position and drops the rest.
     */
    fun dispatchNavClick(navItem: FilterBitmapModel, position: Int) =
        onClick(navItem.filterType, position)
}
