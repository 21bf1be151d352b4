package photo.media

import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore
import app.model.AlbumItem
import app.model.ImageItem
import app.storage.imagesContentUri
import app.util.forEachRow

class AlbumImageLoader(private val contentResolver: ContentResolver) {

    /**
     * Pages hold 20 images, newest taken first, so page 2 starts at offset 40. A null album and an
     * all-images album run the same unfiltered query.
     */
    fun queryImagePaths(albumItem: AlbumItem?, page: Int): ArrayList<ImageItem> {
        val offset = page * 20
        val imagePaths: ArrayList<ImageItem> = ArrayList()

        var cursor: Cursor? = null
        try {
            cursor = when {
                albumItem == null -> {
                    contentResolver.query(
                        imagesContentUri(), arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
                        null, null, "${MediaStore.Images.Media.DATE_TAKEN} DESC LIMIT 20 OFFSET $offset"
                    )
                }

                albumItem.isAllImages() -> {
                    contentResolver.query(
                        imagesContentUri(), arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
                        null, null, "${MediaStore.Images.Media.DATE_TAKEN} DESC LIMIT 20 OFFSET $offset"
                    )
                }

                else -> {
                    // Limits results to one bucket, passing the id as a selection argument instead
                    // of putting it in the SQL text.
                    contentResolver.query(
                        imagesContentUri(),
                        arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
                        MediaStore.Images.Media.BUCKET_ID + " =?",
                        arrayOf(albumItem.bucketId()),
                        "${MediaStore.Images.Media.DATE_TAKEN} DESC LIMIT 20 OFFSET $offset"
                    )
                }
            }

            if (cursor != null) {
                cursor.isAfterLast
                cursor.forEachRow {
                    val image: String =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    imagePaths.add(ImageItem(path = image))
                }
            }
        } finally {
            // Runs on every path, including when reading a row throws.
            cursor?.apply { if (!isClosed) close() }
        }

        // Returns an empty list, never null, when the query yields no cursor or no rows.
        return imagePaths
    }

    companion object {
        private val TAG = AlbumImageLoader::class.java.simpleName
    }
}
