package app.model

/** The file format a bitmap is saved in. */
enum class ImageFormat {
    PNG,
    JPG
}
