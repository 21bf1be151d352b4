package app.model

import com.xiaopo.flying.puzzle.PuzzleLayout

/** A layout ready to be applied to a puzzle view holding pieceCount pictures. */
data class LayoutInfoData(val layout: PuzzleLayout, val pieceCount: Int)
