/*
 * Loads one page of up to twenty image file paths from the media store, newest taken first, either
 * across all images or limited to one album bucket. queryImagePaths turns the page number into a
 * row offset and picks the selection from the album. It hands both to queryPage, which builds the
 * query in the form the running Android version accepts. The returned cursor is read row by row
 * into ImageItem objects and closed afterwards.
 */
package photo.media

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import app.model.AlbumItem
import app.model.ImageItem
import app.storage.imagesContentUri
import app.util.forEachRow

class AlbumImageLoader(private val contentResolver: ContentResolver) {

    fun queryImagePaths(albumItem: AlbumItem?, page: Int): ArrayList<ImageItem> {
        // Pages are zero-based and twenty rows long, matching the limit in queryPage: page 2 gives
        // offset 40, so rows 40 to 59.
        val offset = page * 20
        val imagePaths: ArrayList<ImageItem> = ArrayList()

        var cursor: Cursor? = null
        try {
            // A null album and the all-images album both query without a selection; any other
            // album filters on its bucket id, passed as a bound argument.
            cursor = when {
                albumItem == null -> {
                    queryPage(null, null, offset)
                }

                albumItem.isAllImages() -> {
                    queryPage(null, null, offset)
                }

                else -> {
                    queryPage(MediaStore.Images.Media.BUCKET_ID + " =?", arrayOf(albumItem.bucketId()), offset)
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
            // Closes the cursor even when reading a row throws; a query that returned null leaves
            // nothing to close.
            cursor?.apply { if (!isClosed) close() }
        }

        return imagePaths
    }

    /**
     * Twenty images from [offset], newest taken first. From Android 11 the media provider refuses a
     * LIMIT in the sort order, so the page goes as query arguments there.
     */
    private fun queryPage(selection: String?, selectionArgs: Array<String>?, offset: Int): Cursor? {
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val order = "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Offset 40 here appends LIMIT 20 OFFSET 40 to the descending date order.
            return contentResolver.query(imagesContentUri(), projection, selection, selectionArgs, "$order LIMIT 20 OFFSET $offset")
        }
        val args = Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order)
            putInt(ContentResolver.QUERY_ARG_LIMIT, 20)
            putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
        }
        return contentResolver.query(imagesContentUri(), projection, args, null)
    }

    companion object {
        private val TAG = AlbumImageLoader::class.java.simpleName
    }
}
