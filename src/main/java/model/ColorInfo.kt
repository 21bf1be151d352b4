package model

/** The chosen background colour of the collage and its position in the colour list. */
data class ColorInfo(val color: Int, val position: Int)
