package app.model

import android.graphics.drawable.Drawable

/**
 * One share row: the target platform with the icon and label the row shows.
 */
data class StickerItem(
    val platform: SharePlatform,
    val drawable: Drawable?,
    val text: String?
)
