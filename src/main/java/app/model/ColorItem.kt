package app.model

/** One colour of a colour list; id tells the rows apart. */
data class ColorItem(val id: Int, val color: Int)
