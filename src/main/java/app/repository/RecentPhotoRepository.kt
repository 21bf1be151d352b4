package app.repository

import android.content.Context
import android.net.Uri
import app.adapters.RecentPhotoItem
import com.android.demoeditor.database.RecentPhotoDatabase
import java.io.File

/**
 * The recent edits as the home page shows them: the saved pictures that still exist. A row whose
 * file has been deleted is dropped from the store.
 */
class RecentPhotoRepository(private val context: Context, private val database: RecentPhotoDatabase) {

    fun getRecentEdits(): List<RecentPhotoItem> {
        val (present, gone) = database.getAll().partition { exists(it.uri) }
        gone.forEach { database.delete(it.id) }
        return present
    }

    fun addRecentEdit(uri: Uri) {
        database.insert(uri)
    }

    private fun exists(uri: Uri): Boolean {
        if (uri.scheme == "file") return uri.path?.let { File(it).exists() } ?: false
        return try {
            context.contentResolver.openInputStream(uri)?.use { true } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
