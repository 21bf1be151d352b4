/*
 * Stores saved pictures in one SQLite table: insert adds a row holding the uri text and the
 * current time, getAll reads every row back newest first, and delete removes one row by id.
 * getDatabase hands out a single helper, built again whenever it is called with a different
 * application context.
 */
package com.android.demoeditor.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import app.adapters.RecentPhotoItem

/** The recent edits: one row per picture the editor saved, newest first. */
class RecentPhotoDatabase private constructor(private val appContext: Context) :
    SQLiteOpenHelper(appContext, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE recent_photo (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "uri TEXT NOT NULL, saved_at INTEGER NOT NULL)"
        )
    }

    /**
     * Does nothing, so raising VERSION would leave the existing table as it is.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(uri: Uri): Long {
        val values = ContentValues().apply {
            put("uri", uri.toString())
            // Wall-clock milliseconds; getAll's ordering rests on this column.
            put("saved_at", System.currentTimeMillis())
        }
        // Returns the new row id, or -1 when SQLite rejects the row.
        return writableDatabase.insert("recent_photo", null, values)
    }

    fun getAll(): List<RecentPhotoItem> {
        val items = mutableListOf<RecentPhotoItem>()
        // Rows saved in the same millisecond fall back to id, so the later insert still lists
        // first.
        readableDatabase.query(
            "recent_photo", arrayOf("id", "uri"), null, null, null, null, "saved_at DESC, id DESC"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                items.add(RecentPhotoItem(cursor.getLong(0), Uri.parse(cursor.getString(1))))
            }
        }
        return items
    }

    fun delete(id: Long) {
        writableDatabase.delete("recent_photo", "id = ?", arrayOf(id.toString()))
    }

    companion object {
        private const val NAME = "recent_photo.db"
        private const val VERSION = 1

        @Volatile
        private var instance: RecentPhotoDatabase? = null

        /** One store per application (a new application, as in a new process, opens its own). */
        fun getDatabase(context: Context): RecentPhotoDatabase = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { it.appContext === app }
                ?: RecentPhotoDatabase(app).also { instance = it }
        }
    }
}
