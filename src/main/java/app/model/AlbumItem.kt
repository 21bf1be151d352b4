package app.model

/** A device album (MediaStore bucket); the all-images album stands for every bucket. */
class AlbumItem(val name: String, private val allImages: Boolean, private val bucketId: String) {
    fun isAllImages(): Boolean = allImages

    fun bucketId(): String = bucketId
}
