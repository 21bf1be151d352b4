package app.model

/** One picture of the device's gallery: its path (or uri text) and its media id. */
data class ImageItem(val path: String, val id: Long = 0)
