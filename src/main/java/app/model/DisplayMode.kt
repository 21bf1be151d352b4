package app.model

/** FULL: the whole collage goes to the edit screen; SINGLE: one picture (or one collage piece). */
enum class DisplayMode {
    FULL,
    SINGLE
}
