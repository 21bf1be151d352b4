package app.util

import android.database.Cursor

/** Runs block once for each row left in the cursor, moving it forward row by row. */
inline fun Cursor.forEachRow(block: (Cursor) -> Unit) {
    while (moveToNext()) {
        block(this)
    }
}
