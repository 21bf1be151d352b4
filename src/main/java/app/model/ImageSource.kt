package app.model

/** Where an editor screen finds its image: the parcel's uri, or photo.media.ImageHolder. */
enum class ImageSource {
    URI,
    BITMAP
}
