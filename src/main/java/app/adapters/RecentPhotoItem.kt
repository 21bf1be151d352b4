package app.adapters

import android.net.Uri

/**
 * @param id The photo's id, 0 when none is given.
 */
data class RecentPhotoItem(
    val id: Long=0,
    val uri: Uri,
) {
    /**
     * Lists both fields in data-class form, with uri printed through its own toString.
     */
    override fun toString(): String {
        return "RecentPhotoItem(id=$id, uri=$uri)"
    }
}
