package app.model

import com.xiaopo.flying.puzzle.PuzzleLayout

/**
 * One collage layout of the layout list: the layout, its kind (v6.CollageHelper.TYPE_STRAIGHT or
 * TYPE_SLANT) and its index in the list for its picture count.
 */
data class LayoutInfo(val layout: PuzzleLayout, val type: Int, val layoutType: Int)
